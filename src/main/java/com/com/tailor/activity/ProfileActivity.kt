/*
 * Shows the user's profile screen: the edit icon opens EditProfileActivity on top of it, and the
 * back icon runs the normal back navigation.
 */
package com.com.tailor.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.com.tailor.R
import com.com.tailor.databinding.ActivityProfileBinding

class ProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)

        binding.imgEdit.setOnClickListener {
            startActivity(Intent(this, EditProfileActivity::class.java))
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }
}
