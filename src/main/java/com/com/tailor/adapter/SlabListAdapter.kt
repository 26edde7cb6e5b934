/*
 * Lists course price slabs, each showing a duration and a price, and starts
 * SlabSubscriptionActivity when the row's join text is tapped. onBindViewHolder fills a recycled
 * holder from the slab at that position. The course id given to the constructor goes out with
 * every tap, next to the slab's own id.
 */
package com.com.tailor.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.com.tailor.R
import com.com.tailor.activity.SlabSubscriptionActivity
import com.com.tailor.model.CourseSlab

class SlabListAdapter(private val list: ArrayList<CourseSlab>, val context: Context, val courseId: Int) :
    RecyclerView.Adapter<SlabListAdapter.CategoryHolder>() {

    private var check = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.slab_list_items, parent, false)
        return CategoryHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val slab = list.get(position)
        holder.tvDuration?.text = slab.duration
        // toString turns the price into text, so it appears with no currency sign or number
        // formatting.
        holder.tvPrice?.text = slab.price.toString()
        // Taps only take effect through tvJoin; the row itself is marked not clickable.
        holder.itemView.isClickable =false

        holder.tvJoin.setOnClickListener {
            val intent = Intent(context, SlabSubscriptionActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("slabId", slab.id)
            context.startActivity(intent)
        }
        }

    class CategoryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDuration: TextView = view.findViewById(R.id.tvDuration)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvJoin: TextView = view.findViewById(R.id.tvJoin)

    }
}
