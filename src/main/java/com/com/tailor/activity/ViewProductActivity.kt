/*
 * Shows one product's images, title, description and prices from intent extras, rotates the images
 * automatically and opens a chat with a prefilled purchase message. onCreate fills the views, then
 * addViewPager starts a Timer that posts a page change to the main thread every 4 seconds, and
 * onDestroy cancels that timer. loadAd shows a banner only when neither stored course value equals
 * 1.
 */
package com.com.tailor.activity

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.com.tailor.R
import com.com.tailor.adapter.ImagePagerAdapter
import com.com.tailor.databinding.ActivityViewProductBinding
import com.com.tailor.preference.SessionManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

class ViewProductActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewProductBinding
    /**
     * currentPage is the index shown on the next tick, and NUM_PAGES1 is the image count at which
     * it wraps back to 0.
     */
    var currentPage = 0
    var NUM_PAGES1 = 0
    private var id:Int?=null
    private var title:String?=null
    private var des:String?=null
    private var salesPrice:String?=null
    private var regularPrice:String?=null
    private lateinit var swipeTimer: Timer


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_product)

        id = intent.getIntExtra("id",0)
        title = intent.getStringExtra("title")
        des = intent.getStringExtra("des")
        salesPrice = intent.getStringExtra("salesPrice")
        regularPrice = intent.getStringExtra("regularPrice")
        // The images extra is required; without it the force-unwrap throws and the screen does not
        // open.
        val images = intent.getStringArrayListExtra("images")!!

        Log.e("produc",images.size.toString()+"")

        // An absent description, or the text "null", hides it.
        if (des == null || des=="null"){
            binding.linearLayoutDes.visibility = View.GONE
        }else{
            binding.linearLayoutDes.visibility = View.VISIBLE
            binding.tvDes?.text = des.toString()
        }

        binding.tvTitle.text = title
        binding.tvName.text = getString(R.string.app_name)
        binding.tvSalesPrice.text = salesPrice
        binding.tvRegPrice.text = regularPrice
        // Adds the strike-through flag to the existing flags, so the regular price shows crossed
        // out next to the sales price.
        binding.tvRegPrice.paintFlags = binding.tvRegPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


        addViewPager(images)

        loadAd()
    }

    private fun loadAd() {
        val sharedPreferences = SessionManager.sessionManager(this)

        val ans1 = SessionManager.getCourse1(sharedPreferences!!)
        val ans2 = SessionManager.getCourse2(sharedPreferences)

        // The banner is shown only when neither value is 1; otherwise adView keeps whatever
        // visibility the layout gives it.
        if (ans1 != 1 && ans2 != 1) {
            binding.adView.visibility = View.VISIBLE
            // The completion listener is empty and the ad request below is made without waiting
            // for initialization to finish.
            MobileAds.initialize(this, object : OnInitializationCompleteListener {
                override fun onInitializationComplete(p0: InitializationStatus) {}
            })
            val mAdRequest = AdRequest.Builder().build()
            binding.adView.loadAd(mAdRequest)
        }
    }

    private fun addViewPager(images: List<String>) {
        binding.viewPager.adapter = ImagePagerAdapter(images, this)
        binding.indicator.setViewPager(binding.viewPager)
        NUM_PAGES1 = images.size

        // Created on the main thread, so it posts to the main looper; the Timer's own thread uses
        // it to change the pager safely.
        val handler = Handler()
        val update = Runnable {
            // Trace with 3 images: ticks show pages 0, 1 and 2, then currentPage reaches 3,
            // resets, and the fourth tick shows page 0 again.
            if (currentPage == NUM_PAGES1) {
                currentPage = 0
            }
            binding.viewPager.setCurrentItem(currentPage++, true)
        }

        // Auto-advance the image pager every 4 seconds
        swipeTimer = Timer()
        // The first tick fires 4000 ms after scheduling, then every 4000 ms, on the Timer's
        // background thread.
        swipeTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(update)
            }
        }, 4000, 4000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops future ticks, though a runnable already posted to the handler may still run once.
        swipeTimer.cancel()
    }

    fun onClickBack(view: View) {
        onBackPressed()
    }
    fun onClickBuy(view: View) {
        val pm = packageManager
        val sendIntent = Intent(Intent.ACTION_VIEW)

        // trimIndent strips the shared leading whitespace, so the message lines start flush,
        // including the blank line.
        val msg = """
            Hello Sir, I want to buy : $title
           
            Name : ${HomeActivity.userName}
            Phone Number : ${HomeActivity.userPhone}
            """.trimIndent()

        try {
            // The message is URL-encoded so its spaces and newlines survive in the query string
            // sent with a fixed phone number.
            val url = "https://api.whatsapp.com/send?phone=" + "910000000000" + "&text=" + URLEncoder.encode(msg, "UTF-8")
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)
            // The intent is limited to the com.whatsapp package, so if that app cannot handle it,
            // nothing starts and the tap does nothing.
            if (sendIntent.resolveActivity(pm) != null) {
                startActivity(sendIntent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
