/*
 * Shows a list of Category items as rows with a name and a Glide-loaded thumbnail, and opens
 * ProductListActivity for a tapped row. RecyclerView asks onCreateViewHolder for a new holder only
 * when it has none to reuse. onBindViewHolder then fills a holder from the list entry at that
 * position and attaches the tap handler.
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
import com.com.tailor.activity.ProductListActivity
import com.com.tailor.model.Category

/**
 * Every call reads list directly, so a caller that changes it must notify the adapter before the
 * rows can reflect the change.
 */
class ShopListAdapter(private val list: ArrayList<Category>, val context: Context, val type: String) :
    RecyclerView.Adapter<ShopListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.product_category_list_item, parent, false)
        return CategoryHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
            val category = list.get(position)
        holder.tvCategoryName?.text = category.titleEnglish

            // The playback drawable stays visible until the thumbnail arrives, and centerCrop
            // fills the view while keeping the image's aspect ratio.
            Glide.with(context)
                .load(category.thumbLink)
                .centerCrop()
                .placeholder(R.drawable.playback)
                .into(holder.imgThumbnail);

        // The listener captures this position's category, so rebinding a recycled holder replaces
        // it and a tap never opens a stale category; the two extras travel under these exact keys.
        holder.itemView.setOnClickListener {
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra("productCategoryName", category.titleEnglish)
                    intent.putExtra("categoryId", category.id)
                    context.startActivity(intent)
        }
    }

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * If the row layout lacks an id, the lookup fails when the holder is built, not later at
         * bind time.
         */
        val tvCategoryName: TextView = view.findViewById(R.id.tvCategoryName)
        val imgThumbnail: ImageView = view.findViewById(R.id.imgThumbnail)

    }
}
