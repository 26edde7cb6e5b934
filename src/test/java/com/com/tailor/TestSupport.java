package com.com.tailor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.activity.LoginActivity;
import com.com.tailor.activity.PhoneVerificationActivity;
import com.com.tailor.network.ApiClient;
import com.com.tailor.preference.SessionManager;
import com.com.tailor.server.BackendServer;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Random;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Starts the backend replacement once per JVM, points the app at it, and waits on the main looper. */
public final class TestSupport {
    public static final String CODE = "91";
    public static final String KNOWN_MOBILE = "9876543210";
    private static BackendServer server;
    private static HttpServer replier;
    private static volatile Function<String, String> replies;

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

    /** Waits until no dialog that a screen showed is still up: the screen's request has answered. */
    public static void awaitNoDialog() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    public static final String NO_NETWORK = "Please check your internet connection";
    public static final String UNKNOWN = "Something went wrong. Please try again.";

    /** Waits for the screen's request to end with no dialog left up and the given message shown. */
    public static void told(String message) {
        awaitNoDialog();
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Stores a session that the backend doesn't know, as an expired one: the screens' requests get HTTP 401. */
    public static void expire() {
        SessionManager.setUserToken(SessionManager.sessionManager(ApplicationProvider.getApplicationContext()), "expired");
    }

    /** Points the app at a loopback port where nothing listens, as with no network; backend() points it back. */
    public static void offline() {
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("tailor.baseUrl", "http://localhost:" + closed.getLocalPort() + "/api/");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Points the app at a server that answers every request with HTTP 200 and the body given for its path and query. */
    public static synchronized void answer(Function<String, String> reply) {
        replies = reply;
        try {
            if (replier == null) {
                replier = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
                replier.createContext("/", exchange -> {
                    byte[] body = replies.apply(exchange.getRequestURI().toString()).getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                replier.start();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("tailor.baseUrl", "http://localhost:" + replier.getAddress().getPort() + "/api/");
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

    /** Launcher, login screen, number typed and "Send OTP": the verification screen it opens. */
    public static PhoneVerificationActivity verification(String mobile) {
        backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch()).setup().get();
        ((EditText) login.findViewById(R.id.etNumber)).setText(mobile);
        click(login, "Send OTP");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(PhoneVerificationActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    public static void verify(Activity screen, String otp) {
        ((EditText) screen.findViewById(R.id.etOtp)).setText(otp);
        click(screen, "Verify");
    }

    /** A mobile number the backend does not know yet. */
    public static String newMobile() {
        return "6" + String.format("%09d", new Random().nextInt(1_000_000_000));
    }

    /** Taps the view that shows this text, as a user does. */
    public static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Creates and shows the activity that {@code from} started last, which must be of the given class. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Scrolls a list down, as a user does, until it holds the given number of rows and no loading row. */
    public static void scrollToEnd(RecyclerView list, int rows) {
        waitFor(() -> {
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows
                    && list.getAdapter().getItemViewType(rows - 1) == 0;
        });
    }

    /** Drags a list a little up and then to its end, as a user does; returns its loading row's error view, if any. */
    private static View dragToEnd(RecyclerView list) {
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewById(R.id.loadmore_errorlayout);
    }

    /** Fails a paged list's next page, as with no network, then taps its retry row and drags until all rows are in. */
    public static void failSecondPageThenRetry(RecyclerView list, int all) {
        offline();
        waitFor(() -> {
            View retry = dragToEnd(list);
            return retry != null && retry.getVisibility() == View.VISIBLE;
        });
        backend();
        list.findViewById(R.id.loadmore_retry).performClick();
        waitFor(() -> dragToEnd(list) == null && list.getAdapter().getItemCount() == all);
    }

    /** Opened offline, a screen's first page failed: its list holds the retry row alone, saying why, and Retry loads the page. */
    public static void firstPageLoadsOnRetry(RecyclerView list) {
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View retry = row(list, 0);
        assertEquals(NO_NETWORK, text(retry, R.id.loadmore_errortxt));
        int retryRow = list.getAdapter().getItemViewType(0);
        backend();
        retry.findViewById(R.id.loadmore_retry).performClick();
        waitFor(() -> list.getAdapter().getItemViewType(0) != retryRow);
    }

    /** The laid-out row at a list position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out, as a frame would, until the adapter holds this many items; returns the list. */
    public static RecyclerView rows(RecyclerView rv, int count) {
        waitFor(() -> {
            rv.measure(1080, 1920);
            rv.layout(0, 0, 1080, 1920);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() == count;
        });
        return rv;
    }

    /** The text a TextView shows. */
    public static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Starts the launcher and returns the intent of the screen it goes on to. */
    public static Intent launch() {
        Activity splash = Robolectric.buildActivity(com.com.tailor.activity.SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(splash).getNextStartedActivity();
    }
}
