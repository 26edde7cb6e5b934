/*
 * Shows a two-tab pager of categories and videos, and opens on the tab that matches the type
 * HomeFragment last set.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.adapter.ExplorePagerAdapter
import com.com.tailor.databinding.ActivityFreeCourseBinding
import com.com.tailor.fragment.HomeFragment

class FreeCourseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFreeCourseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_course)

        binding.viewPager.adapter = ExplorePagerAdapter(this, supportFragmentManager, 2)
        // setupWithViewPager rebuilds the tabs from the adapter, so the tab texts are set after
        // it. getTabAt returns null past the tab count, and the ?. then skips the assignment.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.text = "Categories"
        binding.tabLayout.getTabAt(1)?.text = "Videos"

        // HomeFragment sets type 1 (categories) or 2 (videos) before starting this screen.
        binding.viewPager.currentItem = if (HomeFragment.type == 2) 1 else 0
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
}
