/*
 * Loads every video of one course from a paged API and shows them as one list. onCreate reads the
 * course id and calls getVideos for the first page. While a response still carries next_page_url,
 * PAGE_START is raised and getNextData fetches the following page, recursing the same way. Each
 * page's items are appended to the shared videoList, and the RecyclerView gets a VideoListAdapter
 * over that list when the last page arrives, when parsing fails or when a later page fails. Each
 * request is enqueued from the previous callback, so the pages arrive and are appended in order.
 */
package com.com.tailor.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.Utils.Utils
import com.com.tailor.adapter.VideoListAdapter
import com.com.tailor.databinding.ActivityCourseVideosBinding
import com.com.tailor.model.Video
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in the fields below and is changed only in onCreate and in the Retrofit
 * callbacks.
 */
class CourseVideosActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any request is made; the callbacks use it with !!, so they rely on
     * that order.
     */
    private var binding: ActivityCourseVideosBinding? = null
    /**
     * Holds the "courseId" extra, or -1 when the launching Intent has none; it is sent as the
     * course field of each page request and passed on to CoursePhotosActivity.
     */
    private var courseId : Int?=null

    /**
     * Collects items across all pages: getVideos clears it, getNextData only appends, and the same
     * list object is handed to every adapter that gets created.
     */
    private val videoList = ArrayList<Video>()
    /**
     * One dialog serves the whole paging chain; it is shown in getVideos and dismissed through its
     * dialog property, which the callbacks force-unwrap.
     */
    private val progressDialog = CustomProgressDialog()

    /**
     * Number of the page being requested, sent as a string; it starts at 1 and goes up by one
     * before each follow-up call, e.g. after page 1 reports a next_page_url it becomes 2 and
     * getNextData asks for "2".
     */
    var PAGE_START:Int=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_videos)

        // getIntExtra returns -1 when the extra is missing, so courseId holds a number after this
        // line even though its type allows null.
        courseId = intent.getIntExtra("courseId",-1)

        // Starts the first request only after the binding exists, since every callback reaches the
        // views through binding.
        getVideos()
    }

    /**
     * Requests page PAGE_START, parses each item into videoList, then either chains to getNextData
     * or attaches the adapter. It shows the progress dialog and clears the list first, so it is
     * the entry point of a fresh load. Success needs both an HTTP success and a body whose status
     * field equals "success".
     */
    private fun getVideos()
    {
        videoList.clear()
        progressDialog.show(this, "Please Wait...")
        val pref = SessionManager.sessionManager(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("course", courseId)
        // The request body carries the course id and an empty keyword; the page number and the
        // bearer token go to getCourseVideos as separate arguments.
        jsonObject.addProperty("keyword", "")
        val mApiEndPoint = ApiClient().getClient()!!.create(API::class.java)
        // pref is force-unwrapped, so SessionManager.sessionManager must return a value here; the
        // token read from it is prefixed with "Bearer ".
        val call =
            mApiEndPoint.getCourseVideos(jsonObject, "Bearer " + SessionManager.getUserToken(pref!!),PAGE_START.toString())
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    Log.e(CourseVideosActivity::class.java.simpleName, Gson().toJson(response.body()))
                    progressDialog!!.dialog!!.dismiss()
                    try {
                        // The Gson body is turned into text and parsed again with org.json, so the
                        // getters below throw JSONException on a missing or mistyped field instead
                        // of returning defaults.
                        val gsonString = Gson().toJson(response.body())
                        val jsonObj = JSONObject(gsonString)
                        val status = jsonObj.getString("status")
                        if (status.equals("success")) {
                            val jsonObjData = jsonObj.getJSONObject("data")
                            // getJSONArray throws if "list" is absent, which jumps to the catch
                            // block with whatever videoList already holds.
                            val videoArray: JSONArray = jsonObjData.getJSONArray("list")
                            var i = 0
                            val size: Int = videoArray.length()
                            // id, title, youtube_video_id, duration, is_premium and bookmark are
                            // required: if item 3 of 10 lacks bookmark, items 1 and 2 are kept,
                            // the loop stops and the catch attaches the list.
                            while (i < size) {
                                val jsonObject3: JSONObject = videoArray.getJSONObject(i)
                                val id = jsonObject3.getInt("id")
                                val titleEnglish = jsonObject3.getString("title")
                                val youtubeVideoId = jsonObject3.getString("youtube_video_id")
                                val duration = jsonObject3.getString("duration")
                                val isPremium = jsonObject3.getInt("is_premium")
                                val bookmark = jsonObject3.getBoolean("bookmark")

                                // The four branches differ only in what fills description and
                                // thumbnail: a missing key is stored as the literal text "null",
                                // not as a Kotlin null. The category and subcategory fields always
                                // get the fixed literal words shown.
                                if (jsonObject3.has("description")) {
                                    val description = jsonObject3.getString("description")
                                    if(jsonObject3.has("thumb_link")) {
                                        val thumb = jsonObject3.getString("thumb_link")

                                        videoList.add(Video(id, titleEnglish, description, youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi",thumb,bookmark))
                                    }else
                                    {
                                        videoList.add(Video(id, titleEnglish, description, youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi","null",bookmark))

                                    }
                                } else {
                                    if(jsonObject3.has("thumb_link")) {
                                        val thumb = jsonObject3.getString("thumb_link")

                                        videoList.add(Video(id, titleEnglish, "null", youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi",thumb,bookmark))
                                    }else
                                    {
                                        videoList.add(Video(id, titleEnglish, "null", youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi","null",bookmark))

                                    }
                                }
                                i++
                            }
                            // A null next_page_url is dropped by the Gson round trip, so a
                            // one-page list is attached here.
                            val nextPageUrl = jsonObjData.optString("next_page_url", null)
                            // A present next_page_url leads to another request and no adapter yet;
                            // its absence means this first page was the last, so the list is shown
                            // at once.
                            if(nextPageUrl != null)
                            {
                                // Continue with the page after the one just loaded
                                PAGE_START+=1
                                getNextData()
                            } else {
                                binding!!.recyclerView.layoutManager = LinearLayoutManager(this@CourseVideosActivity)
                                binding!!.recyclerView.adapter = VideoListAdapter(videoList,this@CourseVideosActivity)
                            }
                        } else {
                            // A status other than "success" hides the list and shows
                            // animationView, with the body's message field as toast text;
                            // getString throws if message is missing, which then lands in the
                            // catch below.
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE
                            Toast.makeText(
                                this@CourseVideosActivity,
                                jsonObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        // A parse error still shows the items added before the error rather than
                        // the empty state; the dialog was already dismissed above.
                        binding!!.recyclerView.layoutManager = LinearLayoutManager(this@CourseVideosActivity)
                        binding!!.recyclerView.adapter = VideoListAdapter(videoList,this@CourseVideosActivity)
                        e.printStackTrace()
                    }
                } else {
                    // An HTTP error status shows the empty state without a toast.
                    progressDialog!!.dialog!!.dismiss()
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                }
            }

            // A call that ends with no HTTP response shows the empty state and a toast built by
            // Utils.fetchErrorMessage.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                progressDialog!!.dialog!!.dismiss()
                binding!!.recyclerView.visibility = View.GONE
                binding!!.animationView.visibility = View.VISIBLE
                Toast.makeText(this@CourseVideosActivity, Utils.fetchErrorMessage(t, this@CourseVideosActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Fetches a later page with the same request body and token as getVideos, but without clearing
     * videoList or showing the dialog again, so each page's items go after the previous ones. It
     * calls itself from its own callback while pages remain, keeping one request in flight at a
     * time. It attaches the adapter on the last page, on a parse error and on a failure, so
     * partial results are still shown in those cases.
     */
    private fun getNextData()
    {
        val pref = SessionManager.sessionManager(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("course", courseId)
        jsonObject.addProperty("keyword", "")
        val mApiEndPoint = ApiClient().getClient()!!.create(API::class.java)
        val call =
            mApiEndPoint.getCourseVideos(jsonObject, "Bearer " + SessionManager.getUserToken(pref!!),PAGE_START.toString())
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    Log.e(CourseVideosActivity::class.java.simpleName, Gson().toJson(response.body()))

                    try {
                        val gsonString = Gson().toJson(response.body())
                        val jsonObj = JSONObject(gsonString)
                        val status = jsonObj.getString("status")
                        if (status.equals("success")) {
                            val jsonObjData = jsonObj.getJSONObject("data")
                            val videoArray: JSONArray = jsonObjData.getJSONArray("list")
                            var i = 0
                            val size: Int = videoArray.length()
                            while (i < size) {
                                val jsonObject3: JSONObject = videoArray.getJSONObject(i)
                                val id = jsonObject3.getInt("id")
                                val titleEnglish = jsonObject3.getString("title")
                                val youtubeVideoId = jsonObject3.getString("youtube_video_id")
                                val duration = jsonObject3.getString("duration")
                                val isPremium = jsonObject3.getInt("is_premium")
                                val bookmark = jsonObject3.getBoolean("bookmark")

                                if (jsonObject3.has("description")) {
                                    val description = jsonObject3.getString("description")
                                    if(jsonObject3.has("thumb_link")) {
                                        val thumb = jsonObject3.getString("thumb_link")

                                        videoList.add(Video(id, titleEnglish, description, youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi",thumb,bookmark))
                                    }else
                                    {
                                        videoList.add(Video(id, titleEnglish, description, youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi","null",bookmark))

                                    }
                                } else {
                                    if(jsonObject3.has("thumb_link")) {
                                        val thumb = jsonObject3.getString("thumb_link")

                                        videoList.add(Video(id, titleEnglish, "null", youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi",thumb,bookmark))
                                    }else
                                    {
                                        videoList.add(Video(id, titleEnglish, "null", youtubeVideoId, duration, isPremium, "categoryTitle", "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi","null",bookmark))

                                    }
                                }
                                i++
                            }
                            // Unlike getVideos, this checks has() before getString; a present key
                            // always leads to another request, because getString either returns a
                            // string or throws.
                            if(jsonObjData.has("next_page_url")) {
                                val nextPageUrl = jsonObjData.getString("next_page_url")
                                if(nextPageUrl != null)
                                {
                                    // Same increment as in getVideos: after page 2 the next call
                                    // asks for page "3".
                                    PAGE_START+=1
                                    getNextData()
                                }
                            }else
                            {
                                // The list is attached to the RecyclerView here, once a page arrives
                                // without a next_page_url key, so nothing is shown until every page
                                // has been fetched and appended to videoList (or one has failed).
                                binding!!.recyclerView.layoutManager = LinearLayoutManager(this@CourseVideosActivity)
                                binding!!.recyclerView.adapter = VideoListAdapter(videoList,this@CourseVideosActivity)
                                progressDialog!!.dialog!!.dismiss()

                            }
                        } else {
                            // A non-success status on a later page shows animationView and the
                            // server message instead of the pages already fetched.
                            progressDialog!!.dialog!!.dismiss()
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE

                            Toast.makeText(
                                this@CourseVideosActivity,
                                jsonObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        // A parse error here shows videoList as built so far, including any items
                        // of this page that parsed before the error.
                        binding!!.recyclerView.layoutManager = LinearLayoutManager(this@CourseVideosActivity)
                        binding!!.recyclerView.adapter = VideoListAdapter(videoList,this@CourseVideosActivity)
                        progressDialog!!.dialog!!.dismiss()
                        e.printStackTrace()
                    }
                }
            }

            // The pages loaded so far are shown, with the failure.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.recyclerView.layoutManager = LinearLayoutManager(this@CourseVideosActivity)
                binding!!.recyclerView.adapter = VideoListAdapter(videoList,this@CourseVideosActivity)
                progressDialog!!.dialog!!.dismiss()
                Toast.makeText(this@CourseVideosActivity, Utils.fetchErrorMessage(t, this@CourseVideosActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Takes a View so it fits the signature Android requires for a layout onClick handler; the
     * argument is not used.
     */
    fun onClickBack(view: View)
    {
        onBackPressed()
    }



    /**
     * Opens CoursePhotosActivity for the same course, passing courseId under the same "courseId"
     * key this screen reads.
     */
    fun onClickPhotoCatalog(view: View)
    {
        val intent = Intent(this,CoursePhotosActivity::class.java)
        intent.putExtra("courseId", courseId)
        startActivity(intent)
    }
}
