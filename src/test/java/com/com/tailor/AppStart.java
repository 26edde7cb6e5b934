/*
 * Walks the app from its launcher under Robolectric, one screen at a time, and prints the visible
 * text of each screen. It stops when a shown text field appears or when a screen starts no further
 * screen. Before anything runs, `TestSupport.backend()` sets the `tailor.baseUrl` property so the
 * app's first request goes to the backend replacement. On each pass, the current screen's view
 * tree is printed and checked for input. The main looper is then idled, and the next started
 * activity is built from its intent.
 */
package com.com.tailor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.com.tailor.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (see README): the host's part only. Starts the backend replacement, points the
 * app at it, launches the launcher and prints what each screen shows until one waits for input.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // `backend()` must run before the splash screen is built, so the base URL property is
        // already in place when that screen makes its first request.
        System.out.println("Backend replacement at " + TestSupport.backend().baseUrl());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop ends in one of two ways: a screen waits for input, or a screen started nothing,
        // in which case `screen` becomes null.
        while (screen != null) {
            show(screen);
            if (waitsForInput(screen.getWindow().getDecorView())) {
                System.out.println("-- waiting for input on " + screen.getClass().getSimpleName());
                return;
            }
            // This advances the main looper by three seconds of virtual time, so callbacks posted
            // with a delay up to that long run and can start the next screen.
            // `TestSupport.launch()` uses the same wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // `getNextStartedActivity` takes the intent off the shadow's queue. A screen that
            // started nothing yields null.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The next screen's class is looked up by the name in the intent's component. The
            // intent is passed along so its extras reach the new screen. `asSubclass` throws if
            // that class is not an Activity.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * The walk is depth-first. A view that is INVISIBLE or GONE is skipped together with its whole
     * subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView also matches subclasses such as EditText and Button, so these print their own
        // text and are not descended into.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty view prints its hint in brackets. For example, an empty field with the hint
            // "Mobile" prints "[Mobile]", and one with no hint prints "[null]".
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println("   " + view.getClass().getSimpleName() + ": " + shown);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * `isShown()` also requires every ancestor to be visible, so a field inside a hidden container
     * does not count. The search stops at the first match.
     */
    private static boolean waitsForInput(View view) {
        if (view instanceof EditText && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (waitsForInput(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
