/*
 * Supplies tab fragments by position: 0 gives CategoryFragment, 1 gives VideoCatalog1Fragment, and
 * any other position gives CategoryFragment. The page count is whatever totalTabs holds.
 */
package com.com.tailor.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.com.tailor.fragment.CategoryFragment
import com.com.tailor.fragment.VideoCatalog1Fragment

class ExplorePagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    internal var totalTabs: Int
) : FragmentPagerAdapter(fm) {

    override
    fun getItem(position: Int): Fragment {

        return when (position) {
            0 -> {
                CategoryFragment()
            }
            1 -> {
                VideoCatalog1Fragment()
            }
            else -> {
                // With totalTabs above 2, every extra tab gets another CategoryFragment.
                CategoryFragment()
            }
        }
    }


    override
    fun getCount(): Int {
        return totalTabs
    }
}
