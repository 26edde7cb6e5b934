package com.com.tailor.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.CourseSubscriptionActivity;
import com.com.tailor.activity.ViewCourseDetailsActivity;
import com.com.tailor.network.API;
import com.com.tailor.network.ApiClient;
import com.com.tailor.preference.SessionManager;
import com.com.tailor.server.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/** New users (what one test joins stays its own), rows of lists, and the way to Razorpay's Checkout. */
final class CourseSupport {
    private CourseSupport() {
    }

    /** Registers a new user through the app's API and stores the session as the app does; returns its token. */
    static String newUser() throws IOException {
        TestSupport.backend();
        String mobile = TestSupport.newMobile();
        API api = new ApiClient().getApi();
        JsonObject p = new JsonObject();
        p.addProperty("country_code", TestSupport.CODE);
        p.addProperty("mobile", mobile);
        api.accessStepOne(p).execute();
        p.addProperty("otp", BackendServer.lastOtp(TestSupport.CODE + mobile));
        JsonObject r = new JsonObject();
        r.add("verification_token", api.accessStepTwo(p).execute().body().getAsJsonObject("data").get("verification_token"));
        r.addProperty("mobile", TestSupport.CODE + mobile);
        r.addProperty("name", "Learner " + mobile);
        String token = api.accessStepThree(r).execute().body().getAsJsonObject("data").get("access_token").getAsString();
        SharedPreferences prefs = SessionManager.sessionManager(ApplicationProvider.getApplicationContext());
        SessionManager.setUserToken(prefs, token);
        SessionManager.setUserName(prefs, "Learner " + mobile);
        SessionManager.setUserMobile(prefs, mobile);
        return token;
    }

    /** Runs the report of a payment while the backend's payment check, set here by test code alone, finds it captured. */
    private static void whileCaptured(String paymentId, Callable<?> report) throws Exception {
        BackendServer backend = TestSupport.backend();
        backend.setPaymentCheck(paymentId::equals);
        try {
            report.call();
        } finally {
            backend.setPaymentCheck(null);
        }
    }

    /** Razorpay reports a paid result, and the backend finds it captured. */
    static <T extends Activity & PaymentResultListener> void pay(T screen, String paymentId, int shownId) throws Exception {
        whileCaptured(paymentId, () -> {
            screen.onPaymentSuccess(paymentId);
            awaitVisible(screen, shownId);
            return null;
        });
    }

    /** Razorpay reports a paid result but its report fails offline: the screen offers it again, and Retry sends it once the backend finds it captured. */
    static <T extends Activity & PaymentResultListener> void payOnRetry(T screen, String paymentId, int shownId) throws Exception {
        TestSupport.offline();
        screen.onPaymentSuccess(paymentId);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(TestSupport.NO_NETWORK, ((TextView) retry.findViewById(android.R.id.message)).getText().toString());
        whileCaptured(paymentId, () -> {
            retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitVisible(screen, shownId);
            return null;
        });
    }

    /** Joins a course through the app's API with a payment that the backend finds captured. */
    static void join(String token, int courseId) throws Exception {
        API api = new ApiClient().getApi();
        JsonObject p = new JsonObject();
        p.addProperty("course", courseId);
        p.add("order_id", api.createCoursePayment(p, "Bearer " + token).execute().body().getAsJsonObject("data").get("order_id"));
        p.addProperty("status", "success");
        String paymentId = "pay_test_join_" + courseId;
        p.addProperty("payment_id", paymentId);
        whileCaptured(paymentId, () -> api.updateCoursePayment(p, "Bearer " + token).execute());
    }

    /** What the backend says of the logged-in user's course: enrolled or not. */
    static boolean enrolled(int courseId) throws IOException {
        SharedPreferences prefs = SessionManager.sessionManager(ApplicationProvider.getApplicationContext());
        for (JsonElement c : new ApiClient().getApi().getCourses("Bearer " + SessionManager.getUserToken(prefs)).execute().body().getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("id").getAsInt() == courseId) return c.getAsJsonObject().get("enrolled").getAsBoolean();
        }
        throw new AssertionError("no course " + courseId);
    }

    /** Waits until the list has an adapter with rows. */
    static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list.getAdapter();
    }

    /** The row at a position, bound as the list binds it. */
    static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rows(root);
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the view that reads exactly this text (the layout gives it no id). */
    static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        root(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (((TextView) v).getText().toString().equals(text)) v.performClick();
    }


    static void awaitVisible(Activity activity, int id) {
        TestSupport.waitFor(() -> activity.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** The activity that the given one started last. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Course details → Join → subscription screen → Join: returns the screen once Razorpay's Checkout is open. */
    static CourseSubscriptionActivity checkout(int courseId, String title) throws JSONException {
        Intent details = new Intent(ApplicationProvider.getApplicationContext(), ViewCourseDetailsActivity.class)
                .putExtra("courseId", courseId).putExtra("title", title).putExtra("courseType", "advance");
        ViewCourseDetailsActivity d = Robolectric.buildActivity(ViewCourseDetailsActivity.class, details).setup().get();
        d.findViewById(R.id.tvJoin).performClick();
        CourseSubscriptionActivity s = Robolectric.buildActivity(CourseSubscriptionActivity.class, started(d)).setup().get();
        s.findViewById(R.id.btMember).performClick();
        awaitCheckout(s);
        return s;
    }

    /** Waits for Razorpay's Checkout screen, opened with the backend's order and the manifest's key. */
    static void awaitCheckout(Activity screen) throws JSONException {
        TestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent checkout = started(screen);
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        JSONObject options = new JSONObject(checkout.getStringExtra("OPTIONS"));
        assertTrue(options.getString("order_id").startsWith("order_"));
        assertEquals("rzp_test_placeholder", options.getString("key"));
    }
}
