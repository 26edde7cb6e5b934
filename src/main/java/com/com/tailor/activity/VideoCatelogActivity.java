/*
 * Inflates the activity_video_catelog layout when created, and adds no behaviour of its own beyond
 * that.
 */
package com.com.tailor.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.com.tailor.R;

public class VideoCatelogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_catelog);
    }
}
