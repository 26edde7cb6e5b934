/*
 * Lists share targets as a logo and a name, and opens a fixed link for the tapped entry in
 * whatever app handles it.
 */
package com.com.tailor.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.com.tailor.R
import com.com.tailor.model.ShareData
import de.hdodenhof.circleimageview.CircleImageView

class ShareListAdapter(private val list: ArrayList<ShareData>, val context: Context) :
    RecyclerView.Adapter<ShareListAdapter.ShareHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.share_list_item, parent, false)
        return ShareHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ShareHolder, position: Int) {
        val item = list[position]
        // The item's id field is used directly as a drawable resource id for the logo.
        holder.imgLogo.setImageResource(item.id)
        holder.tvName.text = item.name
        holder.itemView.setOnClickListener {
            // The link is picked by an exact, case-sensitive match on the displayed name; a name
            // that matches none of the four cases, including a differently spelled one, opens the
            // fallback link.
            val link = when (item.name) {
                "WhatsApp" -> "https://api.whatsapp.com/send?phone=910000000000"
                "Facebook" -> "https://www.facebook.com/"
                "Instagram" -> "https://www.instagram.com/"
                "Youtube" -> "https://www.youtube.com/"
                else -> "https://shop.example"
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    /**
     * Both views are looked up once, when the holder is created.
     */
    class ShareHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgLogo: CircleImageView = view.findViewById(R.id.imgLogo)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }
}
