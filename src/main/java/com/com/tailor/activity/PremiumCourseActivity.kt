/*
 * Hosts three course fragments in a tabbed pager. The tab labels come from the titles array
 * through getPageTitle.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.com.tailor.R
import com.com.tailor.databinding.ActivityPremiumCourseBinding
import com.com.tailor.fragment.course.AdvanceCourseFragment
import com.com.tailor.fragment.course.BeginnerCourseFragment
import com.com.tailor.fragment.course.DesignerCourseFragment

class PremiumCourseActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumCourseBinding
    /**
     * Its size sets the page count, so adding a title adds a page; every position past 1 gets
     * DesignerCourseFragment.
     */
    private val titles = arrayOf("Beginner", "Advance", "Designer")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_course)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and its
        // neighbours stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    // FragmentPagerAdapter calls getItem only when the fragment manager holds no
                    // fragment for the position, so each newInstance runs once per page unless the
                    // page is destroyed.
                    0 -> BeginnerCourseFragment.newInstance()
                    1 -> AdvanceCourseFragment.newInstance()
                    else -> DesignerCourseFragment.newInstance()
                }
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
}
