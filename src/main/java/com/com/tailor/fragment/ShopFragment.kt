/*
 * Loads product categories from the API and shows them in a two-column staggered grid, with a
 * shimmer placeholder while the request runs. onCreateView starts the shimmer, sets the layout
 * manager and fires the request. The callback parses the reply into categoryList, hands that list
 * to a ShopListAdapter, then stops and hides the shimmer. A reply whose status is not success
 * shows its message in a toast instead.
 */
package com.com.tailor.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.com.tailor.R
import com.com.tailor.adapter.ShopListAdapter
import com.com.tailor.databinding.FragmentShopBinding
import com.com.tailor.model.Category
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopFragment : Fragment() {
    private var binding: FragmentShopBinding? = null
    /**
     * Outlives view re-creation, so getProductCategory clears it before each request to keep a new
     * view from showing doubled entries.
     */
    private val categoryList = ArrayList<Category>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false)
        binding!!.mShimmerViewContainer.startShimmerAnimation()
        // Two spans scrolling vertically, where items in each column may differ in height.
        binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        getProductCategory()
        return binding!!.root
    }

    private fun getProductCategory() {
        categoryList.clear()
        val preferences = SessionManager.sessionManager(requireContext())
        ApiClient().getApi().getProductCategory("Bearer " + SessionManager.getUserToken(preferences))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // For a detached fragment this returns before touching any view, leaving the
                    // shimmer running.
                    val act = activity ?: return
                    if (response.isSuccessful) {
                        try {
                            val obj = JSONObject(Gson().toJson(response.body()))
                            if (obj.getString("status") == "success") {
                                // Expects data.list to be an array whose elements each carry id,
                                // title and thumb_link. A missing key throws JSONException
                                // mid-loop: for example, if the third item fails, two entries stay
                                // in the list and no adapter is set.
                                val list = obj.getJSONObject("data").getJSONArray("list")
                                for (i in 0 until list.length()) {
                                    val item = list.getJSONObject(i)
                                    categoryList.add(Category(item.getInt("id"), item.getString("title"), "titleHindi", item.getString("thumb_link")))
                                }
                                // Reached only after every item parsed.
                                binding!!.recyclerView.adapter = ShopListAdapter(categoryList, act, "shop")
                            } else {
                                Toast.makeText(act, obj.getString("message"), Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // Runs after any HTTP reply, successful or not, and after a caught parse
                    // error. onFailure below skips it, so the shimmer keeps running when the
                    // network call fails.
                    binding!!.mShimmerViewContainer.stopShimmerAnimation()
                    binding!!.mShimmerViewContainer.visibility = View.GONE
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A null message logs as "null  response".
                    Log.e(ShopFragment::class.java.simpleName, t.message + "  response")
                }
            })
    }
}
