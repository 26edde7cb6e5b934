/*
 * Shows a three-column grid of share and contact entries built from a fixed in-memory list. When
 * the user does not hold both course 1 and course 2, it also loads an interstitial ad and shows it
 * as soon as loading finishes. onCreate fills the list before handing it to ShareListAdapter, then
 * starts the ad load asynchronously. The loaded ad is held in mInterstitialAd only until it is
 * shown or fails to load.
 */
package com.com.tailor.activity

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.com.tailor.R
import com.com.tailor.adapter.ShareListAdapter
import com.com.tailor.databinding.ActivityContactUsBinding
import com.com.tailor.model.ShareData
import com.com.tailor.preference.SessionManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ContactUsActivity : AppCompatActivity() {

    private var binding: ActivityContactUsBinding? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The adapter is given this same list instance, so entries added after it is attached would
     * not appear without a notify call.
     */
    private val list = ArrayList<ShareData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)

        // Runs before the adapter is created, so the first layout already contains all five
        // entries.
        addData()

        binding!!.imgBack.setOnClickListener {
            onBackPressed()
        }

        // With 3 spans and five entries, the grid lays out as one row of three and a second row of
        // two.
        val staggeredVerticalLayoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        // GAP_HANDLING_NONE stops the layout from moving items between spans to close gaps,
        // keeping the add order in place.
        staggeredVerticalLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        val shareListAdapter = ShareListAdapter(list, this)
        binding!!.recyclerView.layoutManager = staggeredVerticalLayoutManager
        binding!!.recyclerView.adapter = shareListAdapter


        loadAd()


    }


    /*
               Load Full screen ad
        */
    private fun loadAd() {
        // For example, course1 = 1 and course2 = 0 fails the second check, so the ad is loaded;
        // only 1 and 1 skips it.
        val preferenceSession = SessionManager.sessionManager(this)

        // ad is shown unless the user is subscribed to both course 1 and course 2
        if (SessionManager.getCourse1(preferenceSession!!) != 1 || SessionManager.getCourse2(
                preferenceSession
            ) != 1
        ) {

            // The empty completion listener means the load below is issued without waiting for
            // initialization to finish.
            MobileAds.initialize(
                this
            ) { }
            val adRequest = AdRequest.Builder().build()

            InterstitialAd.load(
                this,
                "ca-app-pub-3940256099942544/1033173712",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                        Log.i("TAG", "onAdLoaded")
                        // The ad exists only once loaded, so its callback is attached and it is
                        // shown here.
                        mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d("TAG", "Ad was dismissed.")
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.d("TAG", "Ad failed to show.")
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d("TAG", "Ad showed fullscreen content.")
                                // Clearing the reference once the ad is on screen leaves nothing
                                // to show a second time from this activity.
                                mInterstitialAd = null
                            }
                        })
                        mInterstitialAd?.show(this@ContactUsActivity)
                    }

                    // Nothing is shown on failure; the activity just works without the ad.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.i("TAG", loadAdError.message)
                        mInterstitialAd = null
                    }
                })
        }
    }


    /**
     * Entries appear in the grid in this order, each pairing a drawable with its label.
     */
    private fun addData() {
        list.add(ShareData(R.drawable.ic_whatsapp, "WhatsApp"))
        list.add(ShareData(R.drawable.ic_facebook, "Facebook"))
        list.add(ShareData(R.drawable.ic_instagram, "Instagram"))
        list.add(ShareData(R.drawable.ic_youtube, "Youtube"))
        list.add(ShareData(R.drawable.ic_world_wide_web, "Website"))
    }
}
