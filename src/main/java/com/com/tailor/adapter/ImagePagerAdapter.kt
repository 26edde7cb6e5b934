/*
 * Pages through a list of image URLs, inflating image_slider for each page and loading the URL
 * with Glide. Tapping an image builds a transparent dialog holding a second ViewPager, backed by
 * ImagePagerAdapter1 over the same list, with a CircleIndicator. Each inflated page is both added
 * to the container and returned as its key. destroyItem and isViewFromObject rely on that
 * identity.
 */
package com.com.tailor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.com.tailor.R

import java.util.ArrayList

import me.relex.circleindicator.CircleIndicator

class ImagePagerAdapter(private val list: List<String>, private val context: Context) : PagerAdapter() {
    private val imageUrls: ArrayList<String> = ArrayList()


    override fun getCount(): Int {
        return list.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.image_slider, container, false) as ViewGroup
        val imageView = layout.findViewById<ImageView>(R.id.imageView)

        val imageUrl = list[position]
        Glide.with(context).load(imageUrl).centerCrop().placeholder(R.drawable.playback).into(imageView)

        // Any exception while building or showing the dialog is printed rather than thrown, so a
        // tap does not crash the app.
        imageView.setOnClickListener {
            try {
                viewImage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        container.addView(layout)
        return layout
    }

    private fun viewImage() {
        val inflater =  LayoutInflater.from(context)
        // Inflated without a parent because setView attaches the layout to the dialog.
        @SuppressLint("InflateParams") val dialogLayout = inflater.inflate(R.layout.custom_imageview_dialog, null)
        val viewPager: ViewPager = dialogLayout.findViewById(R.id.viewPager)
        val indicator: CircleIndicator = dialogLayout.findViewById(R.id.indicator)
        val builder = AlertDialog.Builder(context, R.style.CustomDialogTheme)

        builder.setView(dialogLayout)
        val dialog = builder.create()
        // A transparent window background leaves only the custom layout visible. If window were
        // null, the !! would throw, and the listener's catch would absorb it.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()

        // The adapter is set before setViewPager, so the indicator can read the page count from
        // it.
        viewPager.adapter = ImagePagerAdapter1(list, context)
        indicator.setViewPager(viewPager)

        var currentPage = 0
        val numPages = list.size

        val handler = Handler()
        val Update = Runnable {
            if (currentPage == numPages) {
                currentPage = 0
            }
            viewPager.setCurrentItem(currentPage++, true)
        }

    }


    /**
     * The object is the layout returned by instantiateItem, so removing it undoes that addView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The key is the page view itself, so reference equality matches a page to its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


}
