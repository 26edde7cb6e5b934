/*
 * Lists demo videos, showing each row's title, duration and a Glide-loaded thumbnail. Tapping a
 * row opens PlayVideoActivity with that video's youtube_video_id. Rows are inflated from
 * demo_video_list_items and rebound as RecyclerView reuses them.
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
import com.com.tailor.activity.PlayVideoActivity
import com.com.tailor.model.Video

import java.util.ArrayList

class DemoVideoListAdapter(private val list: ArrayList<Video>, val context: Context): RecyclerView.Adapter<DemoVideoListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.demo_video_list_items, parent, false)
        return CategoryHolder(
                view
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val video: Video = list[position]
        holder.tvTitle.text = video.title
        holder.tvTime.text = video.duration
        // The load is asynchronous, and the playback drawable shows until the image arrives.
        // Calling into on a reused ImageView replaces that view's earlier Glide request, so an old
        // thumbnail does not land on a new row.
        Glide.with(context).load(video.thumb_link).centerCrop().placeholder(R.drawable.playback).into(holder.imgPhoto)
        // The listener is replaced on every bind, so a reused row opens the video now bound to it.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, PlayVideoActivity::class.java)
            intent.putExtra("youtube_video_id", video.youtube_video_id)
            context.startActivity(intent)
        }

    }


    class CategoryHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvTime: TextView = view.findViewById(R.id.tvTime)
        val imgPhoto: ImageView = view.findViewById(R.id.imgPhoto)
    }
}
