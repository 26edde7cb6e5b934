/*
 * Shows the signed-in user's name, email and mobile number, and opens the profile editor from the
 * edit icon. Each resume paints the values cached in SessionManager at once, then asks the API for
 * the profile. A success reply rewrites the cached values and repaints from them, so the screen
 * and the stored session stay in step. The binding is created in onCreateView and read by every
 * later step.
 */
package com.com.tailor.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.com.tailor.R
import com.com.tailor.activity.EditProfileActivity
import com.com.tailor.databinding.FragmentProfileBinding
import com.com.tailor.network.ApiClient
import com.com.tailor.preference.SessionManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared. The !! reads in onResume and in the callback rely on
     * the view having been created first.
     */
    private var binding: FragmentProfileBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Starts the editor without extras. When the user comes back, onResume runs again and
        // refreshes the profile.
        binding!!.imgEdit.setOnClickListener {
            startActivity(Intent(activity, EditProfileActivity::class.java))
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Cached values go up first so the screen is filled before the network reply arrives.
        showSession()
        getProfileDetails()
    }

    private fun showSession() {
        val preferences = SessionManager.sessionManager(requireContext())
        binding!!.tvName.text = SessionManager.getUserName(preferences)
        binding!!.tvEmail.text = SessionManager.getUserEmail(preferences)
        binding!!.tvMobile.text = SessionManager.getUserMobile(preferences)
    }

    // Shows and stores what the backend holds, so the editor prefills it; a failed reply leaves the session's values.
    private fun getProfileDetails() {
        val preferences = SessionManager.sessionManager(requireContext())
        // A missing token sends the header text "Bearer null", since Kotlin string concatenation
        // renders null that way.
        ApiClient().getApi().getProfileDetails("Bearer " + SessionManager.getUserToken(preferences))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // showSession calls requireContext, which throws once the fragment is
                    // detached, so a detached fragment and a non-2xx reply both stop here.
                    if (activity == null || !response.isSuccessful) return
                    try {
                        // Converts Gson's JsonObject to text so org.json can read it. Each
                        // getString throws on a missing key, so if data lacks "mobile", the name
                        // and email are already saved when the exception is caught.
                        val obj = JSONObject(Gson().toJson(response.body()))
                        if (obj.getString("status") == "success") {
                            val data = obj.getJSONObject("data")
                            SessionManager.setUserName(preferences, data.getString("name"))
                            SessionManager.setUserEmail(preferences, data.getString("email"))
                            SessionManager.setUserMobile(preferences, data.getString("mobile"))
                            // apply updates the in-memory preferences at once, so this repaint
                            // reads the values just written.
                            showSession()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    // A null message logs as "null  response".
                    Log.e(ProfileFragment::class.java.simpleName, t.message + "  response")
                }
            })
    }
}
