/*
 * Collects a country code and a mobile number and posts them to the first access step. When the
 * server reports success, it opens PhoneVerificationActivity with the number and the code, both
 * with and without a leading plus. A progress dialog the user cannot dismiss covers the request,
 * and each callback dismisses it. onCreate also stores the activity in LoginClass's companion,
 * where code outside this class can reach it.
 */
package com.com.tailor.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.Utils.Utils
import com.com.tailor.databinding.ActivityLoginBinding
import com.com.tailor.network.ApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    /**
     * Set in onCreate, so the !! in onClickLogin relies on clicks arriving after onCreate.
     */
    private var binding: ActivityLoginBinding? = null
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        LoginClass.activity = this
    }

    fun onClickLogin(view: View) {
        // Trimming first and then dropping one leading plus turns " +91 " into "91", while "++91"
        // keeps one plus.
        val countryCodeWithOutPlus = binding!!.etCountryCode.text.toString().trim().removePrefix("+")
        val mobile = binding!!.etNumber.text.toString().trim()
        // The checks run in order, so only one toast appears; an empty code is reported even when
        // the number is empty too.
        if (countryCodeWithOutPlus.isEmpty()) {
            Toast.makeText(applicationContext, "Please Enter the Country Code", Toast.LENGTH_SHORT).show()
        } else if (mobile.isEmpty()) {
            Toast.makeText(applicationContext, "Please Enter the Mobile Number", Toast.LENGTH_SHORT).show()
        } else {
            loginWithPhone(countryCodeWithOutPlus, mobile)
        }
    }

    /**
     * Asks the server to send the OTP, then hands the number to the verification screen.
     */
    private fun loginWithPhone(countryCodeWithOutPlus: String, mobile: String) {
        progressDialog.show(this, "Please Wait...")
        val params = JsonObject()
        params.addProperty("country_code", countryCodeWithOutPlus)
        params.addProperty("mobile", mobile)
        ApiClient().getApi().accessStepOne(params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Dismissed before any parsing, so the dialog closes for non-2xx responses and
                // malformed bodies alike.
                progressDialog.dialog.dismiss()
                if (response.isSuccessful) {
                    try {
                        // The Gson tree is turned back into text for org.json, so a missing key
                        // throws JSONException and the catch shows the generic toast. A null body
                        // becomes the text null, which also fails to parse as an object.
                        val jsonObject = JSONObject(Gson().toJson(response.body()))
                        // The server message is shown before the status is checked, so it appears
                        // on failure too.
                        Toast.makeText(applicationContext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                        if (jsonObject.getString("status") == "success") {
                            val i = Intent(applicationContext, PhoneVerificationActivity::class.java)
                            i.putExtra("mobile", mobile)
                            // Example: code 91 is passed as both "+91" and "91".
                            i.putExtra("countryCodeWithPlus", "+$countryCodeWithOutPlus")
                            i.putExtra("countryCodeWithOutPlus", countryCodeWithOutPlus)
                            startActivity(i)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(applicationContext, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                progressDialog.dialog.dismiss()
                Log.e(LoginActivity::class.java.simpleName, t.message + "  response")
                Toast.makeText(applicationContext, Utils.fetchErrorMessage(t, applicationContext), Toast.LENGTH_SHORT).show()
            }
        })
    }

    class LoginClass {
        companion object {
            /**
             * Assigned in onCreate and not cleared in this class; it holds the LoginActivity
             * created last.
             */
            var activity: Activity? = null
        }
    }
}
