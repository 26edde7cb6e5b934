/*
 * Shows each Combo as a row holding its course name and price, copied as text straight from the
 * list. The rows get no click listener, so the list is for display only.
 */
package com.com.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.com.tailor.R
import com.com.tailor.model.Combo

class ComboCourseListAdapter(
    private val list: ArrayList<Combo>,
    val context: Context
) :
    RecyclerView.Adapter<ComboCourseListAdapter.CategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.combo_course_list_items, parent, false)
        return CategoryHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val combo = list[position]
        holder.tvTitle?.text = combo.course

        // The price is set as it stands, so any currency sign or number format must already be in
        // the Combo value.
        holder.tvPrice?.text = combo.price

    }

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
    }
}
