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

    static {
        // Retrofit hands replies to the main looper, as on a device, only when it sees Android's VM name.
        System.setProperty("java.vm.name", "Dalvik");
    }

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
}
