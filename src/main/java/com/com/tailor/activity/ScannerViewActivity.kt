/*
 * Full-screen camera barcode scanner that hands its outcome back to the starting activity through
 * setResult with code 2 and a "BarCode" extra. A successful scan returns the decoded text after a
 * beep, while backing out or pausing returns an empty string. The camera starts once in onCreate
 * and is stopped before every finish, so the activity is meant for a single scan.
 */
package com.com.tailor.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log

import com.com.tailor.R
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScannerViewActivity : Activity(), ZXingScannerView.ResultHandler {
    private var mScannerView: ZXingScannerView? = null

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        mScannerView = ZXingScannerView(this)
        // Programmatically initialize the scanner view
        setContentView(mScannerView) // Set the scanner view as the content view
        mScannerView!!.setResultHandler(this) // Register ourselves as a handler for scan results.
        mScannerView!!.startCamera()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends the scan with an empty result, so the camera is not left running in the
        // background.
        cleanResult()
    }

    override fun onBackPressed() {
        // super is not called; cleanResult finishes the activity itself after setting the empty
        // result.
        cleanResult()
    }

    // Stops the camera and returns an empty barcode to the caller
    private fun cleanResult() {
        try {
            mScannerView!!.stopCamera()
        } catch (Ex: Exception) {
            Log.e("Error", Ex.message.toString())
        }
        val returnIntent = Intent()
        returnIntent.putExtra("BarCode", "")

        // Cancel and success share code 2, so callers tell them apart only by whether the extra is
        // empty.
        setResult(2, returnIntent)
        finish()
    }

    /**
     * On any exception the error sound plays instead and the activity stays open without returning
     * a result.
     */
    override fun handleResult(rawResult: Result) {
        var mp: MediaPlayer? = null
        val myResult = rawResult.text
        Log.e("handler", rawResult.text)
        Log.e("handler", rawResult.barcodeFormat.toString())
        try {
            mScannerView!!.stopCamera()
            mp = MediaPlayer.create(this, R.raw.beep_normal)
            mp.start()
            // Each player frees itself once its sound finishes, even though the activity may
            // already be finishing.
            mp.setOnCompletionListener { it.release() }
            //Create Return Intent
            val returnIntent = Intent()
            returnIntent.putExtra("BarCode", myResult)
            setResult(2, returnIntent)
            finish()
            println("************** Stop Camera**********")
        } catch (ex: Exception) {
            Log.e("Error", ex.message.toString())
            mp = MediaPlayer.create(this, R.raw.computer_error)
            mp.start()
            mp.setOnCompletionListener { it.release() }
        }
    }
}
