/*
 * Loads a course's syllabus items from the server and shows them in a swipeable pager with a page
 * counter and next/previous buttons. onCreate reads the course id from the intent and starts the
 * asynchronous request. It then installs the page transformer, the page-change listener and the
 * button handlers, all before any data arrives, so the pager has no adapter until the response
 * callback sets one. The callback fills syllabusList, which both the counter text and the adapter
 * read. It shows the syllabus layout on success, or the linearLayout panel when the status is not
 * success, the request fails or the JSON cannot be read.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.adapter.SyllabusPagerAdapter
import com.com.tailor.databinding.ActivityViewSyllabusBinding
import com.com.tailor.fragment.HomeFragment
import com.com.tailor.model.SyllabusResponse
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

class ViewSyllabusActivity : AppCompatActivity() {
    private var binding: ActivityViewSyllabusBinding? = null
    private var courseId = 0
    /**
     * Shared by the callback that appends to it, the adapter and the counter text; it is cleared
     * at the start of each request so that a repeated load does not duplicate items.
     */
    private val syllabusList: ArrayList<SyllabusResponse> = ArrayList()
    private var link: String? = "null"
    private var bannerType: String? = "null"
    /**
     * A single dialog instance is shown before the request and dismissed by whichever response
     * path reaches a dismiss call.
     */
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = DataBindingUtil.setContentView(this, R.layout.activity_view_syllabus)
        // A missing extra gives -1, which is still sent to the server as the string "-1".
        courseId = intent.getIntExtra("courseId", -1)

        getSyllabus()
        slideAnimation()
        setViewPager()
        scrollViewPager()

    }

    private fun slideAnimation() {
        binding!!.viewPager.setPageTransformer(false,
            ViewPager.PageTransformer { page, position ->
                val height = page.height.toFloat()
                val width = page.width.toFloat()
                // Pages to the right keep full size; pages to the left shrink as they leave
                val scaleFactor = Math.min(if (position > 0) 1.0f else Math.abs(position + 1.0f), 1.0f)
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor

                page.pivotX = width * 0.5f
                page.pivotY = height * 0.5f
                // Pages to the right are pushed a further width * position. Pages to the left move
                // back by a quarter of their offset: at -0.5 the page shifts by +0.125 of its
                // width, which partly offsets the default slide-out.
                page.translationX =
                    if (position > 0) width * position else -width * position * 0.25f
            })


    }



    private fun scrollViewPager() {
        binding!!.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so selecting index 2 of 5 items shows "3 / 5".
                binding!!.tvTotalQuestion3.text = "${position + 1} / ${syllabusList.size}"
                binding!!.viewPager.setCurrentItem(position, false)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun setViewPager() {
        binding!!.imgNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                slideAnimation()
                // ViewPager clamps the index into the adapter's range, so pressing next on the
                // last page keeps the current page.
                binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1, true)
            }
        })

        binding!!.imgPrevious.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                slideAnimation()
                // Likewise, pressing previous on the first page is clamped to index 0.
                binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem - 1, true)
            }
        })
    }

    private fun getSyllabus() {
        progressDialog.show(this@ViewSyllabusActivity, "Please Wait...")
        syllabusList.clear()
        val sessionManager = SessionManager.sessionManager(this@ViewSyllabusActivity)
        val mApiClient = ApiClient()
        // The client and the session manager below are both force-unwrapped, so a null from either
        // throws here instead of reaching onFailure.
        val apiService = mApiClient.getClient()!!.create(API::class.java)
        val call = apiService.getCourseSyllabus(
            courseId.toString(),
            ("Bearer " + SessionManager.getUserToken(sessionManager!!))
        )
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    Log.e(HomeFragment::class.java.simpleName, Gson().toJson(response.body()))

                    try {
                        // The Gson body is serialised again so that org.json can read it. A
                        // missing "status", "data", "id" or "thumb_link" throws JSONException, and
                        // the remaining steps are skipped for linearLayout.
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        progressDialog.dialog.dismiss()
                        // Any status other than the exact string "success" takes the else branch
                        // and shows linearLayout.
                        val status = jsonObject.getString("status") == "success"
                        if (status){

                                binding!!.relativeLayoutSyllabus.visibility = View.VISIBLE

                            val array = jsonObject.getJSONArray("data")
                            val length = array.length()
                            for (i in 0 until length) {
                                val obj = array.getJSONObject(i)
                                val id = obj.getInt("id")
                                val thumbnail = obj.getString("thumb_link")
                                syllabusList.add(
                                    SyllabusResponse(
                                        id,
                                        thumbnail,
                                    )
                                )
                            }
                            // The counter is reset to the first item; with an empty data array it
                            // reads "1 / 0".
                            binding!!.tvTotalQuestion3.text = "1 / ${syllabusList.size}"
                            // The adapter is attached only after the loop ends, so the pager reads
                            // the completed list.
                            binding!!.viewPager.adapter = SyllabusPagerAdapter(syllabusList, this@ViewSyllabusActivity)

                        }else{
                            binding!!.linearLayout.visibility = View.VISIBLE
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        binding!!.linearLayout.visibility = View.VISIBLE
                    }
                } else {
                    // A non-2xx response skips parsing entirely and goes straight to the fallback
                    // panel.
                    progressDialog.dialog.dismiss()
                    binding!!.linearLayout.visibility = View.VISIBLE
                }
            }

            // Network errors and conversion failures arrive here, so the dialog is dismissed and
            // the fallback panel is shown.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message.toString() + "  response")
                progressDialog.dialog.dismiss()
                binding!!.linearLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Public with a single View parameter, which is the signature an XML onClick attribute
     * requires.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }

}
