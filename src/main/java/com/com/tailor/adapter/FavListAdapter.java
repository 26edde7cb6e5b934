package com.com.tailor.adapter;

import android.content.Context;

/**
 * Paged list of the user's bookmarked videos; every bookmark is shown, premium ones included.
 */
public class FavListAdapter extends LabListAdapter {

    public FavListAdapter(Context context, Runnable retry) {
        super(context, "1", retry);
    }
}
