/*
 * Lets the user type a keyword and shows the matching videos in a vertical list. onClickSearch
 * checks the text field and passes a non-empty keyword to searchVideos. searchVideos clears the
 * shared videoList, shows a progress dialog and posts the keyword with the stored user token to
 * the search endpoint. The asynchronous callback dismisses the dialog, turns each entry of
 * data.list in the JSON reply into a Video and attaches a new VideoListAdapter over videoList.
 * binding must be set in onCreate before any search runs, because every later step dereferences it
 * with !!.
 */
package com.com.tailor.activity

import android.annotation.SuppressLint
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
import com.com.tailor.databinding.ActivitySearchBinding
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

/**
 * Searches videos by keyword. When there are no results, the status is not "success" or the
 * request fails, the list is hidden and animationView is shown instead.
 */
class SearchActivity : AppCompatActivity() {
    /**
     * Shared by searchVideos and every adapter it creates. It is cleared at the start of each
     * search, so a new search starts from an empty list.
     */
    private val videoList=ArrayList<Video>()
    private var binding: ActivitySearchBinding?= null
    /**
     * One dialog instance is reused by every search. It is shown before the request and dismissed
     * in the callback's success, HTTP-error and failure branches.
     */
    private val progressDialog= CustomProgressDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_search)
        // Only the layout manager is set here. No adapter is attached until the first non-empty
        // result, so the adapter is null before then.
        binding!!.recyclerView.layoutManager=LinearLayoutManager(this)
    }

    @SuppressLint("LogNotTimber")
    private fun searchVideos(keyWord:String) {
        // Clearing the list and then notifying keeps an adapter from an earlier search from
        // pointing at removed items while the new request runs. On the first search the adapter is
        // null and the safe call skips the notify.
        videoList.clear()
        binding!!.recyclerView.adapter?.notifyDataSetChanged()
        progressDialog.show(this,"Please Wait...")

        // The Authorization value is built as "Bearer " followed by the token kept by
        // SessionManager.
        val sessionManager = SessionManager.sessionManager(this)
        ApiClient().getClient()!!.create(API::class.java)
            ?.search(
                JsonObject().apply {
                    // The request body has a single property, for example {"keyword":"kurti"}.
                    addProperty("keyword", keyWord)
                },
                "Bearer " + SessionManager.getUserToken(sessionManager!!)
            )!!
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    // isSuccessful covers only HTTP 2xx replies. Any other code goes to the else
                    // branch, which hides the list without a message.
                    if (response.isSuccessful) {
                        Log.e(
                            SearchActivity::class.java.simpleName,
                            Gson().toJson(response.body())
                        )
                        // The body is serialised with Gson and parsed again with org.json so that
                        // the strict getters can be used. A missing key or a wrong type throws
                        // JSONException. The catch block only prints the stack trace and leaves
                        // the views unchanged.
                        try {
                            // The dialog is dismissed before parsing, so it closes even when
                            // parsing throws.
                            progressDialog.dialog.dismiss()
                            val body = JSONObject(Gson().toJson(response.body()))
                            // The expected shape is {"status":"success","data":{"list":[...]}}.
                            // Any other status shows the server's "message" text in a toast.
                            if (body.getString("status") == "success") {
                                val videoArray =
                                    body.getJSONObject("data").getJSONArray("list")
                                if (videoArray.length() > 0) {
                                    // Every element must have id, title, duration, is_premium (as
                                    // an int), thumb_link, bookmark and youtube_video_id. Only
                                    // description is optional.
                                    for (i in 0 until videoArray.length()) {
                                        val obj = videoArray.getJSONObject(i)
                                        val videoId = obj.getInt("id")
                                        val videoTitle = obj.getString("title")
                                        val videoDuration = obj.getString("duration")
                                        val videoIsPremium = obj.getInt("is_premium")
                                        val videoImage = obj.getString("thumb_link")
                                        val videoBookmark =
                                            obj.getBoolean("bookmark")
                                        val youtubeVideoId =
                                            obj.getString("youtube_video_id")
                                        // Search results carry no category data, so placeholders are passed
                                        val categoryTitle = "categoryTitle"
                                        val hiCategoryTitle = "categoryTitleHi"
                                        val subTitle = "subCategoryTitle"
                                        val hiSubTitle = "subCategoryTitleHi"
                                        // The two branches differ only in the description
                                        // argument. When the key is absent, the text "null" is
                                        // passed in its place.
                                        if (obj.has("description")) {
                                            obj.getString("description")
                                            videoList.add(
                                                Video(
                                                    videoId,
                                                    videoTitle,
                                                    obj.getString("description"),
                                                    youtubeVideoId,
                                                    videoDuration,
                                                    videoIsPremium,
                                                    categoryTitle,
                                                    hiCategoryTitle,
                                                    subTitle,
                                                    hiSubTitle,
                                                    videoImage,
                                                    videoBookmark
                                                )
                                            )
                                        } else {
                                            videoList.add(
                                                Video(
                                                    videoId,
                                                    videoTitle,
                                                    "null",
                                                    youtubeVideoId,
                                                    videoDuration,
                                                    videoIsPremium,
                                                    categoryTitle,
                                                    hiCategoryTitle,
                                                    subTitle,
                                                    hiSubTitle,
                                                    videoImage,
                                                    videoBookmark
                                                )
                                            )
                                        }
                                    }
                                    binding!!.recyclerView!!.visibility = View.VISIBLE
                                    binding!!.animationView.visibility = View.GONE
                                    // A new adapter wrapping the same videoList is created for
                                    // each non-empty result instead of notifying the old one.
                                    binding!!.recyclerView.adapter = VideoListAdapter(videoList,this@SearchActivity)
                                }
                                else {
                                    binding!!.recyclerView!!.visibility = View.GONE
                                    binding!!.animationView.visibility = View.VISIBLE
                                }
                            }
                            else {
                                binding!!.recyclerView!!.visibility = View.GONE
                                binding!!.animationView.visibility = View.VISIBLE
                                Toast.makeText(
                                    this@SearchActivity,
                                    body.getString("message"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        progressDialog.dialog.dismiss()
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.animationView.visibility = View.VISIBLE
                    }
                }
                // onFailure runs when no HTTP reply is obtained, for example on network errors.
                // HTTP error codes never reach it.
                @SuppressLint("LogNotTimber")
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    progressDialog.dialog.dismiss()
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                    Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                }
            })
    }

    fun onClickSearch(view: View) {
        // isEmpty checks only for zero length. Text made only of spaces passes and is sent as the
        // keyword.
        if(binding!!.etSearchView.text.isEmpty()){
            Toast.makeText(this, "Please type something to search", Toast.LENGTH_SHORT).show()
        }
        else {
            searchVideos(binding!!.etSearchView.text.toString())
        }
    }
}
