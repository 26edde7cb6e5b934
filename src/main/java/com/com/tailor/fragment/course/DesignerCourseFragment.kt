/*
 * Shows the courses of category 2 in a scrolling list, loaded by two authenticated network calls
 * made one after the other. onResume starts the shimmer placeholder and calls getCourses, which
 * empties coursesList, adds the plain courses and records whether the user is enrolled in courses
 * 1 and 2. Only when that response reports success does it call getComboCourses, which adds combo
 * courses and then either attaches the adapter or shows the empty-state layouts. Both callbacks
 * write to the shared coursesList and thumbLink, and chaining the second call inside the first
 * keeps plain courses ahead of combos in the list.
 */
package com.com.tailor.fragment.course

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
import com.com.tailor.activity.HomeActivity.Companion as HomeActivity_2
import com.com.tailor.activity.LoginActivity
import com.com.tailor.adapter.CoursesListAdapter
import com.com.tailor.databinding.FragmentDesignerCourseBinding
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
import java.util.ArrayList

// Argument keys read in onCreate
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DesignerCourseFragment : Fragment() {

    /**
     * Filled from the fragment arguments in onCreate when any were set; newInstance passes no
     * arguments, so on that path both stay null.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; the lifecycle methods and network callbacks below all dereference
     * it with !!, so they expect the view to have been created.
     */
    private var binding: FragmentDesignerCourseBinding? = null
    /**
     * Scratch value shared by both parsers and overwritten for each item; it holds the literal
     * text "null" when an item has no thumb_link key.
     */
    private var thumbLink: String? = null
    /**
     * Collects plain courses and then combo courses in that order; getCourses clears it first, so
     * each reload rebuilds the list instead of appending duplicates.
     */
    private val coursesList = ArrayList<Courses>()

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
    ): View? {

        // The let yields null when the fragment has no activity, so binding is only inflated while
        // attached.
        binding = activity?.let {
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_designer_course, container,
                false
            )
        }
        // The layout manager is set here once; the adapter is attached later, from
        // getComboCourses, after both responses arrive.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pulling to refresh only hides the spinner and starts no request; the data is fetched
        // again in onResume.
        binding!!.refreshLayout.setOnRefreshListener {
            binding!!.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Runs each time the fragment returns to the foreground, so the shimmer restarts and the list
     * is fetched again every time.
     */
    override fun onResume() {
        super.onResume()
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        getCourses()
    }

    private fun getCourses() {
        coursesList.clear()
        // Null when the fragment is not attached; the !! below then throws before any request is
        // made.
        val sharedPreferences: SharedPreferences? =
            activity?.let { SessionManager.sessionManager(it) }

        val apiService =
            ApiClient()
                .getClient()!!.create(API::class.java)
        // The stored user token is sent as a Bearer authorization value.
        val call: Call<JsonObject> = apiService.getCourses(
            "Bearer " + SessionManager.getUserToken(
                sharedPreferences!!
            )
        )!!
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    Log.e(DesignerCourseFragment::class.java.simpleName, Gson().toJson(response.body()))
                    try {
                        // The Gson body is written back to text and parsed again with org.json, so
                        // the fields are read with JSONObject getters.
                        val jsonResponse = JSONObject(Gson().toJson(response.body()))
                        if (jsonResponse.getString("status") == "success") {

                            val jsonArray = jsonResponse.getJSONArray("data")

                            // Each getter throws JSONException if its key is missing or has the
                            // wrong type, which ends the whole loop in the catch below;
                            // getComboCourses is then not called.
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject1 = jsonArray.getJSONObject(i)
                                val id: Int = jsonObject1.getInt("id")
                                val courseTitle: String = jsonObject1.getString("title")
                                val courseDescription: String = jsonObject1.getString("description")
                                val coursePrice: String = jsonObject1.getString("price")
                                val enrolled: Boolean = jsonObject1.getBoolean("enrolled")
                                val courseType: Int = jsonObject1.getInt("course_category_id")

                                thumbLink = if (jsonObject1.has("thumb_link")) {
                                    jsonObject1.getString("thumb_link")
                                } else {
                                    "null"
                                }

                                // Only courses of category 2 are listed here
                                if (courseType == 2){
                                    // Plain courses carry an empty JSONArray in the slot where
                                    // combo courses keep their sub-course list.
                                    val jsonArray1 = JSONArray()
                                    coursesList.add(Courses(id,courseTitle,courseDescription,coursePrice,thumbLink!!,enrolled,jsonArray1))
                                }

                                // Enrollment is recorded for ids 1 and 2 whatever their category,
                                // as 1 or 0 in both the preferences and the HomeActivity companion
                                // fields; for example id 2 with enrolled false stores 0 in both.
                                // Other ids change nothing.
                                if (id == 1) {
                                    if (enrolled) {
                                        SessionManager.setCourse1(sharedPreferences, 1)
                                        HomeActivity_2.course1 = 1
                                    } else {
                                        SessionManager.setCourse1(sharedPreferences, 0)
                                        HomeActivity_2.course1 = 0
                                    }

                                } else if (id == 2) {
                                    if (enrolled) {
                                        SessionManager.setCourse2(sharedPreferences, 1)
                                        HomeActivity_2.course2 = 1
                                    } else {
                                        SessionManager.setCourse2(sharedPreferences, 0)
                                        HomeActivity_2.course2 = 0
                                    }
                                }
                            }
                            // Called only after the loop finishes, so plain courses are always
                            // added before any combo.
                            getComboCourses()

                        } else {

                            // A non-success status stops the shimmer, hides the list, shows the
                            // animation view and displays the server's message, without requesting
                            // combos.
                            binding!!.mShimmerViewContainer.stopShimmerAnimation()
                            binding!!.mShimmerViewContainer.visibility = View.GONE
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE
                            activity?.let { Toast.makeText(
                                it,
                                jsonResponse.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show() }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // An unsuccessful HTTP response gets the same empty-state view, with no
                    // message shown.
                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                    binding!!.mShimmerViewContainer.visibility = View.GONE
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                // The failure is logged under LoginActivity's class name, and the view switches to
                // the empty state.
                Log.e(LoginActivity::class.java.simpleName, (t.message + "  response"))
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
                binding!!.recyclerView.visibility = View.GONE
                binding!!.animationView.visibility = View.VISIBLE
            }
        })
    }

    private fun getComboCourses() {
        // The elvis return leaves the method without any request when the fragment has no activity
        // or the preferences lookup gives null.
        val sharedPreferences: SharedPreferences? =
            activity?.let { SessionManager.sessionManager(it) } ?: return
        val apiService =
            ApiClient()
                .getClient()!!.create(API::class.java)
        val call: Call<JsonObject> = apiService.getComboCourses("Bearer " + SessionManager.getUserToken(
            sharedPreferences!!))!!
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if(response.isSuccessful){
                    try {
                        val jsonResponse = JSONObject(Gson().toJson(response.body()))
                        // With a non-success status nothing is added, and control still reaches
                        // the size check below using the plain courses alone.
                        if(jsonResponse.getString("status") == "success"){
                            val jsonArray = jsonResponse.getJSONArray("data")
                            for (i in 0 until  jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val id = jsonObject.getInt("id")
                                val courseTitle = jsonObject.getString("title")
                                val coursePrice = jsonObject.getString("price")
                                val courseType = jsonObject.getInt("course_category_id")
                                val enrolled = jsonObject.getBoolean("enrolled")

                                thumbLink = if (jsonObject.has("thumb_link")) {
                                    jsonObject.getString("thumb_link")
                                } else {
                                    "null"
                                }

                                if (courseType == 2){
                                    // Combo items must carry a courses array, or the JSONException
                                    // stops parsing; their description is always the fixed text
                                    // "description".
                                    val jsonArray1 = jsonObject.getJSONArray("courses")
                                    coursesList.add(Courses(id,courseTitle,"description",coursePrice,thumbLink!!,enrolled,jsonArray1))
                                }
                            }
                        }
                    }catch (e : JSONException){
                        e.printStackTrace()
                    }
                    // The count covers both responses; for example 3 plain courses and 0 combos
                    // still shows a list of 3, and the empty layouts appear only when both gave
                    // nothing.
                    if(coursesList.size >0) {
                        binding!!.recyclerView.visibility = View.VISIBLE
                        binding!!.animationView.visibility = View.GONE
                        binding!!.mShimmerViewContainer.stopShimmerAnimation()
                        binding!!.mShimmerViewContainer.visibility = View.GONE
                        binding!!.recyclerView.adapter =
                            activity?.let { CoursesListAdapter(coursesList, it, "designer") }
                    }else{
                        // With no courses, the congratulation and linearLayout1 views are hidden
                        // and linearLayout is shown in their place.
                        binding!!.relativeLayoutCongratulation.visibility = View.GONE
                        binding!!.linearLayout1.visibility = View.GONE
                        binding!!.linearLayout.visibility = View.VISIBLE
                    }
                }
            }

            // A failed combo request keeps whatever getCourses already added and still attaches
            // the adapter, even when the list is empty.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, (t.message + "  response"))
                // The plain courses already read are still shown.
                binding!!.recyclerView.visibility = View.VISIBLE
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
                binding!!.recyclerView.adapter =
                    activity?.let { CoursesListAdapter(coursesList, it, "designer") }
            }
        })
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle, so onCreate leaves param1 and param2
         * unset.
         */
        fun newInstance(): DesignerCourseFragment =
            DesignerCourseFragment()
    }
}
