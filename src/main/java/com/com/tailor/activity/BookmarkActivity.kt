/*
 * Lists the signed-in user's bookmarked videos. onCreate sets a vertical list layout and then
 * calls getBookmarkVideos. That method shows a progress dialog and sends one asynchronous request,
 * with the stored user token as a bearer header. The callback parses the JSON reply into Video
 * objects in videoList and hands them to BookmarkVideoListAdapter. On a non-success status, an
 * HTTP error or a network failure, it hides the list and shows the animation view instead.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.adapter.BookmarkVideoListAdapter
import com.com.tailor.databinding.ActivityBookmarkBinding
import com.com.tailor.fragment.HomeFragment
import com.com.tailor.model.Video
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookmarkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookmarkBinding
    private var mShimmerViewContainer: ShimmerFrameLayout? = null

    /**
     * Filled only by the response callback, and cleared at the start of each fetch so a repeated
     * call does not append duplicates.
     */
    private val videoList = ArrayList<Video>()
    /**
     * Shared by the request and the callback; the success, HTTP-error and failure paths each
     * dismiss its dialog.
     */
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        getBookmarkVideos()

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }


    }

    private fun getBookmarkVideos() {
        videoList.clear()
        progressDialog.show(this, "Please Wait...")
        val preferences = SessionManager.sessionManager(this)
        // The !! operators throw at once if the client or the preferences come back null.
        val apiService = ApiClient().getClient()!!.create(API::class.java)
        val call = apiService.getBookmarks("Bearer ${SessionManager.getUserToken(preferences!!)}")
        // enqueue returns immediately and Retrofit later delivers onResponse or onFailure on the
        // main thread, so the list is filled after onCreate has returned and views can be touched
        // directly.
        call!!.enqueue(object : Callback<JsonObject> {

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    Log.e(HomeFragment::class.java.simpleName, Gson().toJson(response.body()))
                    try {
                        progressDialog.dialog.dismiss()
                        // The body is re-serialised with Gson and re-parsed with org.json so the
                        // string-keyed accessors can be used. Any missing key throws
                        // JSONException, which is caught below and ends the loop without setting
                        // an adapter.
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        if (jsonObject.getString("status").equals("success")) {
                            val listJson =
                                jsonObject.getJSONObject("data").getJSONArray("list")
                            for (i in 0 until listJson.length()) {
                                val listValue = listJson.getJSONObject(i)

                                // Only "description" may be absent. An item without it gets the
                                // literal string "null" instead, so an item like id 5, title
                                // "Cuffs" becomes Video(5, "Cuffs", "null", ...). The four
                                // category fields are always fixed placeholder text.
                                if (listJson.getJSONObject(i).has("description")) {
                                    videoList.add(
                                        Video(
                                            listValue.getInt("id"),
                                            listValue.getString("title"),
                                            listValue.getString("description"),
                                            listValue.getString("youtube_video_id"),
                                            listValue.getString("duration"),
                                            listValue.getInt("is_premium"),
                                            "No Title",
                                            "categoryTitleHi",
                                            "subCategoryTitle",
                                            "subCategoryTitleHi",
                                            listValue.getString("thumb_link"),
                                            listValue.getBoolean("bookmark")
                                        )
                                    )
                                } else {
                                    videoList.add(
                                        Video(
                                            listValue.getInt("id"),
                                            listValue.getString("title"),
                                            "null",
                                            listValue.getString("youtube_video_id"),
                                            listValue.getString("duration"),
                                            listValue.getInt("is_premium"),
                                            "No Title",
                                            "categoryTitleHi",
                                            "subCategoryTitle",
                                            "subCategoryTitleHi",
                                            listValue.getString("thumb_link"),
                                            listValue.getBoolean("bookmark")
                                        )
                                    )
                                }
                            }
                            // This also runs when the list array is empty, so an empty bookmark
                            // list gives a visible but blank list rather than the animation.
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.animationView.visibility = View.GONE
                            binding.recyclerView.adapter =
                                BookmarkVideoListAdapter(videoList, this@BookmarkActivity)
                        } else {
                            // A status other than "success" shows the animation view and the
                            // server's message.
                            binding.recyclerView.visibility = View.GONE
                            binding.animationView.visibility = View.VISIBLE
                            Toast.makeText(
                                this@BookmarkActivity,
                                jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // Non-2xx HTTP replies show the animation but no message.
                    progressDialog.dialog.dismiss()
                    binding.recyclerView.visibility = View.GONE
                    binding.animationView.visibility = View.VISIBLE
                }
            }

            // Network or conversion failures end the same way, logging only the throwable's
            // message.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dialog.dismiss()
                binding.recyclerView.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
            }
        })
    }
}
