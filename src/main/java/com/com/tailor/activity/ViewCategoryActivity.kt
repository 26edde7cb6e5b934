/*
 * Shows the sub-categories of one category in a horizontal list fetched from the server. onCreate
 * reads the sub-category id from the launching intent, sets up the list and calls
 * getSubCategoryDetails. That method posts a JSON request with the stored user token and fills the
 * shared list from the response before attaching a new ViewCategoryListAdapter. The progress
 * dialog opened before the request is dismissed on each handled outcome: success, a non-success
 * status, a JSON parse error, an unsuccessful HTTP code and a network failure.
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
import com.com.tailor.Utils.Utils
import com.com.tailor.adapter.ViewCategoryListAdapter
import com.com.tailor.databinding.ActivityViewCategoryBinding
import com.com.tailor.model.SubCategory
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

class ViewCategoryActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewCategoryBinding
    /**
     * Holds the parsed sub-categories and is handed to the adapter as is; it is cleared at the
     * start of each fetch so a repeated call does not append duplicates.
     */
    private val list = ArrayList<SubCategory>()
    private var categoryName: String?=null
    private var categoryId:Int?=null
    private var subCategoryId: Int?=null
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_category)

        categoryName = intent.getStringExtra("categoryName")
        // Falls back to 0 when the extra is absent, and that 0 is then sent to the server as the
        // string "0".
        subCategoryId = intent.getIntExtra("subCategoryId",0)

        // Items scroll sideways; the layout manager is set before any adapter exists, so the list
        // stays empty until the response arrives.
        binding.recyclerView.layoutManager =LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
        getSubCategoryDetails()
    }

    private fun getSubCategoryDetails() {
        // Cleared before the request so the adapter built from a later response holds only that
        // response's items.
        list.clear()
        // Every branch of the callback below dismisses this dialog, so any new branch must dismiss
        // it too.
        progressDialog.show(this, "Please Wait...")
        val sharedPreferences =SessionManager.sessionManager(this)
        val apiClient = ApiClient()
        // getClient() may return null and is force-unwrapped, so a null client throws here before
        // any request is made.
        val apiService = apiClient.getClient()!!.create(API::class.java)

        // Only sub_category_id narrows the query; keyword and category_id go out empty, and the id
        // is sent as text, so 12 becomes "12".
        val jsonObject = JsonObject()
        jsonObject.addProperty("keyword","")
        jsonObject.addProperty("category_id","")
        jsonObject.addProperty("sub_category_id","$subCategoryId")

        // Builds the Authorization value as "Bearer " plus the saved token; a null preferences
        // object throws on the force-unwrap.
        val key = "Bearer ${ SessionManager.getUserToken(sharedPreferences!!) }"

        val call: Call<JsonObject> = apiService.getSubCategoryDetails(jsonObject, key)!!

        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread, which is why views and toasts are touched directly.
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    Log.e( ViewCategoryActivity::class.java.simpleName, Gson().toJson(response.body()))
                    try {
                        // The Gson body is turned back into text and re-parsed with org.json, so a
                        // missing key or wrong type raises JSONException and lands in the catch
                        // below.
                        val json = Gson().toJson(response.body())
                        val jsonObject1 = JSONObject(json)

                        // Only a status of exactly "success" is parsed; any other value shows the
                        // server's message field instead.
                        if (jsonObject1.getString("status") == "success") {

                            val jsonObject2 = jsonObject1.getJSONObject("data")
                            val jsonArray: JSONArray = jsonObject2.getJSONArray("sub_category")
                            // Each element must carry id, title, title_hi and description; if one
                            // is missing the loop stops in the catch and the adapter is never set
                            // for that response.
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject3 = jsonArray.getJSONObject(i)
                                    val id = jsonObject3.getInt("id")
                                    val titleEng = jsonObject3.getString("title")
                                    val titleHindi = jsonObject3.getString("title_hi")
                                    val description = jsonObject3.getString("description")

                                // thumb_link is optional per item, unlike the four fields read
                                // above.
                                if (jsonObject3.has("thumb_link")) {
                                    val thumbLink = jsonObject3.getString("thumb_link")
                                    list.add(
                                        SubCategory(
                                            id,titleEng, titleHindi, description, thumbLink
                                        )
                                    )
                                }else {
                                    // Items without a thumbnail get the literal "null" link
                                    list.add(
                                        SubCategory(
                                            id,titleEng, titleHindi, description, "null"
                                        )
                                    )
                                }
                            }
                            progressDialog.dialog.dismiss()
                            // A new adapter is built after the loop, so the list shows only once
                            // every item has been parsed.
                            binding.recyclerView.adapter = ViewCategoryListAdapter(list, this@ViewCategoryActivity)

                        } else {
                            progressDialog.dialog.dismiss()
                            Toast.makeText(this@ViewCategoryActivity, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show()
                        }

                    } catch (e: JSONException) {
                        progressDialog.dialog.dismiss()
                        e.printStackTrace()
                        Toast.makeText(this@ViewCategoryActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Reached for non-2xx responses; the body is not read, and a generic message
                    // is shown.
                    progressDialog.dialog.dismiss()
                    Toast.makeText(this@ViewCategoryActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            // Called when the request could not complete, for example on a network error; the
            // toast text comes from Utils.fetchErrorMessage.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dialog.dismiss()
                Log.e( LoginActivity::class.java.getSimpleName(),t.message +"  response")
                Toast.makeText(this@ViewCategoryActivity, Utils.fetchErrorMessage(t, this@ViewCategoryActivity), Toast.LENGTH_SHORT).show()

            }
        })
    }

    /**
     * Has the single View-parameter signature used by XML onClick handlers and does the same as
     * the imgBack listener set in onCreate.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }
}
