/*
 * Pages syllabus entries in a ViewPager, one image page per entry. instantiateItem inflates
 * image_slider, loads the entry's thumbnail through Glide and adds the page to the container. It
 * returns the page view itself as the key object, which isViewFromObject compares by equality and
 * destroyItem casts back to a View to remove.
 */
package com.com.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.model.PromotionalImage
import com.com.tailor.model.SyllabusResponse

class SyllabusPagerAdapter(private val list: ArrayList<SyllabusResponse>, private val context: Context) : PagerAdapter() {

    private val promotionalImages = ArrayList<PromotionalImage>()

    override fun getCount(): Int {
        return  list.size
    }

    /**
     * This holds because instantiateItem uses the inflated page view as its key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with attachToRoot false uses the container's layout params without adding the
        // page yet; addView below adds it.
        val viewItem = layoutInflater.inflate(R.layout.image_slider, container, false) as ViewGroup
        val imageView: ImageView = viewItem.findViewById(R.id.imageView)

        val syllabus =list[position]

        Glide.with(context)
            .load(syllabus.imageThumbnail)
            .centerCrop()
            .placeholder(R.drawable.playback)
            .into(imageView);

        imageView.setOnClickListener {

        }
        // PagerAdapter expects instantiateItem to add the page to the container before returning
        // it.
        container.addView(viewItem)
        return viewItem
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {

        container.removeView(view as View)

    }
}
