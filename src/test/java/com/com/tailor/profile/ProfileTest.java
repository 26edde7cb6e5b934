/*
 * Checks the profile screens against the test backend. The user's details come from
 * getProfileDetails through profile and are compared with what HomeActivity's profile fragment
 * shows. A name edit in EditProfileActivity must then reach both the screen and the backend. The
 * first test logs in through phone verification with the OTP the backend last issued, and puts the
 * original details back at the end so later tests see the same profile.
 */
package com.com.tailor.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.EditProfileActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.PhoneVerificationActivity;
import com.com.tailor.activity.ProfileActivity;
import com.com.tailor.network.ApiClient;
import com.com.tailor.preference.SessionManager;
import com.com.tailor.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Reads the "data" object of the profile response using a bearer token; if the response has no
     * body, this line throws and the test fails.
     */
    private static JsonObject profile(String token) throws Exception {
        return new ApiClient().getApi().getProfileDetails("Bearer " + token).execute().body().getAsJsonObject("data");
    }

    @Test
    public void profileShowsTheBackendsDetailsAndANameOnlyEditSucceeds() throws Exception {
        PhoneVerificationActivity pv = TestSupport.verification(TestSupport.KNOWN_MOBILE);
        // The code entered is the OTP the backend last sent to the country code plus the known
        // mobile.
        TestSupport.verify(pv, BackendServer.lastOtp(TestSupport.CODE + TestSupport.KNOWN_MOBILE));
        TestSupport.waitFor(pv::isFinishing);
        String token = SessionManager.getUserToken(SessionManager.sessionManager(pv));
        JsonObject before = profile(token);
        // The controller is kept so home can be paused and resumed after the edit, which is when
        // the fragment is checked again.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.nav_profile).performClick();
        // Tag "4" is the fragment the profile navigation item puts in place.
        View profile = home.getSupportFragmentManager().findFragmentByTag("4").getView();
        // Waits on the email because the view is filled only once the request returns; name and
        // mobile are then compared with the same fetched profile.
        TestSupport.waitFor(() -> TestSupport.text(profile, R.id.tvEmail).equals(before.get("email").getAsString()));
        assertEquals(before.get("name").getAsString(), TestSupport.text(profile, R.id.tvName));
        assertEquals(TestSupport.KNOWN_MOBILE, TestSupport.text(profile, R.id.tvMobile));
        profile.findViewById(R.id.imgEdit).performClick();

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.etName)).setText("Asha Rani");
        TestSupport.click(edit, "Update");
        TestSupport.waitFor(edit::isFinishing);
        // After a pause and resume, the fragment must show the new name with the old email,
        // proving only the name changed.
        controller.pause().resume();
        assertEquals("Asha Rani", TestSupport.text(profile, R.id.tvName));
        assertEquals(before.get("email").getAsString(), TestSupport.text(profile, R.id.tvEmail));
        assertEquals("Asha Rani", profile(token).get("name").getAsString());

        // Sends the original details back so the edited name does not carry into later tests.
        new ApiClient().getApi().updateProfile(before, "Bearer " + token).execute();
    }

    @Test
    public void editorHoldsTheStoredDetailsAndARefusedUpdateClosesTheDialog() throws Exception {
        // The editor must start with the name kept in session preferences and the known mobile.
        // After TestSupport.expire the update is refused, and the dialog must close while the
        // editor stays open.
        TestSupport.logIn();
        SharedPreferences prefs = SessionManager.sessionManager(ApplicationProvider.getApplicationContext());
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals(SessionManager.getUserName(prefs), TestSupport.text(edit, R.id.etName));
        assertEquals(TestSupport.KNOWN_MOBILE, TestSupport.text(edit, R.id.etNumber));
        TestSupport.expire();
        TestSupport.click(edit, "Update");
        TestSupport.awaitNoDialog();
        assertFalse(edit.isFinishing());
    }

    @Test
    public void profileScreenOpensTheEditor() {
        // No login is done; only the edit icon's start of EditProfileActivity is checked.
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        screen.findViewById(R.id.imgEdit).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
