/*
 * Shows a course's subscription screen and, for a course the user has not bought, runs a
 * three-step purchase: a server call creates an order, Razorpay Checkout collects payment for that
 * order, and a second server call reports the outcome. Intent extras fill the course fields once
 * in onCreate. The order id from the first call is kept in a field so the report step can send it
 * back. Checkout answers through the PaymentResultListener callbacks, and both lead to
 * insertPaymentData, whose success can swap the pre-subscription panel for the subscribed one. One
 * progress dialog object is shown and dismissed around each request.
 */
package com.com.tailor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.Utils.Utils
import com.com.tailor.adapter.VideoActivity
import com.com.tailor.databinding.ActivityCourseSubscriptionBinding
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseSubscriptionActivity : AppCompatActivity(), PaymentResultListener {
    /**
     * Set in onCreate and dereferenced with !! everywhere else, so no other method here may run
     * before onCreate.
     */
    private var binding: ActivityCourseSubscriptionBinding? = null
    /**
     * getIntExtra returns -1 when the extra is missing, so after onCreate this is never null. It
     * is forwarded to every child screen and sent as "course" when creating the order.
     */
    private var courseId: Int? = null
    private var status: String? = null
    private var title: String? = null
    /**
     * Stays null until createPayment gets a "success" response; insertPaymentData sends whatever
     * it holds as order_id.
     */
    private var orderId: String? = null
    private var courseType: String? = null
    /**
     * Shared by both requests; each response path dismisses it through its dialog field.
     */
    private val progressDialog = CustomProgressDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@CourseSubscriptionActivity,
            R.layout.activity_course_subscription
        )
        courseId = intent.getIntExtra("courseId", -1)
        title = intent.getStringExtra("title")
        status = intent.getStringExtra("status")
        courseType = intent.getStringExtra("courseType")
        // Course id 1 gets the blouse benefit text; any other id, including the -1 default, gets
        // the suit text.
        if (courseId==1){
            binding!!.tvBenifit.text="All type of blouse cutting and stitching"
        }else{
            binding!!.tvBenifit.text="All type of suit cutting and stitching"
        }
        // Status "1" means already subscribed: the purchase panel is hidden and the course name
        // shown. Any other value, including null, leaves the layout as inflated. Beginner courses
        // also hide tvMessage.
        if (status == "1") {
            binding!!.relativeLayoutBeforeSub.visibility = View.GONE
            binding!!.relativeLayoutAfterSub.visibility = View.VISIBLE
            binding!!.tvCourseName.text = title.toString()
            if (courseType == "beginner") {
                binding!!.tvMessage.visibility = View.GONE
            }
        }
        binding!!.btViewContent.setOnClickListener {
            val sessionManager = SessionManager.sessionManager(this@CourseSubscriptionActivity)
            val intent =
                Intent(this@CourseSubscriptionActivity, VideoActivity::class.java)
            intent.putExtra("courseId", courseId)
            // The token goes out raw here, while the network calls in this class prefix it with
            // "Bearer ".
            intent.putExtra("token", SessionManager.getUserToken(sessionManager))
            startActivity(intent)
        }
        // The syllabus, photos and live-video screens receive only the course id.
        binding!!.tvCourseSyllabus.setOnClickListener {
            val intent =
                Intent(this@CourseSubscriptionActivity, ViewSyllabusActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }
        binding!!.tvCoursePhotos.setOnClickListener {
            val intent = Intent(this@CourseSubscriptionActivity, CoursePhotosActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }
        binding!!.cardViewLiveVideos.setOnClickListener {
            val intent =
                Intent(this@CourseSubscriptionActivity, LiveClassVideosActivity::class.java)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }
    }

    /**
     * Posts {"course": courseId} with the bearer token. When the body's status is "success", it
     * stores data.order_id and opens Checkout with the session's user name and mobile. Any other
     * status shows the server message, a non-2xx response or bad JSON shows the generic error, and
     * a network failure shows the text from Utils.fetchErrorMessage.
     */
    private fun createPayment() {
        progressDialog.show(this@CourseSubscriptionActivity, "Please Wait...")
        val sessionManager = SessionManager.sessionManager(this@CourseSubscriptionActivity)
        val apiClient = ApiClient().getClient()
        val apiService = apiClient!!.create(API::class.java)
        val hashMap = JsonObject()
        hashMap.addProperty("course", courseId)
        val call = apiService.createCoursePayment(
            hashMap, "Bearer " + SessionManager.getUserToken(
                sessionManager!!
            )
        )
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    Log.e(
                        CourseSubscriptionActivity::class.java.simpleName,
                        Gson().toJson(response.body())
                    )
                    // Dismissed before parsing, so every successful-HTTP path closes the dialog,
                    // including a JSON error.
                    progressDialog.dialog.dismiss()
                    try {
                        // The body is re-serialized by Gson and parsed as org.json, so a missing
                        // "status", "data", "order_id" or "message" throws JSONException and lands
                        // in the catch block.
                        val obj = JSONObject(Gson().toJson(response.body()))
                        if (obj.getString("status").equals("success")) {
                            val data = obj.getJSONObject("data")
                            orderId = data.getString("order_id")
                            Toast.makeText(
                                this@CourseSubscriptionActivity,
                                obj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                            startPayment(
                                orderId!!,
                                SessionManager.getUserName(sessionManager),
                                SessionManager.getUserMobile(sessionManager)
                            )
                        } else {
                            Toast.makeText(
                                this@CourseSubscriptionActivity,
                                obj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this@CourseSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog.dialog.dismiss()
                    Toast.makeText(this@CourseSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message.toString() + "  response")
                progressDialog.dialog.dismiss()
                Toast.makeText(this@CourseSubscriptionActivity, Utils.fetchErrorMessage(t, this@CourseSubscriptionActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Takes a View so it can serve as a click handler; the argument is unused. It starts the
     * purchase by calling createPayment.
     */
    fun onClickSubscribe(view: View) {
        if (courseId!=null){
            courseId!!.toInt()
        }
        createPayment()
    }

    /**
     * Builds the Checkout options and opens Checkout over this activity. The result comes back
     * through onPaymentSuccess or onPaymentError. An exception while building or opening only
     * shows a toast, and nothing is reported to the server.
     */
    fun startPayment(orderId: String, userName: String?, userMobile: String?) {
        val activity: Activity = this
        val co = Checkout()
        try {
            val options = JSONObject()
            options.put("name", userName)
            options.put("description", "Demo Stitching Studio")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            // This ties the Checkout payment to the order created by createPayment.
            options.put("order_id", orderId)
            options.put("currency", "INR")
            options.put("amount", "100")
            options.put("method", "upi")
            val preFill = JSONObject()
            preFill.put("email", "test@razorpay.com")
            preFill.put("contact", userMobile)
            options.put("prefill", preFill)
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * s is the payment id Checkout hands back, reported with status "success". If s is null, the
     * !! throws and the catch reports "failed" with an empty payment id instead.
     */
    override fun onPaymentSuccess(s: String?) {
        try {
            Log.e("TAG", s!!)
            insertPaymentData(s, "success")
        } catch (e: Exception) {
            Log.e("TAG", e.message!!)
            Toast.makeText(this@CourseSubscriptionActivity, "" + e, Toast.LENGTH_SHORT).show()
            insertPaymentData("", "failed")
        }
    }

    /**
     * The error code and description are only logged. The server still gets a "failed" report for
     * the current orderId with an empty payment id.
     */
    override fun onPaymentError(i: Int, s: String?) {
        Log.e("TAG", "Exception in onPaymentError   $s")
        insertPaymentData("", "failed")
    }

    /**
     * Sends order_id, status and payment_id with the bearer token. The progress dialog is shown
     * again even when this is reached from a Retry.
     */
    private fun insertPaymentData(paymentData: String, status: String) {
        progressDialog.show(this@CourseSubscriptionActivity, "Please Wait...")
        val sessionManager = SessionManager.sessionManager(this@CourseSubscriptionActivity)
        val apiClient = ApiClient().getClient()
        val apiService = apiClient!!.create(API::class.java)
        val hashMap = JsonObject()
        hashMap.addProperty("order_id", orderId)
        hashMap.addProperty("status", status)
        hashMap.addProperty("payment_id", paymentData)
        val call = apiService.updateCoursePayment(
            hashMap, "Bearer " + SessionManager.getUserToken(
                sessionManager!!
            )
        )
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    Log.e(
                        CourseSubscriptionActivity::class.java.simpleName,
                        Gson().toJson(response.body())
                    )
                    try {
                        val obj = JSONObject(Gson().toJson(response.body()))
                        // Two statuses are checked. The outer one says whether the report was
                        // accepted; data.status is the recorded payment result. For example, an
                        // accepted "failed" report returns outer "success" and inner "failed", so
                        // the details screen still closes but the purchase panel stays visible.
                        if (obj.getString("status").equals("success")) {
                            progressDialog.dialog.dismiss()
                            val data = obj.getJSONObject("data")
                            val status = data.getString("status")
                            // Close the course details screen left open behind this one
                            ViewCourseDetailsActivity.activity!!.finish()
                            // Any inner value other than "failed" switches to the subscribed
                            // layout, just as onCreate does for status "1".
                            if (status != "failed") {
                                binding!!.relativeLayoutBeforeSub.visibility = View.GONE
                                binding!!.relativeLayoutAfterSub.visibility = View.VISIBLE
                                binding!!.tvCourseName.text = title.toString()
                            }
                            Toast.makeText(
                                this@CourseSubscriptionActivity,
                                obj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // A rejected report puts the pre-subscription panel back and hides the
                            // subscribed one.
                            binding!!.relativeLayoutBeforeSub.visibility = View.VISIBLE
                            binding!!.relativeLayoutAfterSub.visibility = View.GONE
                            progressDialog.dialog.dismiss()
                            Toast.makeText(
                                this@CourseSubscriptionActivity,
                                obj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        progressDialog.dialog.dismiss()
                        e.printStackTrace()
                        Toast.makeText(this@CourseSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog.dialog.dismiss()
                    Toast.makeText(this@CourseSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            // Only transport failures reach here. Cancel closes the alert without sending
            // anything, and Retry re-enters insertPaymentData with the same arguments and the
            // orderId field as it stands.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message.toString() + "  response")
                progressDialog.dialog.dismiss()
                // The payment is not recorded yet, so the same report can be sent again
                AlertDialog.Builder(this@CourseSubscriptionActivity)
                    .setMessage(Utils.fetchErrorMessage(t, this@CourseSubscriptionActivity))
                    .setPositiveButton("Retry") { _, _ -> insertPaymentData(paymentData, status) }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        })
    }

    /**
     * Click handler that routes the on-screen back control through onBackPressed, so it behaves
     * like the system back action.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }
}
