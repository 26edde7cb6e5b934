/*
 * Loads a paged video catalogue from the API and shows it in a RecyclerView once every page has
 * been read. onCreateView inflates the binding and calls getVideos, which resets the shared state
 * and requests page 1. Each successful page appends its entries to videoList; while the response
 * carries a next_page_url, PAGE_START is increased and getNextData requests the following page,
 * chaining one request at a time. The adapter is attached and the progress dialog dismissed only
 * at the end of that chain, or when a request fails. Error paths hide the list and show
 * animationView instead.
 */
package com.com.tailor.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.activity.LoginActivity
import com.com.tailor.adapter.VideoListAdapter
import com.com.tailor.databinding.FragmentVideoCatalogBinding
import com.com.tailor.model.Video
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

/**
 * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads them
 * back; both sides must use the same keys.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [VideoCatalogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class VideoCatalogFragment : Fragment() {
    /**
     * Filled from the arguments bundle in onCreate; they stay null when the fragment is created
     * without arguments.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView; every network callback dereferences it with !!, so it must still be
     * non-null when a response arrives.
     */
    private var binding: FragmentVideoCatalogBinding? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Accumulator shared by getVideos and getNextData; pages are appended in the order they
     * arrive, and the adapter is given this same list instance.
     */
    private val videoList = ArrayList<Video>()
    /**
     * A single dialog, shown once in getVideos and closed through getDialog() by whichever
     * callback ends the paging chain.
     */
    private val progressDialog = CustomProgressDialog()
    /**
     * One-based page number, sent as a string; advanced before each later page is requested.
     */
    var PAGE_START : Int = 1

    /**
     * Copies the factory arguments before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(

            inflater: LayoutInflater, container: ViewGroup?,

            savedInstanceState: Bundle?

    ): View {
        // Inflate the layout for this fragment
        binding = if (activity != null) {
            // Inflated only while the fragment is attached to an activity.
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_catalog, container, false)
        } else {
            // Without an activity the binding stays null, and the !! on the next line would throw.
            null
        }
        // The recycler is given its layout manager here, before any adapter is attached.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Starts the request chain; the callbacks run later, after the root view has been
        // returned.
        getVideos()
        return binding!!.root
    }

    private fun getVideos() {
        // onCreateView calls getVideos again whenever the view is recreated, so old items are
        // dropped first to avoid duplicates, and paging starts again from page 1.
        videoList.clear()
        PAGE_START = 1
        activity?.let {
            progressDialog.show(it, "Please Wait...")
        }

        // The user's token is read from the session preferences and sent as a Bearer header;
        // sessionManager is null when the fragment has no activity.
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it) }
        val apiService: API = ApiClient().getClient()!!.create(API::class.java)
        // On this first call PAGE_START has just been reset, so the page argument is "1".
        val call: Call<JsonObject> = apiService.getVideos("Bearer ${SessionManager.getUserToken(sessionManager!!)}",PAGE_START.toString())
        // Runs asynchronously; the fragment returns to the caller, and the results land in
        // onResponse or onFailure.
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if(response.isSuccessful){
                    Log.e(HomeFragment::class.java.simpleName, "${Gson().toJson(response.body())}")
                    try {
                        // The Gson JsonObject body is serialised and parsed again as an org.json
                        // object so that getString, has and isNull can be used. A null body
                        // becomes the text "null", which fails to parse and ends in the
                        // JSONException branch.
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        // getString throws when "status" is absent, which is also handled by the
                        // catch below.
                        if (jsonObject.getString("status") == "success") {
                            val obj = jsonObject.getJSONObject("data")
                            val jsonArray = obj.getJSONArray("list")
                            for (i in 0 until jsonArray.length()) {
                                val array = jsonArray.getJSONObject(i)
                                // description and thumb_link are optional. A missing key is stored
                                // as the literal string "null". For example, an entry that has
                                // thumb_link but no description takes the branch that builds the
                                // Video with "null" as its description.
                                if(array.has("description")) {
                                    if(array.has("thumb_link")){
                                        // id, title, youtube_video_id, duration, is_premium,
                                        // category_title and bookmark are required. A missing key
                                        // throws JSONException and abandons the whole page. The
                                        // three Hi and sub-category arguments are fixed literals,
                                        // not read from the entry.
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), array.getString("description"), array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", array.getString("thumb_link"), array.getBoolean("bookmark")))
                                    }else{
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), array.getString("description"), array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", "null", array.getBoolean("bookmark")))
                                    }
                                }else{
                                    if(array.has("thumb_link")){
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), "null", array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", array.getString("thumb_link"), array.getBoolean("bookmark")))
                                    }else{
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), "null", array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", "null", array.getBoolean("bookmark")))
                                    }
                                }
                            }
                            // isNull is true for both an absent key and a JSON null. Otherwise
                            // page 2 is requested, and the dialog stays open.
                            if(!obj.isNull("next_page_url")) {
                                PAGE_START++
                                getNextData()
                            } else {
                                // Single-page case: the adapter is attached at once. When the
                                // activity is gone, the adapter is set to null.
                                binding!!.recyclerView.adapter = activity?.let { VideoListAdapter(videoList, it) }
                                progressDialog.getDialog().dismiss()
                            }
                        } else {
                            progressDialog.getDialog().dismiss()
                            // A non-success status swaps the list for the empty-state animation
                            // and shows the server's "message" text.
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE
                            activity?.let { Toast.makeText(it, jsonObject.getString("message"), Toast.LENGTH_SHORT).show() }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        progressDialog.getDialog().dismiss()
                        // Unreadable JSON on page 1 shows the same empty state, with no toast.
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.animationView.visibility = View.VISIBLE
                    }
                } else {
                    // Covers HTTP error codes, for which isSuccessful is false.
                    progressDialog.getDialog().dismiss()
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                }
            }
            // Network or conversion failures close the dialog and show the empty-state animation.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message.toString()+"  response" )
                progressDialog.getDialog().dismiss()
                binding!!.recyclerView.visibility = View.GONE
                binding!!.animationView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Fetches page PAGE_START, which the caller has already increased, and appends its entries to
     * videoList. It calls itself until next_page_url is null, so three pages run as getVideos(1),
     * then getNextData(2), then getNextData(3), and the adapter is attached after page 3.
     */
    private fun getNextData() {
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it) }
        val apiService: API = ApiClient().getClient()!!.create(API::class.java)
        // The page is sent as a decimal string, for example "2" on the first call from getVideos.
        val call: Call<JsonObject> = apiService.getVideos("Bearer ${SessionManager.getUserToken(sessionManager!!)}",PAGE_START.toString())
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if(response.isSuccessful){
                    Log.e(HomeFragment::class.java.simpleName, "${Gson().toJson(response.body())}")
                    try {
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        if (jsonObject.getString("status") == "success") {
                            val obj = jsonObject.getJSONObject("data")
                            val jsonArray = obj.getJSONArray("list")
                            for (i in 0 until jsonArray.length()) {
                                val array = jsonArray.getJSONObject(i)
                                if(array.has("description")) {
                                    if(array.has("thumb_link")){
                                        // Same four-way mapping as in getVideos. A missing
                                        // required key throws and jumps to the catch below.
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), array.getString("description"), array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", array.getString("thumb_link"), array.getBoolean("bookmark")))
                                    }else{
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), array.getString("description"), array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", "null", array.getBoolean("bookmark")))
                                    }
                                }else{
                                    if(array.has("thumb_link")){
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), "null", array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", array.getString("thumb_link"), array.getBoolean("bookmark")))
                                    }else{
                                        videoList.add(Video(array.getInt("id"), array.getString("title"), "null", array.getString("youtube_video_id"), array.getString("duration"), array.getInt("is_premium"), array.getString("category_title"), "categoryTitleHi", "subCategoryTitle", "subCategoryTitleHi", "null", array.getBoolean("bookmark")))
                                    }
                                }
                            }
                            // A missing or JSON null next_page_url means this was the last page
                            if(!obj.isNull("next_page_url")){
                                // Each recursion advances the page by one before the request is
                                // made.
                                PAGE_START++
                                getNextData()
                            }else{
                                // The adapter is attached once the last page has arrived, or a later
                                // page can't be read, so the list shows nothing until then.
                                binding!!.recyclerView.adapter = activity?.let { VideoListAdapter(videoList, it) }
                                // The dialog shown in getVideos is dismissed here, on the last
                                // page, or in the failure branches below.
                                progressDialog.getDialog().dismiss()
                            }

                            // Runs after every successful later page, including those that chain
                            // to another request, so the list is visible while the remaining pages
                            // load.
                            binding!!.recyclerView.visibility = View.VISIBLE
                            binding!!.animationView.visibility = View.GONE
                        } else {
                            // A non-success status on a later page hides the list and attaches no
                            // adapter, so the entries already collected are not shown.
                            progressDialog.getDialog().dismiss()
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE
                            activity?.let { Toast.makeText(it, jsonObject.getString("message"), Toast.LENGTH_SHORT).show() }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // The pages read so far still show
                        binding!!.recyclerView.adapter = activity?.let { VideoListAdapter(videoList, it) }
                        progressDialog.getDialog().dismiss()
                        // The failure is reported with a generic string resource instead of the
                        // server message.
                        activity?.let { Toast.makeText(it, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show() }
                    }
                } else {
                    // An HTTP error on a later page discards the collected entries from view, as
                    // on page 1.
                    progressDialog.getDialog().dismiss()
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message.toString()+"  response" )
                // Transport failures on any later page end the chain with the empty state.
                progressDialog.getDialog().dismiss()
                binding!!.recyclerView.visibility = View.GONE
                binding!!.animationView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Factory entry point, so callers never build the arguments bundle by hand.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment VideoCatalogFragment.
         */
        @JvmStatic

        fun newInstance(param1: String, param2: String) =

            VideoCatalogFragment().apply {

                // The bundle is attached before the fragment is added, so onCreate can read both
                // values.
                arguments = Bundle().apply {

                    putString(ARG_PARAM1, param1)

                    putString(ARG_PARAM2, param2)

                }

            }
    }

}
