/*
 * Shows the main categories in a two-column staggered grid, fetched from the server with the
 * user's saved token. onCreateView inflates the data-binding layout and starts a shimmer
 * placeholder, onViewCreated sets up the grid and makes the first request, and a swipe to refresh
 * repeats it. getMainCategory clears the shared categoryList, sends the request through Retrofit
 * and, on a success status, rebuilds the list from the reply's data array and sets a fresh
 * CategoryListAdapter; any other status shows the server's message in a toast.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.com.tailor.R
import com.com.tailor.activity.LoginActivity
import com.com.tailor.adapter.CategoryListAdapter
import com.com.tailor.databinding.FragmentCategoryBinding
import com.com.tailor.model.Category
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
import java.util.ArrayList

/**
 * Bundle keys under which newInstance stores its two arguments for onCreate to read back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class CategoryFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    private var binding : FragmentCategoryBinding? = null
    /**
     * Shared by every request: cleared at the start of getMainCategory, refilled in its reply
     * callback, then handed to the adapter.
     */
    private val categoryList = ArrayList<Category>()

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
        binding = if (activity != null) DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false) else null
        // The shimmer is stopped when the first reply or failure comes back.
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding!!.recyclerView.layoutManager = layoutManager

        getMainCategory()

        binding!!.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                getMainCategory()
                // enqueue returns at once, so the refresh spinner is hidden here before the new
                // reply arrives.
                binding!!.refreshLayout.isRefreshing=false
            }
        })
    }

    private fun getMainCategory() {
        // Cleared before the request is sent, so after a successful reply it holds only that
        // reply's rows.
        categoryList.clear()
        val preferences: SharedPreferences? = if (activity != null) SessionManager.sessionManager(
                activity!!
        ) else null

        val apiService = ApiClient().getClient()!!.create(API::class.java)
        // The header value is "Bearer " followed by the token saved in the session preferences.
        val connection = apiService.getMainCategory("Bearer " + SessionManager.getUserToken(preferences!!))
        connection!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility=View.GONE
                if (response.isSuccessful) {
                    Log.e(CategoryFragment::class.java.simpleName, Gson().toJson(response.body()) + "")
                    try {
                        // The body is turned back into JSON text with Gson and parsed with
                        // org.json; a missing status, data, id, title or thumb_link key throws
                        // JSONException, which is only printed, so the grid keeps its earlier
                        // adapter.
                        val jObject = JSONObject(Gson().toJson(response.body()))
                        val status = jObject.getString("status")
                        if (status == "success") {
                            val mArray = jObject.getJSONArray("data")
                            val len: Int = mArray.length()
                           for (i in 0 until len) {
                                val mObject = mArray.getJSONObject(i)
                                // For example, a data entry with id 3 becomes Category(3, its
                                // title, "titleHindi", its thumb_link); the third argument is
                                // always that literal, never a value from the reply.
                                categoryList.add(Category(mObject.getInt("id"),
                                        mObject.getString("title"), "titleHindi",
                                        mObject.getString("thumb_link")))
                            }
                            // A new adapter is set on each success instead of notifying the old
                            // one; with no activity the grid gets no adapter.
                            binding!!.recyclerView.adapter = if (activity != null) CategoryListAdapter(categoryList, activity!!, "category") else null
                        } else {
                            if (activity != null) Toast.makeText(activity, jObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are logged and stop the shimmer; the list stays as it was.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                binding!!.mShimmerViewContainer.stopShimmerAnimation()
                binding!!.mShimmerViewContainer.visibility=View.GONE
            }
        })
    }

    companion object {
        /**
         * Puts both strings into the arguments Bundle, which onCreate reads into param1 and
         * param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
