/*
 * Loads two server lists one after the other and shows them as course rows, with a shimmer
 * placeholder while loading. On every resume, getCourses empties the shared coursesList, fetches
 * the courses with the session's bearer token and adds one row per entry. Only after that reply
 * succeeds does it call getComboCourses, which appends one combined row and attaches a new
 * CoursesListAdapter over the list. Both replies are turned back into JSON text with Gson and read
 * with org.json, so a missing key raises JSONException and ends in the generic error toast. The
 * enrollment flags of the entries with id 1 and 2 decide whether the congratulation panel or an
 * access message appears.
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
import com.com.tailor.Utils.Utils
import com.com.tailor.adapter.CoursesListAdapter
import com.com.tailor.databinding.ActivityPremiumSubscriptionBinding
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

class PremiumSubscriptionActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read later from the network callbacks, so onCreate must run before
     * any request is made.
     */
    private lateinit var binding: ActivityPremiumSubscriptionBinding
    /**
     * The only list of rows, filled by both loaders in turn and passed to the adapter that
     * getComboCourses creates.
     */
    private val coursesList = ArrayList<Courses>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content in one step; every binding field used below
        // depends on this.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_subscription)
        // A LinearLayoutManager built from just a context lays rows out vertically.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
    }

    override fun onResume() {
        super.onResume()
        // Started here and stopped by the loaders' success and error paths.
        binding.mShimmerViewContainer.startShimmerAnimation()
        // Reloads on every return to the screen, so enrollment changes made elsewhere show up
        // without restarting the activity.
        getCourses()
    }

    private fun getCourses() {
        // Cleared before each load because onResume can run many times; without it, rows from the
        // previous load would be duplicated. The adapter already attached reads this list, so it
        // is notified.
        coursesList.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // The token comes from these session preferences; the !! below throws if they are null.
        val sharedPreferences =
            SessionManager.sessionManager(this)
        // Builds the API service on each call instead of keeping one.
        val apiService = ApiClient().getClient()!!.create(API::class.java)
        // The stored token is sent as "Bearer <token>" in the request header argument.
        val courses =
            apiService.getCourses("Bearer " + SessionManager.getUserToken(sharedPreferences!!))
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, which is why the callbacks can touch views.
        courses!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A non-2xx HTTP status skips parsing and goes to the else branch below.
                if (response.isSuccessful) {
                    try {
                        val gson = Gson()
                        // The Gson JsonObject is written back to text so org.json can parse it; a
                        // body that does not parse as a JSON object throws JSONException here.
                        val body = gson.toJson(response.body())
                        val json = JSONObject(body)
                        // A missing "status" key also throws and lands in the catch block.
                        if (json.getString("status") == "success") {
                            val jsonArray = json.getJSONArray("data")
                            // Each array entry becomes one row with fixed literal text for
                            // description and thumbnail and an empty JSONArray; an empty array
                            // adds no rows but still goes on to the combo request.
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val userId = jsonObject.getInt("id")
                                val userName = jsonObject.getString("title")
                                // The price string is passed as the fourth Courses argument.
                                val userEmail = jsonObject.getString("price")
                                val isEnrolled = jsonObject.getBoolean("enrolled")
                                coursesList.add(
                                    Courses(
                                        userId,
                                        userName,
                                        "description",
                                        userEmail,
                                        "thumbLink",
                                        isEnrolled,
                                        JSONArray()
                                    )
                                )
                                // Ids 1 and 2 are treated alike and any other id only adds a row.
                                // Either one enrolled makes the panel visible, and nothing here
                                // hides it again. If id 1 is enrolled and id 2 is not, the panel
                                // shows and tvMsg still names id 2's title; if both are
                                // unenrolled, the later entry's title wins.
                                if (userId == 1) {
                                    if (isEnrolled) {
                                        binding.relativeLayoutCongratulation.visibility =
                                            View.VISIBLE
                                    } else {
                                        binding.tvMsg.text =
                                            "Hi ${SessionManager.getUserName(sharedPreferences)}! You don't have access of this video. Please join our $userName course for viewing this video."
                                    }
                                } else if (userId == 2) {
                                    if (isEnrolled) {
                                        binding.relativeLayoutCongratulation.visibility =
                                            View.VISIBLE
                                    } else {
                                        binding.tvMsg.text =
                                            "Hi ${SessionManager.getUserName(sharedPreferences)}! You don't have access of this video. Please join our $userName course for viewing this video."
                                    }
                                }
                            }
                            // Called only after the loop finishes, so the combo row is always
                            // last; two courses give rows 0 and 1 with the combo at index 2.
                            getComboCourses()
                        } else {
                            // A non-success status shows the empty-state animation and the
                            // server's "message" text instead of the list.
                            binding.recyclerView.visibility =
                                View.GONE
                            binding.animationView.visibility = View.VISIBLE
                            Toast.makeText(
                                this@PremiumSubscriptionActivity,
                                json.getString("message"),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } catch (e: JSONException) {
                        // Parse errors hide the shimmer but leave the list and empty-state views
                        // as they were.
                        binding.mShimmerViewContainer.stopShimmerAnimation()
                        binding.mShimmerViewContainer.visibility =
                            View.GONE
                        e.printStackTrace()
                        Toast.makeText(this@PremiumSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // Covers HTTP error statuses, where no body is parsed.
                    binding.mShimmerViewContainer.stopShimmerAnimation()
                    binding.mShimmerViewContainer.visibility =
                        View.GONE
                    Toast.makeText(this@PremiumSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            // Reached on transport failures such as no connection; Utils.fetchErrorMessage builds
            // the toast text from the throwable.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding.mShimmerViewContainer.stopShimmerAnimation()
                binding.mShimmerViewContainer.visibility =
                    View.GONE
                Toast.makeText(this@PremiumSubscriptionActivity, Utils.fetchErrorMessage(t, this@PremiumSubscriptionActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Second stage of the load, started only by getCourses after its rows are in coursesList;
     * appends a single row and then shows the list.
     */
    private fun getComboCourses() {
        val sharedPreferences =
            SessionManager.sessionManager(this)
        val apiService = ApiClient().getClient()!!.create(API::class.java)
        val courses =
            apiService.getComboCourses("Bearer " + SessionManager.getUserToken(sharedPreferences!!))
        courses!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    try {
                        val gson = Gson()
                        val body = gson.toJson(response.body())
                        val json = JSONObject(body)
                        // An empty "data" array makes the getJSONObject(0) call below throw
                        // JSONException, which is handled like any parse error.
                        if (json.getString("status") == "success") {
                            // The combos reply is the array the course levels read; its first
                            // combo gives this row's price.
                            val data = json.getJSONArray("data").getJSONObject(0)
                            val msg = data.optString("msg")
                            // getString throws if the first combo has no "price", so no combo row
                            // is added in that case.
                            val price = data.getString("price")
                            // The combined row always uses id 3, a fixed title and image, and is
                            // marked not enrolled.
                            coursesList.add(
                                Courses(
                                    3,
                                    "Join Both Courses",
                                    "description",
                                    price,
                                    "https://media.example/img/videos/2021/52161638285616163828564772.jpg",
                                    false,
                                    JSONArray()
                                )
                            )
                            // Only this success path makes the list visible and hides the
                            // empty-state animation.
                            binding.recyclerView.visibility =
                                View.VISIBLE
                            binding.animationView.visibility =
                                View.GONE
                            binding.mShimmerViewContainer.stopShimmerAnimation()
                            binding.mShimmerViewContainer.visibility =
                                View.GONE
                            // A new adapter is set on every load, replacing the one from the
                            // previous resume.
                            binding.recyclerView.adapter =
                                CoursesListAdapter(coursesList, this@PremiumSubscriptionActivity, "")
                        } else {
                            // Same empty-state handling as a failed course request.
                            binding.recyclerView.visibility =
                                View.GONE
                            binding.animationView.visibility =
                                View.VISIBLE
                            binding.mShimmerViewContainer.stopShimmerAnimation()
                            binding.mShimmerViewContainer.visibility =
                                View.GONE
                            Toast.makeText(
                                this@PremiumSubscriptionActivity,
                                json.getString("message"),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    } catch (e: JSONException) {
                        binding.mShimmerViewContainer.stopShimmerAnimation()
                        binding.mShimmerViewContainer.visibility =
                            View.GONE
                        e.printStackTrace()
                        Toast.makeText(this@PremiumSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                }else{
                    binding.mShimmerViewContainer.stopShimmerAnimation()
                    binding.mShimmerViewContainer.visibility =
                        View.GONE
                    Toast.makeText(this@PremiumSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding.mShimmerViewContainer.stopShimmerAnimation()
                binding.mShimmerViewContainer.visibility =
                    View.GONE
                Toast.makeText(this@PremiumSubscriptionActivity, Utils.fetchErrorMessage(t, this@PremiumSubscriptionActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Takes a View so it fits a click-handler signature, and simply runs the normal back
     * navigation.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }
}
