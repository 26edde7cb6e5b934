/*
 * Shows a three-column staggered grid of share targets, each a drawable icon with a label, taken
 * from a fixed list. onCreate fills the list through addData before creating ShareListAdapter, so
 * the adapter has all five entries from its first layout. Both the back image and onClickBack
 * return through onBackPressed.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.com.tailor.R
import com.com.tailor.adapter.ShareListAdapter
import com.com.tailor.databinding.ActivityShareAppBinding
import com.com.tailor.model.ShareData

class ShareAppActivity : AppCompatActivity() {
    private var binding: ActivityShareAppBinding? = null
    private val list=ArrayList<ShareData>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=DataBindingUtil.setContentView(this, R.layout.activity_share_app)
        // This must run before the adapter is created at the end of onCreate.
        addData()

        binding!!.imgBack.setOnClickListener {
            onBackPressed()
        }

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the grid from moving items to fill gaps between columns.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        binding!!.recyclerView.layoutManager=staggeredGridLayoutManager
        binding!!.recyclerView.adapter= ShareListAdapter(list,this)
    }

    private fun addData() {
        list.add(ShareData(R.drawable.ic_whatsapp, "WhatsApp"))
        list.add(ShareData(R.drawable.ic_facebook, "Facebook"))
        list.add(ShareData(R.drawable.ic_instagram, "Instagram"))
        list.add(ShareData(R.drawable.ic_youtube, "Youtube"))
        list.add(ShareData(R.drawable.ic_world_wide_web, "Website"))
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
}
