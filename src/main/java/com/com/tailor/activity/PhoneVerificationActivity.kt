/*
 * Runs the OTP step of phone sign-in: it shows the number being verified, runs a 60-second
 * countdown before offering a resend, and posts the typed code for checking. The phone number and
 * both country-code forms arrive as intent extras in onCreate and are reused by every request.
 * loginWithPhone repeats the first-step request and restarts the countdown on success.
 * verifyMobile sends step two and, depending on the returned action, either opens
 * UserDetailsActivity with a verification token or saves the user through SessionManager and opens
 * HomeActivity. Only verifyMobile shows the progress dialog, and each of its callback outcomes
 * dismisses it.
 */
package com.com.tailor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.Utils.Utils
import com.com.tailor.databinding.ActivityPhoneVerificationBinding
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

class PhoneVerificationActivity : AppCompatActivity() {

    private var binding: ActivityPhoneVerificationBinding? = null
    private val progressDialog = CustomProgressDialog()
    private var mobile: String?=null
    private var countryCodeWithPlus: String? = null
    private var countryCodeWithOutPlus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verification)
        // Puts this instance in the nested companion so code holding no reference to it can still
        // reach or finish it.
        PhoneVerificationClass.activity = this
        mobile = intent.getStringExtra("mobile")
        countryCodeWithPlus = intent.getStringExtra("countryCodeWithPlus")
        countryCodeWithOutPlus = intent.getStringExtra("countryCodeWithOutPlus")
        countDownTimer()
        // Country code and number are joined with no separator, so "+1" and "5550100" show as
        // "+15550100". A missing extra comes back null and appears as the text "null".
        binding!!.tvNumber.text = getString(R.string.text_verify_msg) + ' ' + countryCodeWithPlus + mobile
    }

    private fun countDownTimer(){
        // Counts down 60000 ms in 1000 ms ticks and starts at once. The calls in this file start a
        // new timer only from onCreate or after a resend, and the Resend link appears only once
        // the previous timer has finished.
        object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding!!.tvResendOtp.visibility = View.GONE
                    // Integer division drops the remainder, so 42500 ms left shows as 42.
                    binding!!.textview.text = "Sending Otp in : " + (millisUntilFinished / 1000)
                }
                override fun onFinish() {
                    binding!!.tvResendOtp.visibility = View.VISIBLE
                    binding!!.textview.text = "Didn't get otp ?"
                    binding!!.tvResendOtp.text = "Resend OTP"
                    // The listener is set again at every finish, replacing the earlier one. onTick
                    // hides the link as soon as a new countdown runs.
                    binding!!.tvResendOtp.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            loginWithPhone()
                        }
                    })
                }
            }.start()
    }



    internal fun loginWithPhone() {
        // Each request builds a fresh service from ApiClient and asserts that the client is
        // non-null.
        val apiService: API = ApiClient().getClient()!!.create(API::class.java)
        val params = JsonObject()
        params.addProperty("country_code", countryCodeWithOutPlus)
        params.addProperty("mobile", mobile)
        // Step one sends only the country code without its plus and the mobile number. This is the
        // same request that resend uses.
        val call: Call<JsonObject> = apiService.accessStepOne(params)!!
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse( call: Call<JsonObject>, response: Response <JsonObject>
            ) {
                if (response.isSuccessful) {
                    Log.e(LoginActivity::class.java.simpleName, "" + Gson().toJson(response.body()))
                    run {
                        try {
                            // The Gson body is reparsed with org.json, so a missing "status",
                            // "message" or "data" key throws JSONException, which is caught,
                            // printed and told with a message.
                            val jsonObject = JSONObject(Gson().toJson(response.body()))
                            if (jsonObject.getString("status") == "success") {
                                jsonObject.getJSONObject("data")
                                Toast.makeText(this@PhoneVerificationActivity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                                // A successful resend restarts the 60-second wait before another
                                // resend is offered.
                                countDownTimer()
                            } else {
                                // A resend shows no dialog of its own; one is up only from Verify
                                progressDialog.dialog?.dismiss()
                                Toast.makeText(this@PhoneVerificationActivity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Toast.makeText(this@PhoneVerificationActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    // A non-2xx HTTP status lands here, and the body is not read.
                    Toast.makeText(this@PhoneVerificationActivity, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(
                call: Call<JsonObject>,
                t: Throwable
            ) {
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                // Transport failures such as no connection end here. The message text comes from
                // Utils.fetchErrorMessage.
                Toast.makeText(this@PhoneVerificationActivity, Utils.fetchErrorMessage(t, this@PhoneVerificationActivity), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun verifyMobile() {
        // The dialog must be shown before the call is enqueued, because every callback branch
        // dismisses it through a non-null access.
        progressDialog.show(this, "Please Wait...")
        val pref = SessionManager.sessionManager(this)
        val apiService: API = ApiClient().getClient()!!.create(API::class.java)
        val params = JsonObject()
        params.addProperty("country_code", countryCodeWithOutPlus)
        params.addProperty("mobile", mobile)
        // onClickVerify rejects only empty input, so any other text is sent as typed.
        params.addProperty("otp", binding!!.etOtp.text.toString())

        // Step two repeats the step-one fields and adds the OTP.
        val call: Call<JsonObject> = apiService.accessStepTwo(params)!!
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    // The body carries access and verification tokens, so only the status code is logged
                    Log.e(PhoneVerificationActivity::class.java.simpleName, "" + response.code())
                    try {
                        val jsonObject = JSONObject(Gson().toJson(response.body()))

                        if (jsonObject.getString("status") == "success") {
                            progressDialog.dialog.dismiss()
                            val jsonObjectData = jsonObject.getJSONObject("data")
                            val action = jsonObjectData.getString("action")
                            Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                            // "register" means the number has no account yet. The token and phone
                            // extras go to UserDetailsActivity, and this activity stays on the
                            // back stack.
                            if (action == "register") {
                                val verificationToken = jsonObjectData.getString("verification_token")
                                val i = Intent(applicationContext, UserDetailsActivity::class.java)
                                i.putExtra("mobile", mobile)
                                i.putExtra("countryCodeWithPlus", countryCodeWithPlus)
                                i.putExtra("countryCodeWithOutPlus", countryCodeWithOutPlus)
                                i.putExtra("verification_token", verificationToken)
                                startActivity(i)
                            } else {
                                // Every value is read before any SessionManager write, so a
                                // missing key throws into the catch below and leaves the stored
                                // session unchanged.
                                val accessToken = jsonObjectData.getString("access_token")
                                val result = jsonObjectData.getString("result")
                                val jsonObjectUser = jsonObjectData.getJSONObject("user")
                                val id = jsonObjectUser.getInt("id")
                                val name = jsonObjectUser.getString("name")
                                // This local shadows the mobile field, so the stored number is the
                                // one returned by the server.
                                val mobile = jsonObjectUser.getString("mobile")
                                val premium = jsonObjectUser.getInt("is_premium")
                                SessionManager.setUserId(pref, id)
                                SessionManager.setUserName(pref, name)
                                // The email is stored as the literal text "null" because this path
                                // reads no email from the response.
                                SessionManager.setUserEmail(pref, "null")
                                SessionManager.setUserMobile(pref, mobile)
                                SessionManager.setUserToken(pref, accessToken)
                                SessionManager.setUserResult(pref, result)
                                SessionManager.setPremium(pref, premium)
                                startActivity(
                                    Intent(
                                        applicationContext,
                                        HomeActivity::class.java
                                    )
                                )
                                // Finishes this screen after Home is started. The safe call on the
                                // next line finishes a LoginActivity instance only if its
                                // companion still holds one.
                                finish()
                                LoginActivity.LoginClass.activity?.finish()
                                Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // A non-success status usually means a rejected OTP. The server's
                            // message is shown, and the user can edit the field and verify again.
                            progressDialog.dialog.dismiss()
                            Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: JSONException) {
                        progressDialog.dialog.dismiss()
                        e.printStackTrace()
                        Toast.makeText(applicationContext, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog.dialog.dismiss()
                    Toast.makeText(applicationContext, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(
                call: Call<JsonObject>,
                t: Throwable
            ) {
                progressDialog.dialog.dismiss()
                Log.e(PhoneVerificationActivity::class.java.simpleName, t.message + "  response")
                Toast.makeText(applicationContext, Utils.fetchErrorMessage(t, applicationContext), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Its public signature with a single View parameter is the form Android's layout onClick
     * attribute can call.
     */
    fun onClickVerify(view: View){
        if(binding!!.etOtp.text.toString().isEmpty()){
            Toast.makeText(applicationContext, "Please Enter the OTP", Toast.LENGTH_SHORT).show()
        } else{
            verifyMobile()
        }

    }

    /**
     * A static slot for the live instance, set in onCreate. It is never cleared in this file, so
     * it keeps the last instance set.
     */
    class PhoneVerificationClass {
        companion object {
            var activity: Activity? = null
        }
    }
}
