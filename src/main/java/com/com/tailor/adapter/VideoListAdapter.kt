/*
 * Lists videos as rows with a title, an optional duration, the app name and a thumbnail, and opens
 * ViewVideoActivity on tap with the video's fields as extras. Rows whose is_premium is 1 are
 * collapsed to GONE. Because holders are recycled across positions, each bind sets every piece of
 * row state it touches in both branches: duration visibility, thumbnail and background, and row
 * visibility.
 */
package com.com.tailor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.activity.ViewVideoActivity
import com.com.tailor.model.Video
import com.com.tailor.preference.SessionManager

class VideoListAdapter(private val list: ArrayList<Video>, val context: Context) :
    RecyclerView.Adapter<VideoListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.video_list_items, parent, false)
        return CategoryHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {

        val video = list.get(position)
        holder.tvTitle?.text = video.title
        // A recycled holder keeps the last visibility it was given, so both cases are set. An
        // empty duration hides the line, while "5:30" shows as "Duration: 5:30".
        if (video.duration.length > 0) {
            holder.tvDuration?.text = "Duration: ${video.duration}"
            holder.tvDuration.visibility = View.VISIBLE
        } else
            holder.tvDuration.visibility = View.GONE
        // The app name comes from string resources and is the same on every row.
        holder.tvName?.text = context.getString(R.string.app_name)

        // This matches the four-character string "null", not a Kotlin null. Such rows clear any
        // earlier image or load and get ic_image as the background; other rows drop it and use Glide.
        if (video.thumb_link == "null") {
            Glide.with(context).clear(holder.imgThumbnail)
            holder.imgThumbnail.setImageDrawable(null)
            holder.imgThumbnail.setBackgroundResource(R.drawable.ic_image);
        } else {
            holder.imgThumbnail.background = null
            Glide.with(context)
                .load(video.thumb_link)
                .centerCrop()
                .placeholder(R.drawable.playback)
                .into(holder.imgThumbnail);
        }

        // Premium videos are hidden from this list
        if(video.is_premium == 1){
            // Both branches are needed: a holder collapsed for a premium video may later be bound
            // to a free one and must be shown again.
            holder.itemView.visibility = View.GONE
        }else{
            holder.itemView.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // SessionManager.sessionManager runs with this context on every tap, before the
            // activity starts; its return value is not kept.
            context?.let { ctx -> SessionManager.sessionManager(ctx) }
            // Each Video field is sent as its own extra under a fixed key, and ViewVideoActivity
            // receives these names; a renamed key means a missing value there.
            val intent = Intent(context, ViewVideoActivity::class.java)
            intent.putExtra("id", video.id)
            intent.putExtra("title", video.title)
            intent.putExtra("description", video.description)
            intent.putExtra("youtube_video_id", video.youtube_video_id)
            intent.putExtra("duration", video.duration)
            intent.putExtra("thumb_link", video.thumb_link)
            intent.putExtra("bookmark", video.bookmark)
            context.startActivity(intent)

        }
    }

    /**
     * If the row layout lacks an id, the lookup fails when the holder is created.
     */
    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)

    }
}
