/*
 * Collects a name and email to finish a signup begun on earlier screens. onCreate keeps the mobile
 * number, country codes and verification token passed in the intent and pre-fills the number
 * field. Submitting runs submitUserDetails, which posts those values together with the form fields
 * to the step-three access endpoint. On a success status the callback stores the returned user and
 * token in SessionManager, opens HomeActivity, and finishes this screen along with the login and
 * phone-verification activities. Otherwise it shows the server message or a generic error toast.
 */
package com.com.tailor.activity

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
import com.com.tailor.databinding.ActivityUserDetailsBinding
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

class UserDetailsActivity : AppCompatActivity() {

    /**
     * Copied from the intent in onCreate and read only when the request body is built.
     */
    private var mobile: String? = null
    private var countryCodeWithPlus: String? = null
    private var countryCodeWithOutPlus: String? = null
    private var verificationToken: String? = null
    private val progressDialog = CustomProgressDialog()
    private lateinit var binding: ActivityUserDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_details)

        mobile = intent.getStringExtra("mobile")
        countryCodeWithPlus = intent.getStringExtra("countryCodeWithPlus")
        countryCodeWithOutPlus = intent.getStringExtra("countryCodeWithOutPlus")
        verificationToken = intent.getStringExtra("verification_token")

        // Only the national number is shown; the country code is added when submitting.
        binding.etNumber.setText(mobile)
    }

    /**
     * No Authorization header is sent, because the access token is first received in this call's
     * response.
     */
    private fun submitUserDetails() {

        progressDialog.show(this, "Please Wait...")
        val prefs = SessionManager.sessionManager(this)
        val apiClient = ApiClient()
        val api = apiClient.getClient()!!.create(API::class.java)
        val jsonObject = JsonObject()
        // The country code without the plus is prefixed to the number; for example, "91" and
        // "9876543210" give "919876543210". A null extra would be templated as the text "null".
        jsonObject.addProperty("mobile", "$countryCodeWithOutPlus$mobile")
        jsonObject.addProperty("name", binding.etFirstName.text.toString())
        jsonObject.addProperty("gender", "null")
        jsonObject.addProperty("email", binding.etEmail.text.toString())
        jsonObject.addProperty("verification_token", verificationToken)


        val call = api.accessStepThree(jsonObject)
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    // Dismissed before parsing, so the JSONException path below does not leave the
                    // dialog open.
                    progressDialog.dialog.dismiss()

                    try {
                        val json = Gson().toJson(response.body())
                        val jsonObjectSUB = JSONObject(json)
                        // Every field is read before any SessionManager write, so a missing or
                        // mistyped field throws before anything is stored.
                        if (jsonObjectSUB.getString("status") == "success") {
                            val jsonObject = jsonObjectSUB.getJSONObject("data")
                            val access_token = jsonObject.getString("access_token")
                            val result = jsonObject.getString("result")
                            val jsonObject2 = jsonObject.getJSONObject("user")
                            val id = jsonObject2.getInt("id")
                            val name = jsonObject2.getString("name")
                            val mobile = jsonObject2.getString("mobile")
                            val email = jsonObject2.getString("email")
                            val isPremium = jsonObject2.getInt("is_premium")

                            // These stored values, especially the token, are what later screens
                            // read, for example to build SubCategoryActivity's bearer header.
                            SessionManager.setUserId(prefs, id)
                            SessionManager.setUserName(prefs, name)
                            SessionManager.setUserEmail(prefs, email)
                            SessionManager.setUserMobile(prefs, mobile)
                            SessionManager.setUserToken(prefs, access_token)
                            SessionManager.setUserResult(prefs, result)
                            SessionManager.setPremium(prefs, isPremium)

                            val new_intent = Intent(applicationContext, HomeActivity::class.java)
                            startActivity(new_intent)
                            finish()
                            // Finishes the activities referenced by LoginActivity.LoginClass and
                            // PhoneVerificationActivity.PhoneVerificationClass, each skipped when
                            // null, so they leave the back stack behind HomeActivity.
                            LoginActivity.LoginClass.activity?.finish()
                            PhoneVerificationActivity.PhoneVerificationClass.activity?.finish()


                            // Uses applicationContext, so the toast still shows after finish() has
                            // been called on this activity.
                            Toast.makeText(
                                applicationContext,
                                jsonObjectSUB.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()

                        }else{
                            Toast.makeText(
                                applicationContext,
                                jsonObjectSUB.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    progressDialog.dialog.dismiss()
                    Toast.makeText(applicationContext, R.string.error_msg_unknown, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                progressDialog.dialog.dismiss()
                Log.e(UserDetailsActivity::class.java.simpleName, t.message + "  response")
                // Utils.fetchErrorMessage turns the throwable into the toast text.
                Toast.makeText(applicationContext, Utils.fetchErrorMessage(t, applicationContext), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Public with a single View parameter, the signature an android:onClick attribute requires.
     */
    fun onClickSubmit(view: View) {
        submitUserDetails()
    }

}
