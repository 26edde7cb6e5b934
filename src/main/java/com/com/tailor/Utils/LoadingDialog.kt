/*
 * Shows a progress dialog inflated from a custom layout. The LoadingDialog method must run before
 * startLoadingDialog, and startLoadingDialog before dismissDialog, or the non-null assertions
 * throw.
 */
package com.com.tailor.Utils

import android.app.Activity
import android.app.AlertDialog

import com.com.tailor.R

class LoadingDialog {
    private var activity: Activity? = null
    private var alertDialog: AlertDialog? = null

    // Regular method (not a constructor) that stores the activity used to build the dialog
    fun LoadingDialog(mActivity: Activity) {
        activity = mActivity
    }

    fun startLoadingDialog() {
        val builder = AlertDialog.Builder(activity)
        val inflater = activity!!.layoutInflater
        builder.setView(inflater.inflate(R.layout.custom_progress_dialog, null))
        // Cancelable, so the user can close it with back.
        builder.setCancelable(true)
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    fun dismissDialog() {
        alertDialog!!.dismiss()
    }
}
