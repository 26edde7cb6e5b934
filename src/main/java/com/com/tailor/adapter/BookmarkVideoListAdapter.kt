/*
 * Shows a list of Video items as rows with a title, duration and thumbnail, and opens
 * ViewVideoActivity when a row is tapped. onCreateViewHolder inflates video_list_items once for
 * each holder. onBindViewHolder fills that holder from the list at the given position and attaches
 * a click listener. The listener copies the Video fields into Intent extras. The list is read only
 * by index, so a change to it needs a notify call before the rows match it.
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

class BookmarkVideoListAdapter(
    private val list: ArrayList<Video>,
    val context: Context
) :
    RecyclerView.Adapter<BookmarkVideoListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.video_list_items, parent, false)
        return CategoryHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val video = list[position]
        holder.tvTitle?.text = video.title
        // The raw duration value gets a prefix, so a duration of 12:30 shows as "Duration: 12:30".
        holder.tvDuration?.text = "Duration: ${video.duration}"
        holder.tvName?.text = "Anil Sharma"
        // thumb_link holds the text "null" when there is no thumbnail
        if (video.thumb_link == "null") {
            holder.imgThumbnail.setBackgroundResource(R.drawable.ic_image)
        } else {
            // Glide crops the thumbnail to fill the view and shows the playback drawable until the
            // image arrives.
            Glide.with(context).load(video.thumb_link).centerCrop().placeholder(R.drawable.playback).into(holder.imgThumbnail)
        }
        holder.itemView.setOnClickListener {
            context?.let { SessionManager.sessionManager(it) }
            // Each extra uses a plain string key, so any code that reads this intent must use
            // exactly these keys.
            val mIntent= Intent(this.context, ViewVideoActivity::class.java)
            mIntent.putExtra("id", video.id)
            mIntent.putExtra("title", video.title)
            mIntent.putExtra("description", video.description)
            mIntent.putExtra("youtube_video_id", video.youtube_video_id)
            mIntent.putExtra("duration", video.duration)
            mIntent.putExtra("thumb_link", video.thumb_link)
            mIntent.putExtra("bookmark", video.bookmark)
            context.startActivity(mIntent)
        }
    }

    /**
     * The four row views are looked up once, when the holder is created, so binding does not
     * search the layout again.
     */
    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)
    }
}
