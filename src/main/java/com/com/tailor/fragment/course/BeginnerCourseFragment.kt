/*
 * Loads the beginner course list each time the screen resumes, using two network requests that run
 * one after the other. onResume starts a shimmer placeholder and calls getCourses, which empties
 * the shared coursesList, reads single courses and records the user's enrollment. On success it
 * hands off to getComboCourses, which appends combo courses and binds the list to a
 * CoursesListAdapter tagged "beginner". coursesList, thumbLink and courseEnrolled are fields
 * shared by both callbacks, and error paths hide the shimmer and list in favour of animationView.
 */
package com.com.tailor.fragment.course

import android.content.Context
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
import com.com.tailor.databinding.FragmentBeginnerCourseBinding
import com.com.tailor.model.Courses
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A simple [Fragment] subclass.
 * Use the [BeginnerCourseFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

private const val ARG_PARAM1 = "param1"
/**
 * Argument keys that onCreate reads into param1 and param2 when the fragment was given arguments.
 */
private const val ARG_PARAM2 = "param2"

class BeginnerCourseFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set in onCreateView, and every later lifecycle method and callback dereferences it with !!,
     * so they rely on the view having been inflated.
     */
    private var binding: FragmentBeginnerCourseBinding? = null
    /**
     * One list shared by both requests: getCourses clears it, both callbacks append to it, and the
     * adapter receives this same instance.
     */
    private val coursesList: ArrayList<Courses> = ArrayList()
    /**
     * Overwritten for each parsed item; holds the literal text "null" when an item has no
     * thumb_link key.
     */
    private var thumbLink: String? = null
    /**
     * Becomes true once any category-3 single course is enrolled and is read at the end of the
     * combo callback to show the congratulation banner.
     */
    private var courseEnrolled: Boolean? = false

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance() = BeginnerCourseFragment()
    }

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
        // The binding is only inflated while attached to an activity; otherwise it stays null.
        binding = if (activity != null) {
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_beginner_course,
                container,
                false
            )
        } else null
        // Courses are laid out as a vertical scrolling list.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh only dismisses the spinner; data is reloaded by onResume, not here.
        binding!!.refreshLayout.setOnRefreshListener {
            binding!!.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Each resume restarts the shimmer and a full reload, so returning to the screen refetches
     * both lists.
     */
    override fun onResume() {
        super.onResume()
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        getCourses()
    }

    private fun getCourses() {
        // Emptied before the request so a repeated resume does not append the same courses twice.
        coursesList.clear()
        // Yields null when detached, and the token lookup below is then given it with !!, so this
        // method expects an attached fragment.
        val preferences =
            if (activity != null) SessionManager.sessionManager(activity as Context) else null
        val api: API = ApiClient().getClient()!!.create(API::class.java)
        val getCourses: Call<JsonObject>? =
            api.getCourses("Bearer " + SessionManager.getUserToken(preferences!!))
        // The request runs asynchronously; the callbacks fire later on the main thread, possibly
        // after the view state has changed.
        getCourses!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                // Covers HTTP 2xx only; other codes take the else branch further down.
                if (response.isSuccessful) {
                    Log.e(
                        BeginnerCourseFragment::class.java.simpleName,
                        """    BeginnerCourseFragment    ${
                            Gson().toJson(
                                response
                                    .body()
                            )
                        }"""
                    )
                    try {
                        // The Gson body is serialized back to a string and reparsed with org.json
                        // so fields can be read by name with typed getters.
                        val res = Gson().toJson(response.body())
                        val jsonObject = JSONObject(res)
                        val status = jsonObject.getString("status")
                        if (status == "success") {
                            val dataArray = jsonObject.getJSONArray("data")
                            // A missing or mistyped key in any item throws JSONException, which
                            // ends the loop and skips getComboCourses entirely.
                            for (i in 0 until dataArray.length()) {
                                val obj = dataArray.getJSONObject(i)
                                val respId = obj.getInt("id")
                                val respTitle = obj.getString("title")
                                val respDescription = obj.getString("description")
                                val respPrice = obj.getString("price")
                                val enrolled = obj.getBoolean("enrolled")
                                val catId = obj.getInt("course_category_id")
                                thumbLink =
                                    if (obj.has("thumb_link")) obj.getString("thumb_link") else "null"
                                // An empty array marks a single course as having no bundled member
                                // courses.
                                val jsonArrayComboCourse = JSONArray()
                                // Only category 3 is kept as a beginner course; for example an
                                // item with course_category_id 2 is neither listed nor allowed to
                                // change the course1 flag.
                                if (catId == 3) {
                                    // Every kept item overwrites the stored course1 flag, so the
                                    // last category-3 item decides it; with enrolled then not
                                    // enrolled the flag ends at 0 while courseEnrolled stays true.
                                    if (enrolled) {
                                        SessionManager.setCourse1(preferences!!, 1)
                                        HomeActivity.course1 = 1
                                        courseEnrolled = true
                                    } else {
                                        SessionManager.setCourse1(preferences!!, 0)
                                        HomeActivity.course1 = 0
                                    }
                                    coursesList.add(
                                        Courses(
                                            respId,
                                            respTitle,
                                            respDescription,
                                            respPrice, thumbLink!!,
                                            enrolled,
                                            jsonArrayComboCourse
                                        )
                                    )
                                }
                            }
                            // Chained after the loop, so single courses always precede combo
                            // courses in the list.
                            getComboCourses()
                        } else {
                            // A non-success status swaps the list for the animation view and shows
                            // the server's message.
                            binding!!.mShimmerViewContainer.stopShimmerAnimation()
                            binding!!.mShimmerViewContainer.visibility = View.GONE
                            binding!!.recyclerView.visibility = View.GONE
                            binding!!.animationView.visibility = View.VISIBLE
                            activity?.let { Toast.makeText(
                                it,
                                jsonObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show() }
                        }
                    } catch (e: JSONException) {
                        // A parse failure is only logged, leaving the shimmer running and the list
                        // hidden.
                        e.printStackTrace ()
                    }

                } else {
                    // A non-2xx reply shows the same empty-state animation as a failed request.
                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                    binding!!.mShimmerViewContainer.visibility = View.GONE
                    binding!!.recyclerView.visibility = View.GONE
                    binding!!.animationView.visibility = View.VISIBLE
                }
            }

            override fun onFailure(
                call: Call<JsonObject?>,
                t: Throwable
            ) {
                // Network or conversion failure; the log tag is taken from LoginActivity, not this
                // class.
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
                binding!!.recyclerView.visibility = View.GONE
                binding!!.animationView.visibility = View.VISIBLE
            }
        })
    }

    private fun getComboCourses() {
        val preferences =
            if (activity != null) SessionManager.sessionManager(activity as Context) else return
        val api: API = ApiClient().getClient()!!.create(API::class.java)

        val getComboCourses: Call<JsonObject>? =
            api.getComboCourses("Bearer " + SessionManager.getUserToken(preferences!!))
        getComboCourses!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                if (response.isSuccessful) {
                    try {
                        val res = Gson().toJson(response.body())
                        val jsonObject = JSONObject(res)
                        val status = jsonObject.getString("status")
                        if (status == "success") {
                            val dataArray = jsonObject.getJSONArray("data")
                            for (i in 0 until dataArray.length()) {
                                val obj = dataArray.getJSONObject(i)
                                val respId = obj.getInt("id")
                                val respTitle = obj.getString("title")
                                val respPrice = obj.getString("price")
                                val catId = obj.getInt("course_category_id")
                                val enrolled: Boolean = obj.getBoolean("enrolled")
                                thumbLink =
                                    if (obj.has("thumb_link")) obj.getString("thumb_link") else "null"
                                if (catId == 3) {
                                    // Combo entries carry their member courses in the "courses"
                                    // array, and the adapter receives the fixed string
                                    // "description" in place of a description.
                                    val jsonArrayComboCourse = obj.getJSONArray("courses")
                                    coursesList.add(
                                        Courses(
                                            respId,
                                            respTitle,
                                            "description",
                                            respPrice, thumbLink!!,
                                            enrolled,
                                            jsonArrayComboCourse
                                        )
                                    )
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Runs whether or not the combo reply was successful or parsed, so single courses
                // from the first request are still displayed on their own.
                if (coursesList.size > 0) {
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                    binding!!.mShimmerViewContainer.visibility = View.GONE
                    binding!!.recyclerView.adapter =
                        activity?.let {
                            // The "beginner" tag is passed to the adapter along with the shared
                            // list and the host activity.
                            CoursesListAdapter(
                                coursesList,
                                it,
                                "beginner"
                            )
                        }
                } else {
                    // With nothing to show, the banner and linearLayout1 are hidden and
                    // linearLayout is shown, while the shimmer is left untouched.
                    binding!!.relativeLayoutCongratulation.visibility = View.GONE
                    binding!!.linearLayout1.visibility = View.GONE
                    binding!!.linearLayout.visibility = View.VISIBLE
                }

                // Checked after the empty-list branch so an enrollment can still reveal the banner
                // that branch hid.
                if (courseEnrolled == true) {
                    binding!!.relativeLayoutCongratulation.visibility = View.VISIBLE
                }
            }

            override fun onFailure(
                call: Call<JsonObject?>,
                t: Throwable
            ) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                // The single courses already read are still shown.
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility = View.GONE
                // The adapter is rebuilt from whatever single courses the first request added,
                // using the same "beginner" tag.
                binding!!.recyclerView.adapter = activity?.let { CoursesListAdapter(coursesList, it, "beginner") }
            }
        })
    }
}
