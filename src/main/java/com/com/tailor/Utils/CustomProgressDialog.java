/*
 * Each show call inflates a fresh layout, builds a dialog that cannot be cancelled in the custom
 * theme, and stores it. getDialog therefore returns the dialog shown last, and callers dismiss it
 * through that getter.
 */
package com.com.tailor.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.com.tailor.R;
import com.com.tailor.databinding.CustomProgressDialogBinding;

/**
 * The "please wait" dialog: a spinner with a title, shown while a request runs.
 */
public class CustomProgressDialog {
    private Dialog dialog;

    public Dialog show(Context context, String title) {
        CustomProgressDialogBinding binding = CustomProgressDialogBinding.inflate(LayoutInflater.from(context));
        // A null title keeps the text the layout inflates with.
        if (title != null) {
            binding.cpTitle.setText(title);
        }
        dialog = new Dialog(context, R.style.CustomDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
