/*
 * Fetches all courses once in onCreate, using the saved token and a progress dialog the user
 * cannot dismiss. It keeps only the courses flagged as enrolled and lists their titles. Ids and
 * titles are collected side by side, so a tapped position picks the matching id, which goes to
 * LiveClassVideosActivity as courseId.
 */
package com.com.tailor.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.databinding.ActivityOnlineClassBinding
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
 * Lists the courses the user has joined; a tap opens that course's live classes.
 */
class OnlineClassActivity : AppCompatActivity() {

    private var binding: ActivityOnlineClassBinding? = null
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_class)
        getCourses()
    }

    private fun getCourses() {
        progressDialog.show(this, "Please Wait...")
        val pref = SessionManager.sessionManager(this)
        ApiClient().getApi().getCourses("Bearer " + SessionManager.getUserToken(pref)).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Dismissed first so the dialog closes for every response; a non-2xx response
                // shows nothing further.
                progressDialog.dialog.dismiss()
                if (response.isSuccessful) {
                    try {
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        if (jsonObject.getString("status") == "success") {
                            val data = jsonObject.getJSONArray("data")
                            val courseIds = ArrayList<Int>()
                            val titles = ArrayList<String>()
                            // Example: courses {id 4, enrolled}, {id 7, not enrolled} and {id 9,
                            // enrolled} give ids [4, 9] and their titles in the same order, so
                            // tapping row 1 sends 9.
                            for (i in 0 until data.length()) {
                                val course = data.getJSONObject(i)
                                // getBoolean, getInt and getString throw on a missing or mistyped
                                // field. The catch then drops the whole list, not just that
                                // course.
                                if (course.getBoolean("enrolled")) {
                                    courseIds.add(course.getInt("id"))
                                    titles.add(course.getString("title"))
                                }
                            }
                            // An empty result shows the message text instead of an empty list.
                            binding!!.tvMessage.visibility = if (titles.isEmpty()) View.VISIBLE else View.GONE
                            binding!!.listView.adapter = ArrayAdapter(this@OnlineClassActivity, android.R.layout.simple_list_item_1, titles)
                            // The listener captures this call's courseIds, so positions stay in
                            // step with the adapter set beside it.
                            binding!!.listView.setOnItemClickListener { _, _, position, _ ->
                                val intent = Intent(this@OnlineClassActivity, LiveClassVideosActivity::class.java)
                                intent.putExtra("courseId", courseIds[position])
                                startActivity(intent)
                            }
                        } else {
                            // A non-success status shows the empty message together with the
                            // server's explanation.
                            binding!!.tvMessage.visibility = View.VISIBLE
                            Toast.makeText(this@OnlineClassActivity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dialog.dismiss()
                Log.e(OnlineClassActivity::class.java.simpleName, t.message + "  response")
            }
        })
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
}
