/*
 * Shows the videos of one category. onCreate reads the category id and name from the launching
 * intent, sets the title and a vertical list, then calls getCategoryVideos. That method posts the
 * id to the sub-category endpoint, using the stored user token as a bearer header. Its callback
 * parses the reply into the shared videoList and hands that list to a new VideoListAdapter. The
 * progress dialog shown before the call is dismissed on every path, and except when parsing
 * throws, the callback switches between the list and the animation view.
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
import com.com.tailor.adapter.VideoListAdapter
import com.com.tailor.databinding.ActivitySubCategoryBinding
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

class SubCategoryActivity : AppCompatActivity() {

    /**
     * Nullable, but onCreate always assigns it from the intent, so a missing extra becomes 0
     * rather than null.
     */
    private var categoryId: Int? = null
    private var categoryName: String? = null
    /**
     * Cleared at the start of each fetch and filled by the callback; the adapter receives this
     * same list instance, not a copy made here.
     */
    private val videoList = ArrayList<Video>()
    /**
     * Shown in getCategoryVideos and closed through its dialog field by every branch of the
     * callback.
     */
    private val progressDialog = CustomProgressDialog()

    private lateinit var binding: ActivitySubCategoryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category)

        // Falls back to 0 when the extra is absent, and 0 is then sent to the server as "0".
        categoryId = intent.getIntExtra("categoryId", 0)
        categoryName = intent.getStringExtra("categoryName")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.tvTitle.text = categoryName
        getCategoryVideos()
    }

    /**
     * Resets the list, shows the dialog and enqueues the request; the list is filled later, inside
     * the callback.
     */
    private fun getCategoryVideos() {
        videoList.clear()
        progressDialog.show(this, "Please Wait...")

        val preferences = SessionManager.sessionManager(this)
        val apiClient = ApiClient()
        val api = apiClient.getClient()!!.create(API::class.java)
        val jsonObject = JsonObject()
        // keyword and sub_category_id are sent as empty strings, so category_id is the only field
        // with a value.
        jsonObject.addProperty("keyword", "")
        // The Int is sent as text; for example, id 12 goes out as "category_id":"12".
        jsonObject.addProperty("category_id", categoryId.toString())
        jsonObject.addProperty("sub_category_id", "")

        // The header reads "Bearer <token>"; preferences!! throws if SessionManager.sessionManager
        // returns null.
        val call = api.getSubCategoryDetails(jsonObject, "Bearer ${SessionManager.getUserToken(preferences!!)}")
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch the views directly.
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    Log.e(SubCategoryActivity::class.java.simpleName, "" + Gson().toJson(response.body()))
                    try {
                        progressDialog.dialog.dismiss()
                        // The body is turned back into a string and re-parsed with org.json; any
                        // getString, getInt or getBoolean on a missing or mistyped key throws
                        // JSONException, which the catch below handles.
                        val json = Gson().toJson(response.body())
                        val jsonObjectSUB = JSONObject(json)
                        // Any status other than "success" hides the list and toasts the server's
                        // message field.
                        if (jsonObjectSUB.getString("status") == "success") {
                            val jsonArray = jsonObjectSUB.getJSONObject("data").getJSONArray("list")
                            // Visibility is decided by the raw array length, not by how many
                            // videos are added below.
                            if (jsonArray.length() > 0) {
                                for (index in 0 until jsonArray.length()) {
                                    val jsonObject2 = jsonArray.getJSONObject(index)
                                    val id = jsonObject2.getInt("id")
                                    val title = jsonObject2.getString("title")
                                    val duration = jsonObject2.getString("duration")
                                    val isPremium = jsonObject2.getInt("is_premium")
                                    val categoryTitle = jsonObject2.getString("category_title")
                                    val thumbLink = jsonObject2.getString("thumb_link")
                                    val bookmark=jsonObject2.getBoolean("bookmark")
                                    // Entries without youtube_video_id are skipped. For example,
                                    // three entries with one lacking the key give two rows, and
                                    // the list is still shown.
                                    if (jsonObject2.has("youtube_video_id")) {
                                        val youtubeVideoId = jsonObject2.getString("youtube_video_id")
                                        // Arguments are positional; slots not filled from the
                                        // entry receive fixed literal strings.
                                        videoList.add(Video(
                                            id,
                                            title,
                                            "null",
                                            youtubeVideoId,
                                            duration,
                                            isPremium,
                                            categoryTitle,
                                            "categoryTitleHi",
                                            "subCategoryTitle",
                                            "subCategoryTitleHi",
                                            thumbLink,
                                            bookmark))
                                    }
                                }
                                binding.recyclerView.visibility=View.VISIBLE
                                binding.animationView.visibility=View.GONE
                                // Each successful response builds a fresh adapter over videoList.
                                binding.recyclerView.adapter =
                                    VideoListAdapter(videoList, this@SubCategoryActivity)
                            }
                            else{
                                binding.recyclerView.visibility=View.GONE
                                binding.animationView.visibility=View.VISIBLE
                            }
                        } else {
                            binding.recyclerView.visibility=View.GONE
                            binding.animationView.visibility=View.VISIBLE
                            Toast.makeText(
                                this@SubCategoryActivity,
                                jsonObjectSUB.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()

                        }
                    } catch (e: JSONException) {
                        // Only logged here; the dialog is already dismissed, but list and
                        // animation visibility keep their previous state.
                        e.printStackTrace()
                    }
                } else {
                    // Non-2xx HTTP status: no body is read, and the empty-state animation is
                    // shown.
                    progressDialog.dialog.dismiss()
                    binding.recyclerView.visibility=View.GONE
                    binding.animationView.visibility=View.VISIBLE
                }
            }

            // Reached on network errors or when the response cannot be converted.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                progressDialog.dialog.dismiss()
                binding.recyclerView.visibility=View.GONE
                binding.animationView.visibility=View.VISIBLE
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
            }
        })
    }
}
