/*
 * Keeps an IllegalArgumentException thrown during ViewPager touch interception from propagating,
 * so the pager simply declines that event.
 */
package com.com.tailor.Utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    // ViewPager's touch handling can throw IllegalArgumentException; treat it as "not intercepted"
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Returning false leaves the touch event to the child views instead of the pager.
            false
        }
    }
}
