/*
 * Shows a list of SubCategory items as RecyclerView rows, each with a description text and an
 * image loaded by Glide. onCreateViewHolder inflates a row layout into a CategoryHolder,
 * onBindViewHolder fills it from the item at that position, and a tap on any row starts
 * ViewVideoActivity.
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
import com.com.tailor.model.SubCategory
import java.util.ArrayList

class ViewCategoryListAdapter(private val list: ArrayList<SubCategory>, val context: Context) : RecyclerView.Adapter<ViewCategoryListAdapter.CategoryHolder>() {
    /**
     * Looks up the image and text views once per inflated row, so binding a recycled row does not
     * repeat findViewById.
     */
    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgCategory : ImageView = view.findViewById(R.id.imgCategory)
        val tvCategoryDes : TextView = view.findViewById(R.id.tvCategoryDes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.view_category_list_items, parent, false)
        return CategoryHolder(itemView)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val categoryItem =list[position]
        holder.tvCategoryDes?.text = categoryItem.description

        // Every row loads the same fixed image address, not one taken from the item; the playback
        // drawable shows until it loads, and centerCrop fills the view.
        Glide.with(context)
                .load("https://atelier-videos.example/img/videos/2021/73161600278116160027812124.jpg")
                .centerCrop()
                .placeholder(R.drawable.playback)
                .into(holder.imgCategory)

        // The Intent carries no extras, so each row opens the same screen with no data about the
        // tapped item.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                context.startActivity(Intent(context, ViewVideoActivity::class.java))
            }
        })
    }
}
