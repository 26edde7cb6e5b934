/*
 * Waits 2000 ms on the main looper, then opens LoginActivity when no token is saved or
 * HomeActivity when one is. It then finishes itself, so back does not return here.
 */
package com.com.tailor.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.databinding.ActivitySplashBinding
import com.com.tailor.preference.SessionManager

class SplashActivity : AppCompatActivity() {

    private var binding: ActivitySplashBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        Handler(Looper.getMainLooper()).postDelayed({
            val token = SessionManager.getUserToken(SessionManager.sessionManager(this))
            // A null token and an empty token both count as signed out.
            if (token.isNullOrEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            finish()
        }, 2000)
    }
}
