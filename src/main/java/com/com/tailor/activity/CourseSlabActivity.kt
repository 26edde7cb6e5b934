/*
 * Shows the slabs of one course, each with an id, duration, price and status. onCreate reads the
 * course id, thumbnail link, description and title from the launching intent, loads the thumbnail
 * with Glide, sets the title and calls getCourseSlab. That method sends an authenticated request
 * and re-parses the body with org.json. It turns each data entry into a CourseSlab and hands
 * slabList and the course id to a SlabListAdapter. Any other outcome stops the shimmer and shows
 * animationView. The companion object keeps this instance in a static field that onCreate sets.
 */
package com.com.tailor.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.com.tailor.R
import com.com.tailor.Utils.Utils
import com.com.tailor.adapter.SlabListAdapter
import com.com.tailor.databinding.ActivityCourseSlabBinding
import com.com.tailor.model.CourseSlab
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class CourseSlabActivity : AppCompatActivity() {
    /**
     * Cleared at the start of getCourseSlab and filled only in the success branch before it is
     * passed to SlabListAdapter.
     */
    private val slabList = ArrayList<CourseSlab>()
    /**
     * Passed to Glide as the image source. It may be null when the intent has no "thumbLink"
     * extra.
     */
    private var thumbLink: String? = null
    private var description: String? = null
    private var title: String? = null
    /**
     * getIntExtra returns a plain Int, so this holds -1 rather than null when the extra is
     * missing.
     */
    private var courseId: Int? = null
    private lateinit var binding: ActivityCourseSlabBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_slab)
        binding.mShimmerViewContainer.startShimmerAnimation()
        // Set before the request starts. Each new instance overwrites the reference left by the
        // previous one.
        ActivityHolder.activity = this


        courseId = intent.getIntExtra("courseId", -1)
        thumbLink = intent.getStringExtra("thumbLink")
        description = intent.getStringExtra("description")
        title = intent.getStringExtra("title")

        // centerCrop fills the thumbnail view, and the logo drawable shows until the image
        // arrives.
        Glide.with(this).load(thumbLink).centerCrop().placeholder(R.drawable.logo).into(binding.imgThumbnail)
        // A missing "title" extra gives null, which a TextView shows as empty text.
        binding.tvCourseTitle.text = title

        getCourseSlab()
    }

    private fun getCourseSlab() {
        slabList.clear()
        // Asserted with !! when the token is read, so a null here throws before the call is built.
        val sharedPreferences = SessionManager.sessionManager(this@CourseSlabActivity)

        // Built but not sent; the request only carries the course id in the path
        val hashMap = JsonObject()
        hashMap.addProperty("course", courseId)
        hashMap.addProperty("keyword", "")


        val retrofit: Retrofit = ApiClient().getClient()!!
        val apiService = retrofit.create(API::class.java)
        // As in the photo screen, the course id goes as text with a "Bearer "-prefixed token. For
        // example, id 7 is sent as "7".
        val call =
            apiService.getCourseSlab(
                courseId.toString(),"Bearer ${SessionManager.getUserToken(sharedPreferences!!)}"
            )
        // Callbacks arrive on the main thread, so they touch binding views directly.
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    // Logged under CoursePhotosActivity's simple name, so these entries share that
                    // tag.
                    Log.e(CoursePhotosActivity::class.java.simpleName, Gson().toJson(response.body()))
                    try {
                        val gSon = Gson()
                        val json = gSon.toJson(response.body())
                        val obj = JSONObject(json)
                        // Parsing errors, including a non-numeric "id" or "status", throw
                        // JSONException and skip the view updates below for animationView.
                        if (obj.getString("status") == "success") {
                            val jArray = obj.getJSONArray("data")
                            // getInt on Android's org.json also accepts numeric strings and
                            // truncates fractions, so "3" gives 3 and 2.7 gives 2.
                            for (i in 0 until jArray.length()) {
                                val slab = jArray.getJSONObject(i)
                                slabList.add(
                                    CourseSlab(
                                        slab.getInt("id"),
                                        slab.getString("duration"),
                                        slab.getString("price"),
                                        slab.getInt("status")

                                    )
                                )
                            }
                            // The list is revealed only after every entry has been parsed, and the
                            // empty-state animation is hidden.
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.animationView.visibility = View.GONE
                            binding.mShimmerViewContainer.stopShimmerAnimation()
                            binding.mShimmerViewContainer.visibility = View.GONE
                            binding.recyclerView.layoutManager = LinearLayoutManager(this@CourseSlabActivity)
                            // courseId!! cannot throw here, since the field was assigned a
                            // non-null Int in onCreate before this request ran.
                            binding.recyclerView.adapter =
                                SlabListAdapter(slabList, this@CourseSlabActivity, courseId!!)
                        } else {
                            // This branch stops the shimmer and shows animationView. A missing
                            // "message" key throws before the toast.
                            binding.mShimmerViewContainer.stopShimmerAnimation()
                            binding.mShimmerViewContainer.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.animationView.visibility = View.VISIBLE
                            Toast.makeText(this@CourseSlabActivity, obj.getString("message"), Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding.mShimmerViewContainer.stopShimmerAnimation()
                        binding.mShimmerViewContainer.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.animationView.visibility = View.VISIBLE
                    }
                } else {
                    // A non-2xx status hides the list without a toast, unlike the non-success
                    // status and network-failure paths.
                    binding.mShimmerViewContainer.stopShimmerAnimation()
                    binding.mShimmerViewContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.animationView.visibility = View.VISIBLE
                }
            }

            // A failure ends the loading state and shows animationView with the failure.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Uses LoginActivity's simple name as the log tag. A null message prints as "null
                // response".
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding.mShimmerViewContainer.stopShimmerAnimation()
                binding.mShimmerViewContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
                // The toast text comes from Utils.fetchErrorMessage, given the throwable and this
                // activity.
                Toast.makeText(this@CourseSlabActivity, Utils.fetchErrorMessage(t, this@CourseSlabActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Public with a View parameter, the form an android:onClick attribute requires.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }

    // Keeps a reference to the running instance for other screens
    companion object ActivityHolder {
        /**
         * Null until the first onCreate assigns it. After that it holds the most recently created
         * instance.
         */
        var activity: Activity? = null
    }
}
