/*
 * Robolectric tests of login, registration and logout through the verification, details and home
 * screens. They check started screens, toasts, dialogs and the stored session. OTPs are read from
 * BackendServer.lastOtp using the number with 91 prefixed. Several steps change where requests go:
 * refused() rewrites the tailor.baseUrl property, and TestSupport.offline, answer and backend are
 * called between clicks. Because of this, the order of steps inside a test matters. New numbers
 * come from TestSupport.newMobile, so registration does not run into the known user.
 */
package com.com.tailor.login;

import static com.com.tailor.TestSupport.NO_NETWORK;
import static com.com.tailor.TestSupport.UNKNOWN;
import static com.com.tailor.TestSupport.click;
import static com.com.tailor.TestSupport.told;
import static com.com.tailor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.com.tailor.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.LoginActivity;
import com.com.tailor.activity.PhoneVerificationActivity;
import com.com.tailor.activity.UserDetailsActivity;
import com.com.tailor.network.ApiClient;
import com.com.tailor.preference.SessionManager;
import com.com.tailor.server.BackendServer;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The login path through the screens, from the launcher, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Opens the same preferences through SessionManager that the activities write to, so
     * assertions see what they saved.
     */
    private static SharedPreferences session() {
        return SessionManager.sessionManager(androidx.test.core.app.ApplicationProvider.getApplicationContext());
    }

    @Test
    public void knownUserLogsInToHome() {
        PhoneVerificationActivity pv = TestSupport.verification(TestSupport.KNOWN_MOBILE);
        // The number label is the verify message, a space, then the number with +91 prefixed.
        assertEquals(pv.getString(R.string.text_verify_msg) + " +919876543210", text(pv, R.id.tvNumber));
        assertTrue(text(pv, R.id.textview).startsWith("Sending Otp in : "));
        // The OTP is looked up under the 12-digit form, 91 followed by the 10-digit number.
        TestSupport.verify(pv, BackendServer.lastOtp("919876543210"));
        // waitFor polls because the verification reply is handled only after the network call
        // returns.
        waitFor(pv::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(pv).getNextStartedActivity().getComponent().getClassName());
        // The login screen is reached through the static LoginClass.Companion reference and must
        // also be finishing.
        assertTrue(LoginActivity.LoginClass.Companion.getActivity().isFinishing());
        assertEquals("Asha Verma", SessionManager.getUserName(session()));
        assertEquals(TestSupport.KNOWN_MOBILE, SessionManager.getUserMobile(session()));
        assertFalse(SessionManager.getUserToken(session()).isEmpty());
    }

    @Test
    public void newUserRegistersToHome() throws Exception {
        String mobile = TestSupport.newMobile();
        PhoneVerificationActivity pv = TestSupport.verification(mobile);
        TestSupport.verify(pv, BackendServer.lastOtp("91" + mobile));
        // For a new number the verification screen starts the details screen instead of finishing.
        // Peeking leaves that intent queued, so it can be taken next to build UserDetailsActivity.
        waitFor(() -> shadowOf(pv).peekNextStartedActivity() != null);
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, shadowOf(pv).getNextStartedActivity()).setup().get();
        // The form arrives holding the bare number without 91.
        assertEquals(mobile, text(details, R.id.etNumber));
        ((EditText) details.findViewById(R.id.etFirstName)).setText("Ravi Kumar");
        ((EditText) details.findViewById(R.id.etEmail)).setText("ravi@example.com");
        click(details, "Submit");
        waitFor(details::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pv.isFinishing());
        assertTrue(LoginActivity.LoginClass.Companion.getActivity().isFinishing());
        assertEquals("ravi@example.com", SessionManager.getUserEmail(session()));
        // The saved token is sent back as a Bearer header to confirm the server stored the name
        // and number from the form.
        JsonObject user = new ApiClient().getApi().getProfileDetails("Bearer " + SessionManager.getUserToken(session()))
                .execute().body().getAsJsonObject("data");
        assertEquals("Ravi Kumar", user.get("name").getAsString());
        assertEquals(mobile, user.get("mobile").getAsString());
    }

    @Test
    public void emptyOtpIsRefusedAndNothingSent() {
        PhoneVerificationActivity pv = TestSupport.verification(TestSupport.KNOWN_MOBILE);
        // Counting dialogs before Verify means an equal count afterwards proves no dialog was
        // shown for an empty OTP.
        int dialogs = ShadowDialog.getShownDialogs().size();
        TestSupport.verify(pv, "");
        assertEquals("Please Enter the OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(pv).getNextStartedActivity());
    }

    @Test
    public void wrongOtpShowsBackendMessageThenResendGivesANewOne() {
        PhoneVerificationActivity pv = TestSupport.verification(TestSupport.KNOWN_MOBILE);
        TestSupport.verify(pv, "12345");
        // Wrong OTP: the backend's message is toasted, the screen stays open, and every dialog
        // shown by then is closed.
        waitFor(() -> "Invalid OTP. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pv.isFinishing());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // Advancing the main looper 61 seconds runs out the resend countdown, so the label reads
        // "Didn't get otp ?".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Didn't get otp ?", text(pv, R.id.textview));
        int toasts = ShadowToast.shownToastCount();
        click(pv, "Resend OTP");
        // The toast count is taken before the click, and waiting for it to grow covers the resend
        // reply. After that the countdown text is back and the resend link is GONE.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(text(pv, R.id.textview).startsWith("Sending Otp in : "));
        assertEquals(View.GONE, pv.findViewById(R.id.tvResendOtp).getVisibility());
        // The OTP read after the resend is expected to verify and finish the screen.
        TestSupport.verify(pv, BackendServer.lastOtp("919876543210"));
        waitFor(pv::isFinishing);
    }

    /** Points the app at a path the backend does not serve, so each request is answered with HTTP 404. */
    private static void refused() {
        System.setProperty("tailor.baseUrl", TestSupport.backend().baseUrl() + "gone/");
    }

    @Test
    public void failedVerificationAndRegistrationCloseTheirDialogAndSaySo() {
        String mobile = TestSupport.newMobile();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.launch()).setup().get();
        ((EditText) login.findViewById(R.id.etNumber)).setText(mobile);
        // With no network, Send OTP on the login screen must report NO_NETWORK. The verification
        // screen is then built directly for the same number.
        TestSupport.offline();
        click(login, "Send OTP");
        told(NO_NETWORK);
        PhoneVerificationActivity pv = TestSupport.verification(mobile);
        // The countdown is run out first so Resend OTP can be pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A canned "failed" status makes the resend toast the server's message as given.
        TestSupport.answer(uri -> "{\"status\":\"failed\",\"message\":\"Please wait before asking again\"}");
        click(pv, "Resend OTP"); // before any Verify
        told("Please wait before asking again");
        TestSupport.offline();
        click(pv, "Resend OTP");
        told(NO_NETWORK);
        // A 404 from the refused path and a "success" reply without data both end in the UNKNOWN
        // toast, and the screen stays.
        refused();
        TestSupport.verify(pv, BackendServer.lastOtp("91" + mobile));
        told(UNKNOWN);
        TestSupport.answer(uri -> "{\"status\":\"success\"}");
        TestSupport.verify(pv, BackendServer.lastOtp("91" + mobile));
        told(UNKNOWN);
        // Once TestSupport.backend() is called again, the same OTP verifies and the details screen
        // is started.
        TestSupport.backend();
        TestSupport.verify(pv, BackendServer.lastOtp("91" + mobile));
        waitFor(() -> shadowOf(pv).peekNextStartedActivity() != null);
        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class, shadowOf(pv).getNextStartedActivity()).setup().get();
        ((EditText) details.findViewById(R.id.etFirstName)).setText("Ravi Kumar");
        // Submitting details offline gives NO_NETWORK and against the 404 path gives UNKNOWN;
        // either way the details screen stays open.
        TestSupport.offline();
        click(details, "Submit");
        told(NO_NETWORK);
        refused();
        click(details, "Submit");
        told(UNKNOWN);
        assertFalse(details.isFinishing());
    }

    @Test
    public void logoutClearsSessionAndNextStartAsksForLogin() throws Exception {
        TestSupport.logIn();
        // Home is built from the launcher intent with a session in place.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, TestSupport.launch()).setup().get();
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.logout, 0);
        // Logout must empty every stored preference, finish home and start LoginActivity. After
        // that the launcher intent itself resolves to LoginActivity.
        assertTrue(session().getAll().isEmpty());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
    }
}
