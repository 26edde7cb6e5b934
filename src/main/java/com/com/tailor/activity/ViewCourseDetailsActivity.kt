/*
 * Displays a course's thumbnail and title taken only from intent extras and routes taps to the
 * syllabus, facility, demo video and subscription screens. No network call happens here; each
 * button forwards the course id, and Join also forwards the title, the course type and a status of
 * "0". A companion field keeps a reference to the most recently created instance.
 */
package com.com.tailor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.databinding.ActivityViewCourseDetailsBinding
import com.com.tailor.model.CourseSlab

class ViewCourseDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewCourseDetailsBinding
    private var courseId:Int?=null
    private var thumbLink:String?=null
    private var description:String?=null
    private var title:String?=null
    private var courseType:String?=null
    private val slabList= ArrayList<CourseSlab>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_course_details)
        // Overwritten on each onCreate and not cleared anywhere in this class.
        activity = this

        // -1 when the extra is missing, and that value is forwarded unchanged to every screen
        // opened below.
        courseId = intent.getIntExtra("courseId",-1)
        thumbLink = intent.getStringExtra("thumbLink")
        description = intent.getStringExtra("description")
        title = intent.getStringExtra("title")
        courseType = intent.getStringExtra("courseType")

        // The logo placeholder shows while the image loads, and it also stays if thumbLink is
        // null.
        Glide.with(this).load(thumbLink).centerCrop().placeholder(R.drawable.logo).into(binding.imgThumbnail)

        binding.tvCourseTitle.text = "Course Name : $title"

        // Fades tvJoin from transparent to opaque over 500 ms after a 20 ms offset, then reverses,
        // repeating forever so the Join label blinks.
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500 //You can manage the blinking time with this parameter
        animation.startOffset = 20
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        binding.tvJoin.startAnimation(animation)

        binding.tvSyllabus.setOnClickListener {
            val intent = Intent(this, ViewSyllabusActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }
        binding.tvFacility.setOnClickListener {
            val intent = Intent(this, FacilityActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }

        binding.tvDemoVideo.setOnClickListener {
            val intent = Intent(this, DemoVideosActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }

        // Join is the only action that passes more than the course id; CourseSubscriptionActivity
        // also receives title, status "0" and courseType.
        binding.tvJoin.setOnClickListener {
            val intent = Intent(this, CourseSubscriptionActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("title",title)
            intent.putExtra("status","0")
            intent.putExtra("courseType", courseType)
            startActivity(intent)
        }

    }

    fun onClickBack(view: View) {
        onBackPressed()
    }

    companion object {

        /**
         * Static reference to the last created instance, readable from anywhere through the class.
         */
        var activity: Activity? = null
    }

}
