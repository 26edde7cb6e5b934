/*
 * Builds the home screen: it inflates a data-bound layout, starts three shimmer placeholders and
 * sends three independent Retrofit requests for videos, promo banners and main categories, each
 * with a bearer token read from SessionManager preferences. Each callback stops only its own
 * shimmer, parses the JSON into its list and attaches an adapter, so the sections fill in whatever
 * order the responses come back. Banners also drive a ViewPager that a Timer advances every seven
 * seconds through a main-thread Handler until onDestroyView cancels it. An ad is loaded unless a
 * course flag is set, and the two blinking "view" labels store 1 or 2 in the companion's type
 * before opening FreeCourseActivity.
 */
package com.com.tailor.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.com.tailor.R
import com.com.tailor.activity.FreeCourseActivity
import com.com.tailor.activity.LoginActivity
import com.com.tailor.adapter.CategoryListAdapter
import com.com.tailor.adapter.PromoImagePagerAdapter
import com.com.tailor.adapter.VideoCatalogListAdapter
import com.com.tailor.databinding.FragmentHomeBinding
import com.com.tailor.model.Banner
import com.com.tailor.model.Category
import com.com.tailor.model.Video
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Argument keys; onCreate reads the same two keys as string literals with these values.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HomeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Each list is cleared at the start of its fetch and then filled by the callback, and the
     * adapter is given this same list instance.
     */
    private val videoList: ArrayList<Video> = ArrayList()
    private val bannerList: ArrayList<Banner> = ArrayList()
    private val categoryList: ArrayList<Category> = ArrayList()
     /**
      * Reset to the text "null" for each banner item in getAppBanner, so after the loop these hold
      * the last item's values. The text "null" is a real string here, not a Kotlin null.
      */
     var link: String? = "null"
    var bannerType:String?="null"
    /**
     * Set in onCreateView and read with !! by every network callback, which runs after
     * onCreateView has returned.
     */
    var binding: FragmentHomeBinding? = null

    /**
     * currentPage is the index the next auto-swipe shows, and NUM_PAGES1 is the banner count it
     * wraps at.
     */
    var currentPage = 0
    var NUM_PAGES1 = 0
    /**
     * Created only after banners load successfully, and cancelled in onDestroyView.
     */
    private var swipeTimer: Timer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated only while the fragment is attached to an activity; otherwise
        // binding becomes null.
        binding = if (activity!=null)

            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home,
                container,
                false
            )

        else
            null

        // One placeholder per section: mShimmerViewContainer for videos, mShimmerViewContainer2
        // for banners and mShimmerViewContainer1 for categories. Each is stopped and hidden by the
        // matching callback on success or failure.
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        binding!!.mShimmerViewContainer1.startShimmerAnimation()
        binding!!.mShimmerViewContainer2.startShimmerAnimation()

        // These calls only enqueue requests. Responses arrive on the main thread after this method
        // returns, so the layout managers set below are already in place when the adapters are
        // attached.
        getVideos()
        getAppBanner()
        getMainCategory()
        loadAd()

        binding!!.recyclerViewCategory.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding!!.recyclerVideo.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        // Fades from invisible to opaque in 500 ms after a 20 ms offset, then reverses forever, so
        // one fade-in plus fade-out cycle takes about 1000 ms. Both labels share this one
        // Animation instance.
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500 //You can manage the blinking time with this parameter
        animation.startOffset = 20
        animation.repeatMode = Animation.REVERSE
        animation.repeatCount = Animation.INFINITE
        binding!!.tvViewCategory.startAnimation(animation)
        binding!!.tvViewPhotoCatalog.startAnimation(animation)

        // type is set before the activity starts, and because it lives in the companion it stays
        // the same across fragment instances.
        binding!!.tvViewCategory.setOnClickListener {
            type = 1
            startActivity(Intent(activity, FreeCourseActivity::class.java))
        }

        binding!!.tvViewPhotoCatalog.setOnClickListener {
            type = 2
            startActivity(Intent(activity, FreeCourseActivity::class.java))
        }

        // Pull-to-refresh only hides the spinner; no request is sent again.
        binding!!.refreshLayout.setOnRefreshListener {

            binding!!.refreshLayout.isRefreshing = false

        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the TimerTask so it no longer posts page changes to a pager whose view is gone.
        swipeTimer?.cancel()
    }

    private fun loadAd() {

        // The prefs are looked up only while attached. When getCourse1 or getCourse2 returns 1
        // nothing happens; otherwise MobileAds is initialised and the adView in the layout loads a
        // default request.
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it as Context) }

        if (SessionManager.getCourse1(sessionManager!!) == 1 || SessionManager.getCourse2(sessionManager) == 1) {

        } else {

            MobileAds.initialize(activity) {}
            val adRequest = AdRequest.Builder().build()
            binding!!.adView.loadAd(adRequest)
        }
    }

    /**
     * Shared by all instances of the fragment; it stays null until one of the two labels is
     * tapped.
     */
    companion object Type {
        var type: Int? = null
    }

    /**
     * The Retrofit JsonObject body is turned back into a string with Gson and parsed again with
     * org.json. Every item needs id, title, description, youtube_video_id, duration, is_premium,
     * category_title and bookmark. A missing key throws JSONException, and items read before that
     * key stay in videoList while no adapter is attached.
     */
    private fun getVideos() {
        videoList.clear()
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it) }

        val retrofit = ApiClient().getClient()!!
        val api = retrofit.create(API::class.java)
        // The token is sent as "Bearer <token>"; the second argument is passed as is.
        val call = api.getVideos("Bearer ${SessionManager.getUserToken(sessionManager!!)}", "1")
        call!!.enqueue(object : retrofit2.Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
                // On a non-2xx response the shimmer is already gone and the section stays empty
                // with no message.
                if (response.isSuccessful) {
                    Log.e(HomeFragment::class.java.simpleName, "" + Gson().toJson(response.body()))
                    try {

                        val responseData: String = Gson().toJson(response.body())

                        val jsonObject = JSONObject(responseData)

                        // Any status other than "success" shows the server's "message" as a toast;
                        // if that key is missing, the JSONException lands in the catch below.
                        if (jsonObject.getString("status") == "success") {

                            val data: JSONObject = jsonObject.getJSONObject("data")
                            val list: JSONArray = data.getJSONArray("list")

                            for (index in 0 until list.length()) {

                                val indexData: JSONObject = list.getJSONObject(index)

                                val id = indexData.getInt("id")
                                val title = indexData.getString("title")
                                val description = indexData.getString("description")
                                val youtubeVideoId = indexData.getString("youtube_video_id")
                                val duration = indexData.getString("duration")
                                val is_premium = indexData.getInt("is_premium")
                                val category_title = indexData.getString("category_title")
                                val bookmark = indexData.getBoolean("bookmark")
                                // thumb_link is optional here: an item without it is stored with
                                // the text "null" as its thumbnail. The Hindi and subcategory
                                // fields are fixed literals, not values from the response.
                                if (indexData.has("thumb_link")){
                                    val thumbLink = indexData.getString("thumb_link")
                                    videoList.add(
                                        Video(
                                            id,
                                            title,
                                            description,
                                            youtubeVideoId,
                                            duration,
                                            is_premium,
                                            category_title,
                                            "categoryTitleHi",
                                            "subCategoryTitle",
                                            "subCategoryTitleHi",
                                            thumbLink,
                                            bookmark)
                                    )

                                } else {
                                    videoList.add(
                                        Video(
                                            id,
                                            title,
                                            description,
                                            youtubeVideoId,
                                            duration,
                                            is_premium,
                                            category_title,
                                            "categoryTitleHi",
                                            "subCategoryTitle",
                                            "subCategoryTitleHi",
                                            "null",
                                        bookmark)
                                    )
                                }
                            }

                            // The adapter is built only if the fragment is still attached;
                            // otherwise the RecyclerView's adapter is set to null.
                            binding!!.recyclerVideo.adapter = activity?.let { VideoCatalogListAdapter(videoList, it) }

                        } else {
                            activity?.let { Toast.makeText(
                                it,
                                jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show() }
                        }


                    } catch (e: JSONException) {
                        // Parse errors are only printed.
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are logged. The shimmer stops and the list stays empty.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
            }
        })
    }

    /**
     * Same request pattern as getVideos, but here the result sets up the promo pager, its
     * indicator and the auto-swipe timer.
     */
    private fun getAppBanner() {
        bannerList.clear()
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it) }

        val retrofit = ApiClient().getClient()!!
        val api = retrofit.create(API::class.java)
        val call = api.getAppBanners("Bearer ${SessionManager.getUserToken(sessionManager!!)}")
        call!!.enqueue(object : retrofit2.Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                binding!!.mShimmerViewContainer2.stopShimmerAnimation()
                binding!!.mShimmerViewContainer2.visibility = View.GONE
                if (response.isSuccessful) {
                    Log.e(HomeFragment::class.java.simpleName, "" + Gson().toJson(response.body()))
                    try {

                        val responseData: String = Gson().toJson(response.body())

                        val jsonObject = JSONObject(responseData)

                        if (jsonObject.getString("status") == "success") {

                            val data: JSONObject = jsonObject.getJSONObject("data")
                            val list: JSONArray = data.getJSONArray("list")

                            for (index in 0 until list.length()) {

                                val indexData: JSONObject = list.getJSONObject(index)

                                val id = indexData.getInt("id")

                                // id and image are required; without either, the JSONException
                                // stops the loop and no pager is set up.
                                val img = indexData.getString("image")
                                // An item without "link" gets the text "null" as link and type.
                                // "type" is read only when "link" is present.
                                link = "null"
                                bannerType = "null"
                                if (indexData.has("link")){
                                    link = indexData.getString("link")
                                }
                                if (indexData.has("link")){
                                    bannerType = indexData.getString("type")
                                }

                                // remark is a fixed literal; link and type come from the fields
                                // reset above.
                                bannerList.add(Banner(id, "remark", img.toString(),link.toString(),bannerType.toString()))
                            }
                            // The banner container becomes visible only after a "success" response
                            // has been parsed.
                            binding!!.relativeLayout.visibility = View.VISIBLE

                            binding!!.viewPager.adapter = activity?.let { PromoImagePagerAdapter(bannerList, activity!!) }
                            // The indicator is bound after the adapter is set, so it reads the
                            // page count of the new adapter.
                            binding!!.indicator.setViewPager(binding!!.viewPager)
                            NUM_PAGES1 = bannerList.size
                            val handler = Handler()
                            // With 3 banners, the first tick shows page 0, which is already
                            // showing, so the first visible change comes at about 14000 ms. Later
                            // ticks show pages 1 and 2; then currentPage reaches 3 and wraps to 0.
                            // With 0 banners, currentPage equals 0 == NUM_PAGES1 on every tick, so
                            // it stays at item 0.
                            val update = Runnable {
                                if (currentPage == NUM_PAGES1) {
                                    currentPage = 0
                                }
                                binding!!.viewPager.setCurrentItem(currentPage++, true)
                            }
                            // No timer is created if the fragment is detached when the response
                            // arrives.
                            swipeTimer = activity?.let { Timer() }
                            swipeTimer?.schedule(object : TimerTask() {
                                override fun run() {
                                    // The TimerTask runs on the Timer's own thread, so the page
                                    // change is posted through the Handler. That Handler was
                                    // created inside the Retrofit callback, which Retrofit
                                    // delivers on the main thread. The first swipe comes after
                                    // 7000 ms, then every 7000 ms, until the view is destroyed.
                                    handler.post(update)
                                }
                            }, 7000, 7000)


                        } else {
                            activity?.let { Toast.makeText(
                                it,
                                jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show() }
                        }


                    } catch (e: JSONException) {
                        // Parse errors are only printed; the banner container stays hidden and no
                        // timer starts.
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                // On failure the banner section stays hidden because relativeLayout is made
                // visible only on success.
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.mShimmerViewContainer2.stopShimmerAnimation()
                binding!!.mShimmerViewContainer2.visibility = View.GONE
            }
        })
    }
    /**
     * Unlike the other two responses, "data" here is the array itself, not an object holding
     * "list".
     */
    private fun getMainCategory() {
        categoryList.clear()
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it) }

        val retrofit = ApiClient().getClient()!!
        val api = retrofit.create(API::class.java)
        val call = api.getMainCategory("Bearer ${SessionManager.getUserToken(sessionManager!!)}")
        call!!.enqueue(object : retrofit2.Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                binding!!.mShimmerViewContainer1.stopShimmerAnimation()
                binding!!.mShimmerViewContainer1.visibility = View.GONE
                if (response.isSuccessful) {
                    Log.e(HomeFragment::class.java.simpleName, "" + Gson().toJson(response.body()))
                    try {

                        val responseData: String = Gson().toJson(response.body())

                        val jsonObject = JSONObject(responseData)

                        if (jsonObject.getString("status") == "success") {

                            val list: JSONArray = jsonObject.getJSONArray("data")

                            for (index in 0 until list.length()) {

                                val indexData: JSONObject = list.getJSONObject(index)

                                val id = indexData.getInt("id")
                                val title = indexData.getString("title")
                                // thumb_link is required for categories; an item without it throws
                                // and ends the parse with no adapter attached.
                                val thumb_link = indexData.getString("thumb_link")


                                    categoryList.add(
                                        Category(
                                            id,
                                            title,
                                            "titleHindi",
                                           thumb_link
                                        )
                                    )
                            }

                            // Attached only while the fragment is still attached to an activity;
                            // otherwise the adapter is set to null.
                            binding!!.recyclerViewCategory.adapter = activity?.let { CategoryListAdapter(categoryList, it,"home") }

                        } else {
                            activity?.let { Toast.makeText(
                                it,
                                jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show() }
                        }


                    } catch (e: JSONException) {
                        // Parse errors are only printed, and categories added before the failing
                        // item are not shown because the adapter line is skipped.
                        e.printStackTrace()
                    }
                }
            }

            // The shimmer is hidden and the category row keeps no adapter, so it stays empty.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.mShimmerViewContainer1.stopShimmerAnimation()
                binding!!.mShimmerViewContainer1.visibility = View.GONE
            }
        })
    }

}
