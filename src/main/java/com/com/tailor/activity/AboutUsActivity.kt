/*
 * Shows the about screen. It fills the content text from a string resource and turns two text
 * views into links that each open a fixed web address in whatever app handles ACTION_VIEW.
 */
package com.com.tailor.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.com.tailor.R

class AboutUsActivity : AppCompatActivity() {

    private lateinit var tvContent: TextView
    private lateinit var tvSoftwareFuels: TextView
    private lateinit var tvWebsite: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        tvContent = findViewById(R.id.tvContent)
        tvSoftwareFuels = findViewById(R.id.tvSoftwareFuels)
        tvWebsite = findViewById(R.id.tvWebsite)

        tvContent.text = getString(R.string.text_about)

        // Each tap builds a fresh view intent, and startActivity hands the address to the system
        // to choose a handler.
        tvWebsite.setOnClickListener {
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example"))
            startActivity(myIntent)
        }

        tvSoftwareFuels.setOnClickListener {
            val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example"))
            startActivity(myIntent)
        }
    }
}
