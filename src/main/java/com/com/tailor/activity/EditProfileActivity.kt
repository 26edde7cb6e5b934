/*
 * Lets the signed-in user edit their name, email and mobile number and sends the changes to the
 * server. onCreate fills the three fields from SessionManager. onClickUpdate calls updateProfile,
 * which shows a progress dialog, posts the fields with the stored token and handles the reply in a
 * Retrofit callback. On a "success" status the values returned by the server are written back to
 * SessionManager and the screen closes.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.com.tailor.R
import com.com.tailor.Utils.CustomProgressDialog
import com.com.tailor.databinding.ActivityEditProfileBinding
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

class EditProfileActivity : AppCompatActivity() {
    private var binding: ActivityEditProfileBinding? = null
    /**
     * One dialog instance for the activity; updateProfile shows it, and every callback path
     * dismisses it through getDialog().
     */
    private val progressDialog = CustomProgressDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)

        binding!!.imgBack.setOnClickListener { onBackPressed() }

        val prefs = SessionManager.sessionManager(this)
        // The fields show what SessionManager last stored, which after a successful update is the
        // server's reply rather than the typed text.
        binding!!.etName.setText(SessionManager.getUserName(prefs))
        binding!!.etEmail.setText(SessionManager.getUserEmail(prefs))
        binding!!.etNumber.setText(SessionManager.getUserMobile(prefs))

    }

    private fun updateProfile() {
        progressDialog.show(this@EditProfileActivity, "Please Wait...")
        val prefs = SessionManager.sessionManager(this)

        val apiService = ApiClient().getClient()!!.create(
            API::class.java
        )
        val requestBody = JsonObject()
        requestBody.addProperty("name", binding!!.etName.text.toString())
        requestBody.addProperty("email", binding!!.etEmail.text.toString())
        requestBody.addProperty("mobile", binding!!.etNumber.text.toString())
        // city and gender are always sent as empty strings, since this screen has no fields for
        // them.
        requestBody.addProperty("city", "")
        requestBody.addProperty("gender", "")

        val call = apiService.updateProfile(requestBody, "Bearer "+SessionManager.getUserToken(prefs!!))
        call!!.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                if (response.isSuccessful) {
                    // Dismissed before parsing, so the dialog closes even when a JSONException is
                    // thrown below.
                    progressDialog.getDialog()!!.dismiss()
                    Log.e(EditProfileActivity::class.java.simpleName, "" + Gson().toJson(response.body()))
                    try {
                        val responseObject = JSONObject(Gson().toJson(response.body()))
                        val status = responseObject.getString("status")
                        if (status == "success") {
                            val data = responseObject.getJSONObject("data")
                            val name = data.getString("name")
                            val email = data.getString("email")
                            val mobile = data.getString("mobile")

                            // Values come from the reply's data object; all three are read before
                            // any is stored, so a missing key leaves the session unchanged.
                            SessionManager.setUserName(prefs, name)
                            SessionManager.setUserEmail(prefs, email)
                            SessionManager.setUserMobile(prefs, mobile)
                            Toast.makeText(
                                applicationContext,
                                responseObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Closes the screen only after the session holds the new values.
                            onBackPressed()
                        } else {
                            // For any other status the server's message is shown and the screen
                            // stays open with the typed values.
                            Toast.makeText(
                                applicationContext,
                                responseObject.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        // A malformed reply is only logged; the user sees no message.
                        e.printStackTrace()
                    }
                } else {
                    // A non-2xx status closes the dialog without any toast.
                    progressDialog.getDialog()?.dismiss()
                }
            }

            override fun onFailure(
                call: Call<JsonObject?>,
                t: Throwable
            ) {
                progressDialog.getDialog()?.dismiss()
                Log.e(
                    UserDetailsActivity::class.java.simpleName,
                    t.message.toString() + "  response"
                )
            }
        })
    }

    /**
     * Public with a single View argument, the signature an android:onClick attribute calls.
     */
    fun onClickUpdate(view: View){
        updateProfile()
    }
}
