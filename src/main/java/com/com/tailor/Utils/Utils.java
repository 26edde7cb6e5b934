package com.com.tailor.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.com.tailor.R;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Small helpers shared by the paged list screens.
 */
public class Utils {

    /** Builds (without showing) the loading dialog of an activity. */
    public Dialog Loading(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.custom_progress_dialog);
        dialog.setCancelable(false);
        return dialog;
    }

    /** The text shown on a list's retry row when a request fails. */
    public static String fetchErrorMessage(Throwable throwable, Context context) {
        if (throwable instanceof TimeoutException || throwable instanceof java.net.SocketTimeoutException) {
            return "Connection timed out, please try again";
        } else if (throwable instanceof IOException) {
            return "Please check your internet connection";
        }
        return context.getResources().getString(R.string.error_msg_unknown);
    }
}
