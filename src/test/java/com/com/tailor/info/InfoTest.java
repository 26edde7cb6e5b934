/*
 * Robolectric tests that drive the home screen's navigation drawer, the share and facility
 * screens, and the product screen's ad slot. Each test builds activities through the full
 * lifecycle with setup(). Each test then reads the intents an activity tried to start from its
 * shadow, so no second screen is really launched. Drawer items are fired with
 * performIdentifierAction on the NavigationView menu, and TestSupport helpers fetch the resulting
 * screen and its list rows. The ad test writes to the same session preferences the app reads, so a
 * course value set there changes what a newly built activity shows.
 */
package com.com.tailor.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.com.tailor.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.AboutUsActivity;
import com.com.tailor.activity.ContactUsActivity;
import com.com.tailor.activity.FacilityActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.ShareAppActivity;
import com.com.tailor.activity.ViewProductActivity;
import com.com.tailor.preference.SessionManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * All four drawer items run against one HomeActivity in order. Each getNextStartedActivity
     * call removes one queued intent, so every assertion sees the intent from the action just
     * before it.
     */
    @Test
    public void drawerOpensAboutContactShareAndRate() throws Exception {
        TestSupport.logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // peekNextStartedActivity leaves the queue untouched, so this only confirms that home
        // started nothing by itself after login.
        assertNull(shadowOf(home).peekNextStartedActivity());
        Menu drawer = ((NavigationView) home.findViewById(R.id.navigationView)).getMenu();

        drawer.performIdentifierAction(R.id.nav_about_us, 0);
        // TestSupport.open is given home and the class the About item is expected to have started,
        // and yields that screen.
        AboutUsActivity about = TestSupport.open(home, AboutUsActivity.class);
        assertEquals(about.getString(R.string.text_about), text(about.getWindow().getDecorView(), R.id.tvContent));
        about.findViewById(R.id.tvWebsite).performClick();
        // Only the data string of the intent started by the website label is checked, not its
        // action.
        assertEquals("https://shop.example", shadowOf(about).getNextStartedActivity().getDataString());

        drawer.performIdentifierAction(R.id.nav_contact_us, 0);
        ContactUsActivity contact = TestSupport.open(home, ContactUsActivity.class);
        // rows is given the list and a count of 5, and the returned grid is indexed by child
        // position, so child 0 is the WhatsApp entry.
        RecyclerView grid = TestSupport.rows(contact.findViewById(R.id.recyclerView), 5);
        assertEquals("WhatsApp", text(grid.getChildAt(0), R.id.tvName));
        grid.getChildAt(0).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=910000000000", shadowOf(contact).getNextStartedActivity().getDataString());
        // Polls the "TAG" log until "No ad to show." appears, so the test waits for the ad path on
        // the contact screen to report before firing the next drawer item.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> "No ad to show.".equals(log.msg)));

        drawer.performIdentifierAction(R.id.nav_share_app, 0);
        // Share is read from home's own shadow: the item starts an ACTION_SEND intent with the
        // store text in EXTRA_TEXT rather than opening a screen of the app.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=com.com.tailor", share.getStringExtra(Intent.EXTRA_TEXT));
        drawer.performIdentifierAction(R.id.nav_rate_us, 0);
        assertEquals("market://details?id=com.com.tailor", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareAndFacilityScreensShowTheirContent() {
        ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        // The share screen is built standalone without a login, and row index 4 of its five rows
        // is expected to read "Website".
        assertEquals("Website", text(TestSupport.rows(share.findViewById(R.id.recyclerView), 5).getChildAt(4), R.id.tvName));
        // The facility screen chooses its text from the "courseId" extra, and 2 is expected to
        // select the suit facility string.
        Intent suit = new Intent(share, FacilityActivity.class).putExtra("courseId", 2);
        FacilityActivity facility = Robolectric.buildActivity(FacilityActivity.class, suit).setup().get();
        assertEquals(facility.getString(R.string.text_suit_facility), text(facility.getWindow().getDecorView(), R.id.tvContent));
    }

    @Test
    public void adsAreSkippedForAUserWithACourse() {
        // An empty "images" list lets the product screen be built with no pictures at all.
        Intent product = new Intent(ApplicationProvider.getApplicationContext(), ViewProductActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>());
        // The session is empty here, so the ad view is expected to be VISIBLE.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(ViewProductActivity.class, product).setup().get().findViewById(R.id.adView).getVisibility());
        SharedPreferences prefs = SessionManager.sessionManager(ApplicationProvider.getApplicationContext());
        // After setCourse2 writes 1 into the shared preferences, a second, newly built activity is
        // checked and must have the ad view GONE. The first activity is not queried again.
        SessionManager.setCourse2(prefs, 1);
        assertEquals(View.GONE, Robolectric.buildActivity(ViewProductActivity.class, product).setup().get().findViewById(R.id.adView).getVisibility());
    }
}
