/*
 * Fills a ViewPager with one banner image per page, loading each image with Glide and opening the
 * banner's link in a viewing app when the image is tapped. instantiateItem adds the page view to
 * the container and returns that same view as the page key, which isViewFromObject matches by
 * identity and destroyItem removes.
 */
package com.com.tailor.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.model.Banner

class PromoImagePagerAdapter(private val list: ArrayList<Banner>, private val context: Context) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = LayoutInflater.from(context).inflate(R.layout.image_slider, container, false) as ViewGroup
        val imageView: ImageView = layout.findViewById(R.id.imageView)
        val banner = list[position]

        Glide.with(context).load(banner.image).centerCrop().placeholder(R.drawable.playback).into(imageView)

        // HomeFragment stores the text "null" for a banner without a link.
        imageView.setOnClickListener {
            // Empty links are skipped too, so a tap on a banner without a link does nothing.
            if (banner.link.isNotEmpty() && banner.link != "null") {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.link)))
            }
        }
        container.addView(layout)
        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returned the inflated view itself as the page
        // object.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
