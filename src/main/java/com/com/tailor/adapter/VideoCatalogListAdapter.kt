/*
 * Lists videos as rows with a title, an optional duration, the app name and a Glide-loaded
 * thumbnail. Tapping a row opens ViewVideoActivity. onCreateViewHolder inflates video_list_items,
 * and onBindViewHolder fills the holder from the video at that position. The tap handler passes
 * each video field as a separate extra.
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

class VideoCatalogListAdapter(private val list: ArrayList<Video>, val context: Context) :
    RecyclerView.Adapter<VideoCatalogListAdapter.CategoryHolder>() {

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
        // Visibility is set in both branches because a recycled holder keeps the visibility left
        // by its previous video. An empty duration hides the line, while "5:30" shows as
        // "Duration: 5:30".
        if (video.duration.length > 0) {
            holder.tvDuration?.text = "Duration: ${video.duration}"
            holder.tvDuration?.visibility = View.VISIBLE
        } else
            holder.tvDuration?.visibility = View.GONE
        // Every row shows the app name from string resources, not a value taken from the video.
        holder.tvName?.text = context.getString(R.string.app_name)

        Glide.with(context)
            .load(video.thumb_link)
            .centerCrop()
            .placeholder(R.drawable.playback)
            .into(holder.imgThumbnail);

        // The extras mirror the Video fields one by one, and these key names are what
        // ViewVideoActivity receives; changing a key here changes what arrives there.
        holder.itemView.setOnClickListener {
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

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * If the row layout lacks an id, the lookup fails when the holder is created.
         */
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)

    }
}
