package com.com.tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.network.ApiClient;
import com.com.tailor.preference.SessionManager;
import com.com.tailor.server.BackendServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Starts the backend replacement once per JVM, points the app at it, and waits on the main looper. */
public final class TestSupport {
    public static final String CODE = "91";
    public static final String KNOWN_MOBILE = "9876543210";
    private static BackendServer server;

    private TestSupport() {
    }

    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
        System.setProperty("tailor.baseUrl", server.baseUrl());
        repliesOnMainThread();
        return server;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Logs the known user in through the app's own API and stores the session as the app does. */
    public static String logIn() throws IOException {
        backend();
        JsonObject params = new JsonObject();
        params.addProperty("country_code", CODE);
        params.addProperty("mobile", KNOWN_MOBILE);
        new ApiClient().getApi().accessStepOne(params).execute();
        params.addProperty("otp", BackendServer.lastOtp(CODE + KNOWN_MOBILE));
        JsonObject data = new ApiClient().getApi().accessStepTwo(params).execute().body().getAsJsonObject("data");
        assertEquals("login", data.get("action").getAsString());
        SharedPreferences prefs = SessionManager.sessionManager(ApplicationProvider.getApplicationContext());
        String token = data.get("access_token").getAsString();
        SessionManager.setUserToken(prefs, token);
        SessionManager.setUserName(prefs, data.getAsJsonObject("user").get("name").getAsString());
        SessionManager.setUserMobile(prefs, KNOWN_MOBILE);
        return token;
    }

    /** Retrofit delivers replies on the main thread only where java.vm.name is "Dalvik", as on a device: set so while it picks. */
    private static void repliesOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Clicks the view showing this text (for views the layout gives no id). */
    public static void clickText(android.app.Activity activity, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Lays the list out, as a frame would, until the adapter holds this many items; returns the list. */
    public static androidx.recyclerview.widget.RecyclerView rows(androidx.recyclerview.widget.RecyclerView rv, int count) {
        waitFor(() -> {
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count;
        });
        return rv;
    }
}
