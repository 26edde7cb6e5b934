/*
 * Lists Category items with a name and thumbnail, and opens CategoryVideosActivity for the tapped
 * category. The type string does two jobs: it picks the row layout, and for "home" it caps the row
 * count. A tap passes the category's English title and id as extras.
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
import com.com.tailor.activity.CategoryVideosActivity
import com.com.tailor.model.Category

class CategoryListAdapter(
    private val list: ArrayList<Category>,
    val context: Context,
    val type: String
) :
    RecyclerView.Adapter<CategoryListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        // Any type other than exactly "home" falls through to category_list_item1. This includes
        // an empty string or a different case.
        if (type == "home") {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.category_list_item, parent, false)
            return CategoryHolder(view)
        }
        val view = LayoutInflater.from(context)
            .inflate(R.layout.category_list_item1, parent, false)
        return CategoryHolder(view)
    }

    // The home screen shows at most five categories
    override fun getItemCount(): Int = if (type == "home") minOf(5, list.size) else list.size

    /**
     * In home mode getItemCount caps the count at five, so position stays below five there. Only
     * the first five list entries are ever bound, even when the list is longer.
     */
    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = list[position]
        holder.tvCategoryName?.text = category.titleEnglish
        Glide.with(context).load(category.thumbLink).centerCrop().placeholder(R.drawable.playback)
            .into(holder.imgThumbnail)
        holder.itemView.setOnClickListener {
            // Only the English title and id go into this intent. No other Category field reaches
            // the next screen this way.
            val mIntent = Intent(context, CategoryVideosActivity::class.java)
            mIntent.putExtra("categoryName",category.titleEnglish)
            mIntent.putExtra("categoryId",category.id)
            context.startActivity(mIntent)
        }
    }

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCategoryName: TextView = view.findViewById(R.id.tvCategoryName)
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)
    }


}
