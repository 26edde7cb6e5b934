/*
 * Shows a list of photos for one course. onCreate starts a shimmer placeholder, reads the course
 * id from the launching intent and calls getPhotos, which sends an authenticated Retrofit request.
 * The JSON body is re-read with org.json, and each entry of its data array becomes a PhotoCatalog
 * in photoList, which is handed to a CoursePhotoListAdapter in recyclerView. A network failure, a
 * non-2xx response, a parse error or a status other than success each stop the shimmer and show
 * linearLayout instead of the list.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.com.tailor.R
import com.com.tailor.adapter.CoursePhotoListAdapter
import com.com.tailor.databinding.ActivityCoursePhotosBinding
import com.com.tailor.model.PhotoCatalog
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

class CoursePhotosActivity : AppCompatActivity() {
    /**
     * Rows are added only inside the success callback, and the list is then given to the adapter.
     * getPhotos clears it first, so a second call would not keep rows from the first.
     */
    private val photoList = ArrayList<PhotoCatalog>()
    /**
     * Holds the "courseId" intent extra, or -1 when the extra is absent. That -1 is still sent to
     * the server as the string "-1".
     */
    private var courseId: Int? = null
    private lateinit var binding: ActivityCoursePhotosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_photos)
        // Started before the request so something is on screen while it runs. Every callback path
        // below stops it.
        binding.mShimmerViewContainer.startShimmerAnimation();

        courseId = intent.getIntExtra("courseId", -1)

        getPhotos()

    }

    /**
     * Has the public (View) signature that an android:onClick attribute needs.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }

    private fun getPhotos() {
        photoList.clear()
        // The result is asserted non-null with !! below, so a null here throws before any request
        // is made.
        val sharedPreferences = SessionManager.sessionManager(this@CoursePhotosActivity)

        // Built but not sent; the request only carries the course id in the path
        val hashMap = JsonObject()
        hashMap.addProperty("course", courseId)
        hashMap.addProperty("keyword", "")


        // getClient() is also asserted with !!. The Retrofit instance then builds an
        // implementation of the API interface.
        val retrofit: Retrofit = ApiClient().getClient()!!
        val apiService = retrofit.create(API::class.java)
        // The course id is passed as text, and the token is prefixed with "Bearer ": for example,
        // token abc gives "Bearer abc".
        val call =
            apiService.getCoursePhotos(
                courseId.toString(),
                "Bearer ${SessionManager.getUserToken(sharedPreferences!!)}")
        // enqueue runs the request off the main thread. On Android, Retrofit delivers onResponse
        // and onFailure on the main thread, which lets them change views directly.
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A non-2xx response shows linearLayout, as a non-success status does.
                if (response.isSuccessful) {
                    // Logs the whole body at error level under this class's simple name.
                    Log.e(CoursePhotosActivity::class.java.simpleName, Gson().toJson(response.body()))
                    try {
                        val gSon = Gson()
                        // The body is serialized back to a string so that org.json can read it.
                        // Any missing key throws JSONException. That ends parsing, leaves earlier
                        // rows in photoList, sets no adapter and shows linearLayout.
                        val json = gSon.toJson(response.body())
                        val obj = JSONObject(json)
                        // Only the exact string "success" counts. Any other value, such as
                        // "failed", takes the else branch.
                        if (obj.getString("status") == "success") {
                            val jArray = obj.getJSONArray("data")
                            // An empty data array adds no rows but still shows recyclerView with
                            // an adapter over an empty list.
                            for (i in 0 until jArray.length()) {
                                val photo = jArray.getJSONObject(i)
                                photoList.add(
                                    PhotoCatalog(
                                        photo.getString("title"),
                                        photo.getString("description"),
                                        photo.getString("thumb_link")

                                    )
                                )
                            }
                            // These view changes come after the loop, so the list appears only
                            // once every row has parsed.
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.animationView.visibility = View.GONE
                            binding.mShimmerViewContainer.stopShimmerAnimation()
                            binding.mShimmerViewContainer.visibility = View.GONE
                            binding.recyclerView.layoutManager = LinearLayoutManager(this@CoursePhotosActivity)
                            binding.recyclerView.adapter =
                                CoursePhotoListAdapter(photoList, this@CoursePhotosActivity)
                        } else {
                            binding.mShimmerViewContainer.stopShimmerAnimation()
                            binding.mShimmerViewContainer.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.linearLayout.visibility = View.VISIBLE

                        }

                    } catch (e: JSONException) {
                        binding.mShimmerViewContainer.stopShimmerAnimation()
                        binding.mShimmerViewContainer.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.linearLayout.visibility = View.VISIBLE
                        e.printStackTrace()
                    }
                } else {
                    binding.mShimmerViewContainer.stopShimmerAnimation()
                    binding.mShimmerViewContainer.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.linearLayout.visibility = View.VISIBLE
                }
            }

            // A network failure shows linearLayout, as a non-success status does.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Logs under LoginActivity's simple name. A null message is printed as "null
                // response", because Kotlin's String?.plus turns null into "null".
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding.mShimmerViewContainer.stopShimmerAnimation()
                binding.mShimmerViewContainer.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.linearLayout.visibility = View.VISIBLE
            }
        })
    }


}
