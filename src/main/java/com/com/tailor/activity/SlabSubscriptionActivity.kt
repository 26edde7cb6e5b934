/*
 * Runs a slab purchase in three steps. onClickSubscribe asks the server for an order for the
 * course and slab ids from the intent, startPayment opens the Checkout sheet for that order, and
 * the payment callbacks report the outcome through insertPaymentData. orderId is the state these
 * steps share. A confirmed payment finishes the activity held by CourseSlabActivity.ActivityHolder
 * and swaps the layout to its subscribed section, from which onClickViewContent opens the course
 * videos.
 */
package com.com.tailor.activity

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
import com.com.tailor.databinding.ActivitySlabSubscriptionBinding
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

class SlabSubscriptionActivity : AppCompatActivity(), PaymentResultListener {
    private lateinit var binding: ActivitySlabSubscriptionBinding
    /**
     * -1 stands for an id the intent did not carry, and it is still sent to the server as is.
     */
    private var courseId = -1
    private var slabId = -1
    /**
     * Set only from a successful order response, before Checkout opens, so both payment callbacks
     * report that same order.
     */
    private var orderId: String? = null
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slab_subscription)
        courseId = intent.getIntExtra("courseId", -1)
        slabId = intent.getIntExtra("slabId", -1)
    }

    fun onClickSubscribe(view: View) {
        progressDialog.show(this, "Please Wait...")
        val preferences = SessionManager.sessionManager(this)
        val params = JsonObject()
        params.addProperty("course", courseId)
        params.addProperty("slab", slabId)
        ApiClient().getApi().initSlabPayment(params, "Bearer ${SessionManager.getUserToken(preferences)}")
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // CustomProgressDialog keeps only the last dialog it showed, so each show here
                    // is paired with one dismiss before the next show.
                    progressDialog.getDialog().dismiss()
                    if (response.isSuccessful) {
                        try {
                            val obj = JSONObject(Gson().toJson(response.body()))
                            Toast.makeText(this@SlabSubscriptionActivity, obj.getString("message"), Toast.LENGTH_SHORT).show()
                            // The server message is shown before the status check, so it appears
                            // on failure too.
                            if (obj.getString("status") == "success") {
                                orderId = obj.getJSONObject("data").getString("order_id")
                                startPayment(orderId!!, SessionManager.getUserName(preferences), SessionManager.getUserMobile(preferences))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Toast.makeText(this@SlabSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@SlabSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    progressDialog.getDialog().dismiss()
                    Log.e(SlabSubscriptionActivity::class.java.simpleName, t.message + "  response")
                    Toast.makeText(this@SlabSubscriptionActivity, Utils.fetchErrorMessage(t, this@SlabSubscriptionActivity), Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * An exception while building the options or opening Checkout becomes a toast, and
     * insertPaymentData is not called on that path.
     */
    private fun startPayment(orderId: String, userName: String?, userMobile: String?) {
        try {
            val options = JSONObject()
            // JSONObject.put with a null value removes the key, so a missing name or mobile leaves
            // that option out.
            options.put("name", userName)
            options.put("description", "Demo Stitching Studio")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("order_id", orderId)
            options.put("currency", "INR")
            options.put("amount", "100")
            options.put("method", "upi")
            val preFill = JSONObject()
            preFill.put("email", "test@razorpay.com")
            preFill.put("contact", userMobile)
            options.put("prefill", preFill)
            // Checkout reports back through this activity's onPaymentSuccess or onPaymentError,
            // which is why the class implements PaymentResultListener.
            Checkout().open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    override fun onPaymentSuccess(paymentId: String?) {
        // A null payment id is reported as failed with an empty id rather than as success.
        insertPaymentData(paymentId ?: "", if (paymentId == null) "failed" else "success")
    }

    override fun onPaymentError(code: Int, message: String?) {
        Log.e("TAG", "Exception in onPaymentError   $message")
        // The code and message are only logged; the server receives status failed and an empty
        // payment id.
        insertPaymentData("", "failed")
    }

    private fun insertPaymentData(paymentId: String, paymentStatus: String) {
        progressDialog.show(this, "Please Wait...")
        val preferences = SessionManager.sessionManager(this)
        val params = JsonObject()
        params.addProperty("order_id", orderId)
        params.addProperty("status", paymentStatus)
        params.addProperty("payment_id", paymentId)
        ApiClient().getApi().updateCourseSlabPayment(params, "Bearer ${SessionManager.getUserToken(preferences)}")
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    progressDialog.getDialog().dismiss()
                    if (response.isSuccessful) {
                        try {
                            val obj = JSONObject(Gson().toJson(response.body()))
                            // Success needs both the outer status and a data.status other than
                            // failed. A reported failure still shows the server message below.
                            if (obj.getString("status") == "success" && obj.getJSONObject("data").getString("status") != "failed") {
                                // Finishing the held activity means back from here skips it; the
                                // ?. makes this do nothing when none is held.
                                CourseSlabActivity.ActivityHolder.activity?.finish()
                                binding.linearLayoutBeforeSub.visibility = View.GONE
                                binding.linearLayoutAfterSub.visibility = View.VISIBLE
                            }
                            Toast.makeText(this@SlabSubscriptionActivity, obj.getString("message"), Toast.LENGTH_SHORT).show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Toast.makeText(this@SlabSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this@SlabSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    progressDialog.getDialog().dismiss()
                    Log.e(SlabSubscriptionActivity::class.java.simpleName, t.message + "  response")
                    // The payment is not recorded yet, so the same report can be sent again
                    AlertDialog.Builder(this@SlabSubscriptionActivity)
                        .setMessage(Utils.fetchErrorMessage(t, this@SlabSubscriptionActivity))
                        .setPositiveButton("Retry") { _, _ -> insertPaymentData(paymentId, paymentStatus) }
                        .setNegativeButton("Cancel", null)
                        .show()
                }
            })
    }

    /**
     * Passes the same course id and the saved token to VideoActivity as extras.
     */
    fun onClickViewContent(view: View) {
        val intent = Intent(this, VideoActivity::class.java)
        intent.putExtra("courseId", courseId)
        intent.putExtra("token", SessionManager.getUserToken(SessionManager.sessionManager(this)))
        startActivity(intent)
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
}
