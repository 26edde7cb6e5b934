/*
 * Shows each image URL as a zoomable PhotoView page inflated from zoom_image_layout, as in the
 * full-screen dialog opened by ImagePagerAdapter. The pages have no click handling. Each page's
 * root layout is added to the container and returned as its key, and destroyItem and
 * isViewFromObject depend on that.
 */
package com.com.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.com.tailor.R
import com.github.chrisbanes.photoview.PhotoView

import java.util.ArrayList

class ImagePagerAdapter1(private val list: List<String>, private val context: Context) : PagerAdapter() {
    private val imageUrls: ArrayList<String> = ArrayList()


    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.zoom_image_layout, container, false) as ViewGroup
        val imageView = layout.findViewById<PhotoView>(R.id.imageView)

        val imageUrl = list[position]
        // The image is loaded asynchronously with the playback drawable as placeholder, and
        // PhotoView then handles zoom gestures on it.
        Glide.with(context).load(imageUrl).centerCrop().placeholder(R.drawable.playback).into(imageView)

        container.addView(layout)
        return layout
    }

    /**
     * Removes the same layout that instantiateItem added and returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Pages are their own keys, so identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
