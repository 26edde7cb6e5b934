/*
 * Shows a title and facility text chosen by the "courseId" intent extra.
 */
package com.com.tailor.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.com.tailor.R
import com.com.tailor.databinding.ActivityFacilityBinding

class FacilityActivity : AppCompatActivity() {
    private var binding: ActivityFacilityBinding? = null
    private var courseId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facility)

        // A missing extra yields -1, which falls through to the last branch.
        courseId = intent.getIntExtra("courseId",-1)

        // Courses 1 and 2 get their own title and text; every other id, including -1, gets the
        // text_beginner_facility resource. Titles are inline escaped strings, while the body text
        // comes from string resources.
        if (courseId == 1) {
            binding!!.tvTitle.text = "\u092c\u094d\u0932\u093e\u0909\u091c \u092b\u0948\u0938\u093f\u0932\u093f\u091f\u0940"
            binding!!.tvContent.text = getString(R.string.text_blouse_facility)
        } else if (courseId == 2) {
            binding!!.tvTitle.text = "\u0938\u0942\u091f \u092b\u0948\u0938\u093f\u0932\u093f\u091f\u0940"
            binding!!.tvContent.text = getString(R.string.text_suit_facility)
        } else {
            binding!!.tvTitle.text = "\u092c\u093f\u0917\u093f\u0928\u0930\u094d\u0938 \u0915\u094b\u0930\u094d\u0938 \u092b\u093c\u0948\u0938\u093f\u0932\u093f\u091f\u0940"
            binding!!.tvContent.text = getString(R.string.text_beginner_facility)
        }
    }
}
