/*
 * Lets the user buy a course combo and then open its first course. onClickSubscribe asks the
 * server to create an order for the combo id from the intent. The returned order_id is kept in a
 * field and passed to the Razorpay Checkout sheet. The listener callbacks onPaymentSuccess and
 * onPaymentError then report the outcome to the server under that same order_id. A successful
 * report swaps the before-subscription layout for the after-subscription one. The courseArray
 * extra, a JSON array string, feeds both the course-list dialog and the view-content button, while
 * one progress dialog is shared by both network calls.
 */
package com.com.tailor.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.Utils.Utils
import com.com.tailor.adapter.ComboCourseListAdapter
import com.com.tailor.adapter.VideoActivity
import com.com.tailor.databinding.ActivityComboSubscriptionBinding
import com.com.tailor.model.Combo
import com.com.tailor.network.API
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ComboSubscriptionActivity : AppCompatActivity(), PaymentResultListener {

    private var binding: ActivityComboSubscriptionBinding? = null
    private val progressDialog = CustomProgressDialog()

    /**
     * Read from the "combo" extra in onCreate and sent unchanged as the "combo" field of the
     * create-payment request.
     */
    private var combo: Int? = null
    /**
     * Stays null until a create-payment response with status "success" sets it, so
     * insertPaymentData reports a real order only after createPayment has succeeded in this
     * activity instance.
     */
    private var orderId: String? = null
    /**
     * Each element needs "title" and "price" for showAlert, and element 0 needs an integer "id"
     * for the view-content button; JSONArray throws JSONException when the string does not parse.
     */
    private var courseArray: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_combo_subscription)


        // -1 is what getIntExtra returns when the extra is missing, and that value would be sent
        // to the server as the combo.
        combo = intent.getIntExtra("combo", -1)

        courseArray = intent.getStringExtra("courseArray")

        // Opens the combo's first course with the stored token and finishes this screen, so Back
        // from the video does not return here.
        binding!!.btViewContent.setOnClickListener {
            val preferenceSession = SessionManager.sessionManager(this)

            val intent = Intent(this@ComboSubscriptionActivity, VideoActivity::class.java)
            // getJSONObject(0) throws JSONException when the array is empty, so the button relies
            // on at least one course being present.
            intent.putExtra(
                "courseId",
                JSONArray(courseArray).getJSONObject(0).getInt("id")
            )
            intent.putExtra(
                "token",
                SessionManager.getUserToken(preferenceSession)
            )
            startActivity(intent)

            finish()
        }

    }


    /**
     * Sends {"combo": combo} with a Bearer token from the session. On a "success" status it stores
     * data.order_id and opens checkout with the session's user name and mobile. Any other status
     * only shows the server's message, a non-2xx reply shows the generic error, and a network
     * failure shows the text from Utils.fetchErrorMessage.
     */
    private fun createPayment() {
        progressDialog.show(this, "Please Wait...")
        val preferenceSession = SessionManager.sessionManager(this)
        val mApiService = ApiClient().getClient()!!.create(
            API::class.java
        )
        val params = JsonObject()
        params.addProperty("combo", combo)


        val call: Call<JsonObject>? = mApiService.createComboCoursePayment1(
            params, "Bearer ${
                SessionManager.getUserToken(
                    preferenceSession!!
                )
            }"
        )
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {
                    Log.e(ComboSubscriptionActivity::class.java.simpleName, Gson().toJson(response.body()))

                    // Dismissed before parsing, so every branch after an HTTP success, including
                    // the JSONException path, leaves the dialog closed.
                    progressDialog.getDialog().dismiss()
                    try {
                        // Re-parsed into org.json so that a missing key raises JSONException,
                        // which the catch below logs and tells the user of.
                        val jObj = JSONObject(Gson().toJson(response.body()))
                        // getString throws when "status" is absent, which lands in the catch
                        // rather than the else branch.
                        if (jObj.getString("status") == "success") {
                            val jsonObject = jObj.getJSONObject("data")

                            orderId = jsonObject.getString("order_id")
                            Toast.makeText(
                                this@ComboSubscriptionActivity,
                                jObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()


                            // orderId cannot be null here, because getString either returned the
                            // value just stored or threw.
                            startPayment(
                                orderId!!,
                                SessionManager.getUserName(
                                    preferenceSession!!
                                ),
                                SessionManager.getUserMobile(
                                    preferenceSession!!
                                )
                            )

                        } else {
                            Toast.makeText(
                                this@ComboSubscriptionActivity,
                                jObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(this@ComboSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog.getDialog().dismiss()
                    Toast.makeText(this@ComboSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            // The dialog is dismissed here too, because neither onResponse branch runs when the
            // request fails at the network level.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                progressDialog.getDialog().dismiss()
                Toast.makeText(this@ComboSubscriptionActivity, Utils.fetchErrorMessage(t, this@ComboSubscriptionActivity), Toast.LENGTH_SHORT).show()
            }
        })

    }

    /**
     * The View parameter is unused; the method only starts the create-payment request.
     */
    fun onClickSubscribe(view: View) {
        createPayment()

    }


    /**
     * Builds the checkout options and opens the payment UI over this activity. The result comes
     * back through the PaymentResultListener callbacks below, not as a return value. An exception
     * from building the options or from open is shown as a toast, and no callback follows in that
     * case.
     */
    fun startPayment(orderId: String, userName: String?, userMobile: String?) {
        val co: Checkout = Checkout()
        try {
            val options = JSONObject()
            // org.json's put with a null value removes the key, so a missing session name or
            // mobile leaves that field out of the options instead of sending null.
            options.put("name", userName)
            options.put("description", "Stitchcraft Studio")
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("order_id", orderId)
            options.put("currency", "INR")
            options.put("amount", "100")
            options.put("method", "upi")
            val preFill = JSONObject()
            preFill.put("email", "test@razorpay.com")
            preFill.put("contact", userMobile)
            options.put("prefill", preFill)
            co.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * A null PaymentID makes the !! throw, and the generic catch then reports the order as
     * "failed" with an empty payment id. So the server gets exactly one report either way, unless
     * insertPaymentData itself throws inside the try.
     */
    override fun onPaymentSuccess(PaymentID: String?) {
        try {
            Log.e("TAG", PaymentID!!)
            insertPaymentData(PaymentID, "success")
        } catch (e: Exception) {
            Log.e("TAG", e.message.toString())
            Toast.makeText(this, "" + e, Toast.LENGTH_SHORT).show()
            insertPaymentData(
                "",
                "failed"
            )
        }
    }

    /**
     * Turns courseArray into Combo(title, price) items and shows them in a custom dialog. The
     * close icon is the dialog's own dismiss control; a missing "title" or "price" in any element
     * throws JSONException before the dialog is shown.
     */
    private fun showAlert() {
        val courseList: MutableList<Combo> = ArrayList()

        val dialogView = LayoutInflater.from(this).inflate(R.layout.view_coruse_dialog, null)

        val recyclerView: RecyclerView = dialogView.findViewById(R.id.recyclerView)
        val imgClose: ImageView = dialogView.findViewById(R.id.imgClose)



        val json: JSONArray = JSONArray(courseArray)


        val builder = AlertDialog.Builder(this, R.style.CustomDialogTheme)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // window is non-null once create() has run; the transparent drawable lets the inflated
        // layout's own background be the visible shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        for (index: Int in 0 until json.length()) {


            val jsonObj: JSONObject = json.getJSONObject(index)

            val title = jsonObj.getString("title")
            val price = jsonObj.getString("price")

            courseList.add(Combo(title, price))
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The cast holds because courseList was created as an ArrayList.
        val comboCourseListAdapter =
            ComboCourseListAdapter(
                courseList as ArrayList<Combo>,
                this
            )
        recyclerView.adapter = comboCourseListAdapter

        imgClose.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()


    }


    /**
     * The error code and description are only logged; the server receives "failed" with an empty
     * payment id.
     */
    override fun onPaymentError(i: Int, s: String?) {
        Log.e("TAG", "Exception in onPaymentError   " + s);
        insertPaymentData("", "failed")
    }

    /**
     * Posts order_id, status and payment_id to the update endpoint. A "success" reply with
     * data.status other than "failed" shows the subscribed layout and the user's name. A
     * non-"success" reply restores the before-subscription layout, and in both cases the server's
     * message is toasted.
     */
    private fun insertPaymentData(
        paymentId: String,
        paymentStatus: String
    ) {
        progressDialog.show(this, "Please Wait...")
        val preferenceSession = SessionManager.sessionManager(this)
        val mApiService = ApiClient().getClient()!!.create(
            API::class.java
        )
        val params = JsonObject()
        params.addProperty("order_id", orderId)
        params.addProperty("status", paymentStatus)
        params.addProperty("payment_id", paymentId)
        val call: Call<JsonObject>? = mApiService.updateComboCoursePayment(
            params, "Bearer ${
                SessionManager.getUserToken(
                    preferenceSession!!
                )
            }"
        )
        call!!.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful) {

                    Log.e(ComboSubscriptionActivity::class.java.simpleName, Gson().toJson(response.body()))

                    try {
                        val jObj = JSONObject(Gson().toJson(response.body()))
                        if (jObj.getString("status") == "success") {

                            progressDialog.getDialog().dismiss()

                            val txnDataObject: JSONObject = jObj.getJSONObject("data")

                            val subscriptionStatus: String = txnDataObject.getString("status")

                            // Only the exact string "failed" keeps the unsubscribed layout. For
                            // example, "success", "pending" or any other value switches to the
                            // subscribed view.
                            if (!subscriptionStatus.equals("failed")) {
                                binding!!.relativeLayoutBeforeSub.visibility = View.GONE
                                binding!!.relativeLayoutAfterSub.visibility = View.VISIBLE

                                // logged in user details
                                binding!!.tvUserName.text = SessionManager.getUserName(preferenceSession!!)
                            }


                            Toast.makeText(
                                this@ComboSubscriptionActivity,
                                jObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()


                        } else {
                            // Both visibilities are set explicitly, so the before-subscription
                            // layout shows whatever state the screen was in.
                            binding!!.relativeLayoutBeforeSub.visibility = View.VISIBLE
                            binding!!.relativeLayoutAfterSub.visibility = View.GONE

                            progressDialog.getDialog().dismiss()

                            Toast.makeText(
                                this@ComboSubscriptionActivity,
                                jObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    } catch (e: JSONException) {
                        // The dialog was not dismissed before the try in this method, so each
                        // branch closes it itself.
                        progressDialog.getDialog().dismiss()
                        e.printStackTrace()
                        Toast.makeText(this@ComboSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog.getDialog().dismiss()
                    Toast.makeText(this@ComboSubscriptionActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                progressDialog.getDialog().dismiss()
                // The payment is not recorded yet, so the same report can be sent again
                AlertDialog.Builder(this@ComboSubscriptionActivity)
                    .setMessage(Utils.fetchErrorMessage(t, this@ComboSubscriptionActivity))
                    .setPositiveButton("Retry") { _, _ -> insertPaymentData(paymentId, paymentStatus) }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        })

    }

    /**
     * Delegates to the same back handling as the system Back key.
     */
    fun onClickBack(view: View) {
        onBackPressed()
    }

    /**
     * Opens the course-list dialog built from courseArray.
     */
    fun onClickViewCourse(view: View) {

        showAlert()
    }
}
