/*
 * Fetches the demo videos for one course from the server and lists them, with a shimmer
 * placeholder while the request runs. onCreate reads the course id from the launching intent and
 * starts getVideos. getVideos clears videoList, sends the request with the stored user token and
 * parses the reply in the Retrofit callback. A reply with status "success" fills videoList and
 * attaches a new DemoVideoListAdapter over it. Any other outcome hides relativeLayoutDemoVideo and
 * shows linearLayout instead.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.com.tailor.R
import com.com.tailor.adapter.DemoVideoListAdapter
import com.com.tailor.databinding.ActivityDemoVideosBinding
import com.com.tailor.fragment.HomeFragment
import com.com.tailor.model.Video
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DemoVideosActivity : AppCompatActivity() {
    private var binding: ActivityDemoVideosBinding? = null
    private var demoVideoListAdapter: DemoVideoListAdapter? = null
    private var arrayList = ArrayList<Video>()
    private val videoList: ArrayList<Video> = ArrayList()
    /**
     * Nullable but assigned in onCreate; getVideos sends it through toString(), so it must be set
     * before getVideos runs.
     */
    private var courseId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_demo_videos)

        // When the intent carries no "courseId" extra this is -1, which getVideos then sends to
        // the server as the string "-1".
        courseId = intent.getIntExtra("courseId", -1)

        binding!!.recyclerView.layoutManager =
            LinearLayoutManager(this)
        demoVideoListAdapter = DemoVideoListAdapter(videoList, this)

        // Must come after binding is assigned, because getVideos starts the shimmer on it before
        // sending the request.
        getVideos()

    }

    fun onClickBack(view: View) {
        onBackPressed()
    }

    private fun getVideos() {
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        // Clearing first means a repeated call starts from an empty list rather than appending a
        // second copy of the results.
        videoList.clear()
        val prefs = SessionManager.sessionManager(this)
        val apiService = ApiClient().getClient()!!.create(
            API::class.java
        )
        // The header value is "Bearer " followed by the stored token, and the course id is passed
        // as text.
        val call = apiService.getDemoVideos(
            "Bearer " + SessionManager.getUserToken(prefs!!),courseId.toString()
        )
        // Other HTTP codes, network failures and parse errors show linearLayout as a non-success
        // status does.
        call!!.enqueue(object : Callback<JsonObject?> {
            // Retrofit on Android delivers this callback on the main thread, so the views can be
            // changed here directly.
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                if (response.isSuccessful) {
                    Log.e(
                        HomeFragment::class.java.simpleName,
                        Gson().toJson(response.body())
                    )
                    try {
                        // The Gson body is reserialized and parsed with org.json, so a missing key
                        // throws JSONException. That ends the loop, items already added stay in
                        // videoList, and linearLayout shows.
                        JSONObject(Gson().toJson(response.body())).apply {
                            if (getString("status") == "success") {
                                getJSONObject("data").apply {
                                    getJSONArray("list").apply {
                                        for (i in 0 until length()) {
                                            getJSONObject(i).apply {
                                                // id, title, youtube_video_id, duration, is_premium
                                                // and bookmark are required on every item;
                                                // thumb_link is the only key checked with has()
                                                // first.
                                                val id = getInt("id")
                                                val title = getString("title")
                                                val youtubeVideoId = getString("youtube_video_id")
                                                val duration = getString("duration")
                                                val isPremium = getInt("is_premium")

                                                val bookmark = getBoolean("bookmark")

                                                // Without thumb_link the Video gets the literal text
                                                // "null" as its thumbnail, the same text used for
                                                // the third argument in both branches; the category
                                                // and subcategory arguments are fixed strings, not
                                                // values from the reply.
                                                if (has("thumb_link")) {
                                                    val  thumbLink = getString("thumb_link")

                                                    videoList.add(
                                                        Video(
                                                            id, title, "null", youtubeVideoId, duration,
                                                            isPremium, "categoryTitle", "categoryTitleHi",
                                                            "subCategoryTitle","subCategoryTitleHi",thumbLink,bookmark)
                                                    )
                                                } else {
                                                    videoList.add(
                                                        Video(
                                                            id, title, "null", youtubeVideoId, duration,
                                                            isPremium, "categoryTitle", "categoryTitleHi",
                                                            "subCategoryTitle","subCategoryTitleHi","null",bookmark)
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    // Runs once after the whole list is parsed, still inside the
                                    // data block, so an empty list also hides the shimmer and sets
                                    // an adapter with no rows.
                                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                                    binding!!.mShimmerViewContainer.visibility = View.GONE

                                    // this@DemoVideosActivity is needed because inside apply the
                                    // bare this is the JSONObject; the new adapter wraps the same
                                    // videoList filled above.
                                    binding!!.recyclerView.adapter =
                                        DemoVideoListAdapter(videoList, this@DemoVideosActivity)
                                }
                            } else {
                                binding!!.linearLayout.visibility = View.VISIBLE
                                binding!!.relativeLayoutDemoVideo.visibility = View.GONE
                            }

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding!!.mShimmerViewContainer.stopShimmerAnimation()
                        binding!!.linearLayout.visibility = View.VISIBLE
                        binding!!.relativeLayoutDemoVideo.visibility = View.GONE
                    }
                } else {
                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                    binding!!.linearLayout.visibility = View.VISIBLE
                    binding!!.relativeLayoutDemoVideo.visibility = View.GONE
                }
            }

            override fun onFailure(
                call: Call<JsonObject?>,
                t: Throwable
            ) {
                // When t.message is null, toString() logs the text "null".
                Log.e(
                    LoginActivity::class.java.simpleName,
                    t.message.toString() + "  response"
                )
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.linearLayout.visibility = View.VISIBLE
                binding!!.relativeLayoutDemoVideo.visibility = View.GONE
            }
        })
    }

}
