/*
 * Shows the category-1 course list by chaining two authenticated network requests. onResume starts
 * the shimmer and calls getCourses, which clears the shared coursesList, fills it from the regular
 * course response, and records enrollment in preferences and in HomeActivity; it then calls
 * getComboCourses. That request appends category-1 combos to the same list and only then builds
 * the CoursesListAdapter, so regular courses come first and combos after. courseEnrolled carries
 * the enrollment result from the first request to the congratulation banner shown after the
 * second.
 */
package com.com.tailor.fragment.course

import android.content.Context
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
import com.com.tailor.activity.HomeActivity
import com.com.tailor.activity.LoginActivity
import com.com.tailor.adapter.CoursesListAdapter
import com.com.tailor.databinding.FragmentAdvanceCourseBinding
import com.com.tailor.model.Courses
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
 * Argument keys read in onCreate; newInstance sets no arguments, so param1 and param2 stay null
 * for instances made through it.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [AdvanceCourseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdvanceCourseFragment : Fragment() {
    
    private var binding: FragmentAdvanceCourseBinding? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Thumbnail of the item being parsed, overwritten per item in both parse loops; it falls back
     * to the literal text "null" when the key is absent.
     */
    private var thumbLink: String? = null
    /**
     * Shared by both requests: getCourses clears it and adds regular courses, getComboCourses
     * appends combos, and the adapter is given this same list.
     */
    private val coursesList = ArrayList<Courses>()
    /**
     * Becomes true when any regular category-1 course is enrolled; getComboCourses reads it to
     * decide on the congratulation layout. Only the enrolled branch assigns it.
     */
    private var courseEnrolled: Boolean? = false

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
        binding = if (activity != null){
                DataBindingUtil.inflate(
                    inflater, R.layout.fragment_advance_course, container, false
                )
            }else{
                null
            }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh only clears the spinner and does not call getCourses, so data reloads
        // only through onResume.
        binding!!.refreshLayout.setOnRefreshListener {
            binding!!.refreshLayout.isRefreshing = false
        }
    }
    
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         */
        fun newInstance(): AdvanceCourseFragment {
            return AdvanceCourseFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer keeps running until the combo response arrives, and stops on either a
        // successful or unsuccessful response, or when the course list fails.
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        // Runs on every resume, so returning to the fragment refetches and rebuilds the list from
        // empty.
        getCourses()
    }

    private fun  getCourses() {
        // Cleared before the request is sent, so combos appended on a previous resume are not
        // listed twice.
        coursesList.clear()
        val sessionManager: SharedPreferences? = activity?.let { SessionManager.sessionManager(it) }
        val apiService: API = ApiClient().getClient()!!.create(API::class.java)
        val prefs: SharedPreferences = sessionManager!!
        // The stored token is sent as a Bearer authorization value; API is a Retrofit interface
        // created from ApiClient's client.
        val call =  apiService.getCourses("Bearer " + SessionManager.getUserToken(prefs))
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    Log.e(AdvanceCourseFragment::class.java.simpleName, "    AdvanceCourseFragment    " + Gson().toJson(response.body()))
                    try {
                        // The Gson body is serialized to text and parsed again with org.json to
                        // use its typed getters; a missing required key throws JSONException, and
                        // the catch below only prints it, so the views stay as they are and
                        // getComboCourses is not called.
                        val apiResponse = JSONObject(Gson().toJson(response.body()))

                        if (apiResponse.getString("status") == "success") {
                            
                            val jsonArray: JSONArray = apiResponse.getJSONArray("data")
                            // Every key read below except thumb_link is required for each item.
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject:JSONObject = jsonArray.getJSONObject(i)
                                
                                val id = jsonObject.getInt("id")
                                val title = jsonObject.getString("title")
                                val description = jsonObject.getString("description")
                                val price = jsonObject.getString("price")
                                val courseEnroll = jsonObject.getBoolean("enrolled")
                                val courseCategoryId = jsonObject.getInt("course_category_id")
                                thumbLink = if (jsonObject.has("thumb_link")){
                                    jsonObject.getString("thumb_link")
                                }else{
                                    "null"
                                }

                                // Regular courses carry an empty material array; combo entries put
                                // their "courses" array in this slot instead.
                                val material = JSONArray()
                                
                                // Only category-1 items are listed; for example, an item with
                                // course_category_id 2 is parsed but skipped and leaves the stored
                                // course1 value untouched.
                                if (courseCategoryId == 1){
                                    coursesList.add(Courses(id, title, description, price, thumbLink!!, courseEnroll, material))
                                    // With several category-1 courses, the last one parsed sets
                                    // course1, while courseEnrolled turns true if any is enrolled.
                                    // Example: enrolled true, then false, gives course1 0 but
                                    // courseEnrolled true.
                                    if (courseEnroll){                                        
                                        SessionManager.setCourse1(prefs, 1)
                                        HomeActivity.course1 = 1
                                        courseEnrolled = true
                                    }else{                                        
                                        SessionManager.setCourse1(prefs, 0)
                                        HomeActivity.course1 = 0
                                    }
                                }                                
                            }
                            // Combos are requested only after the regular list is filled, which
                            // keeps regular courses ahead of combos.
                            getComboCourses()                      
                        } else {
                            // A non-success status hides the list, shows the empty animation and
                            // toasts the server's message.
                            binding!!.mShimmerViewContainer.stopShimmerAnimation()
                            binding!!.mShimmerViewContainer.visibility = View.GONE
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE
                            activity?.let { Toast.makeText(it, apiResponse.getString("message"), Toast.LENGTH_SHORT).show() }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // An HTTP error shows the same empty state without a message, and combos are
                    // not requested.
                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                    binding!!.mShimmerViewContainer.visibility = View.GONE
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                }
            }
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                // Logged under LoginActivity's class name as the tag.
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
                binding!!.recyclerView.visibility = View.GONE
                binding!!.animationView.visibility = View.VISIBLE
            }
        })
    }

    private fun getComboCourses(){
        var sessionManager: SharedPreferences? = null
        // If the fragment is detached it returns early, so no adapter is set and the shimmer stays
        // as it was.
        if (activity != null){
            sessionManager = SessionManager.sessionManager(activity as Context)
        }else{
            return
        }
        val apiService: API = ApiClient().getClient()!!.create(API::class.java)
        // Uses the same Bearer token source as getCourses.
        val call =  apiService.getComboCourses("Bearer " + SessionManager.getUserToken(sessionManager!!))
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    Log.e(AdvanceCourseFragment::class.java.simpleName, "  AdvanceCourseFragment Combo" + Gson().toJson(response.body()))
                    try {
                        val apiResponse = JSONObject(Gson().toJson(response.body()))

                        // On a non-success status the loop is skipped, but the code below still
                        // shows the recycler with only the regular courses.
                        if (apiResponse.getString("status") == "success") {

                            val jsonArray: JSONArray = apiResponse.getJSONArray("data")
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject:JSONObject = jsonArray.getJSONObject(i)

                                val id = jsonObject.getInt("id")
                                val title = jsonObject.getString("title")
                                val price = jsonObject.getString("price")
                                val courseCategoryId = jsonObject.getInt("course_category_id")
                                val courseEnroll = jsonObject.getBoolean("enrolled")

                                thumbLink = if (jsonObject.has("thumb_link")){
                                    jsonObject.getString("thumb_link")
                                }else{
                                    "null"
                                }
                                
                                if (courseCategoryId == 1){
                                    
                                    // Only category-1 combos need a "courses" array; a missing one
                                    // throws into the catch below before the adapter is set.
                                    val courses: JSONArray = jsonObject.getJSONArray("courses")
                                    // The response gives combos no description, so the fixed text
                                    // "description" is passed.
                                    coursesList.add(Courses(id, title, "description", price, thumbLink!!, courseEnroll, courses))
                                }
                            }
                        }

                        // Runs for any successful HTTP response, whatever its status, reversing
                        // the empty state only getCourses could have set.
                        binding!!.recyclerView.visibility = View.VISIBLE
                        binding!!.animationView.visibility = View.GONE
                        binding!!.mShimmerViewContainer!!.stopShimmerAnimation()
                        binding!!.mShimmerViewContainer!!.visibility = View.GONE
                        
                        // The adapter is built only here, after both requests, tagged "advance";
                        // if detached, the let yields null and the recycler gets no adapter.
                        binding!!.recyclerView.adapter = activity?.let { CoursesListAdapter(coursesList, it, "advance") }
                        
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }else{
                    binding!!.mShimmerViewContainer!!.stopShimmerAnimation()
                    binding!!.mShimmerViewContainer!!.visibility = View.GONE
                    // On an HTTP error the regular courses are still handed to an adapter, but
                    // recycler and animation visibility are left unchanged.
                    binding!!.recyclerView.adapter = activity?.let { CoursesListAdapter(coursesList, it, "advance") }
                }
                // Checked after both HTTP outcomes, so the banner appears when any regular
                // category-1 course is enrolled, even if the combo request returned an error;
                // onFailure does not reach it.
                if (courseEnrolled == true){
                    binding!!.relativeLayoutCongratulation.visibility = View.VISIBLE
                }
            }
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                // The regular courses already read are still shown.
                binding!!.mShimmerViewContainer!!.stopShimmerAnimation()
                binding!!.mShimmerViewContainer!!.visibility = View.GONE
                binding!!.recyclerView.adapter = activity?.let { CoursesListAdapter(coursesList, it, "advance") }
            }
        })

    }
}
