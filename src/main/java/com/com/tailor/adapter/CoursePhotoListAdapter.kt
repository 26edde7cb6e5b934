/*
 * Shows PhotoCatalog items as rows, each with a description and a cropped photo. Tapping a row
 * opens a dialog with a zoomable view of the same image. Each tap builds a new AlertDialog around
 * zoom_image_layout and loads the photo's thumb_link into its PhotoView.
 */
package com.com.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.model.PhotoCatalog
import com.github.chrisbanes.photoview.PhotoView

class CoursePhotoListAdapter(
    private val list: ArrayList<PhotoCatalog>,
    val context: Context
) :
    RecyclerView.Adapter<CoursePhotoListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.photo_list_items, parent, false)
        return CategoryHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val photo = list[position]
        holder.tvDes.text = photo.description
        Glide.with(context).load(photo.thumb_link).centerCrop()
            .placeholder(R.drawable.playback).into(holder.imgPhoto)
        holder.itemView.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            // The view is inflated with no parent because it goes to the dialog through setView
            // and is never attached to the list.
            val dialogView: View = LayoutInflater.from(context).inflate(R.layout.zoom_image_layout, null)
            val imageView: PhotoView = dialogView.findViewById(R.id.imageView)
            // This load has no centerCrop or placeholder, so the image is not cropped to the
            // view's shape.
            Glide.with(context)
                .load(photo.thumb_link)
                .into(imageView)
            builder.setView(dialogView)

            // A new dialog is created on every tap and no reference is kept, so it stays open
            // until the user dismisses it.
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDes: TextView = view.findViewById(R.id.tvDes)
        val imgPhoto: ImageView = view.findViewById(R.id.imgPhoto)
    }
}
