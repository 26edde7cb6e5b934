/*
 * Exercises the course screens against the backend replacement. The screens covered are the level
 * tabs of PremiumCourseActivity and their course lists, course details with syllabus, facility,
 * demo videos and photos, and the premium subscription list. Each test first logs in the known
 * user or registers a new one, so the screens' requests carry a session. The failure cases
 * redirect requests with `TestSupport.offline()`, `answer()` or `expire()`, and `backend()` points
 * the app back. Several tests drive the lifecycle by hand through ActivityController, to place a
 * request before or after a pause, resume, destroy or network change.
 */
package com.com.tailor.course;

import static com.com.tailor.course.CourseSupport.root;
import static com.com.tailor.course.CourseSupport.row;
import static com.com.tailor.course.CourseSupport.rows;
import static com.com.tailor.course.CourseSupport.started;
import static com.com.tailor.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.CoursePhotosActivity;
import com.com.tailor.activity.CourseSlabActivity;
import com.com.tailor.activity.CourseSubscriptionActivity;
import com.com.tailor.activity.DemoVideosActivity;
import com.com.tailor.activity.FacilityActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.PlayVideoActivity;
import com.com.tailor.activity.PremiumCourseActivity;
import com.com.tailor.activity.PremiumSubscriptionActivity;
import com.com.tailor.activity.SyllabusActivity;
import com.com.tailor.activity.ViewCourseDetailsActivity;
import com.com.tailor.activity.ViewSyllabusActivity;
import com.com.tailor.adapter.CoursesListAdapter;
import com.com.tailor.fragment.course.BeginnerCourseFragment;
import com.com.tailor.model.Courses;
import com.com.tailor.preference.SessionManager;
import com.github.chrisbanes.photoview.PhotoView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * `setup()` runs the screen through resume, so any request it makes on start or resume is
     * already sent when this returns.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The course id goes in the "courseId" extra, the same key the details screen passes on.
     */
    static <T extends Activity> T open(Class<T> screen, int courseId) {
        return open(screen, new Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("courseId", courseId));
    }

    /** The Beginner tab of the course levels, once its list is shown. */
    static View beginnerLevel(PremiumCourseActivity levels) {
        // The fragment is found by type among the manager's current fragments. A Beginner tab that
        // was never created ends in the AssertionError below.
        for (Fragment f : levels.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeginnerCourseFragment) return f.getView();
        }
        throw new AssertionError("no Beginner tab");
    }

    /** Opens the level tab at this position, as a tap on its title does, and returns its view. */
    static View level(PremiumCourseActivity levels, int tab) {
        ((ViewPager) levels.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        // The tag has the form FragmentPagerAdapter gives its pages: for tab 1 it is
        // "android:switcher:" + the pager's id + ":1". `setCurrentItem` is called without smooth
        // scrolling, so the page exists at once. `requireView()` throws if that page has no view.
        return levels.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).requireView();
    }

    /** The course levels shown on this tab but not yet resumed: no level has asked for its courses. */
    static ActivityController<PremiumCourseActivity> levelsAt(int tab) {
        // The screen is made visible without calling `resume()`, so the tests can decide exactly
        // when the level's course request goes out.
        ActivityController<PremiumCourseActivity> levels = Robolectric.buildActivity(PremiumCourseActivity.class).create().start().postCreate(null).visible();
        level(levels.get(), tab);
        return levels;
    }

    @Test
    public void levelListsJoinedAndNotJoinedCourses() throws Exception {
        // A fresh user ensures that courses joined here do not change what other tests see, and
        // that other tests' joins do not change this one.
        CourseSupport.newUser();
        CourseSubscriptionActivity join = CourseSupport.checkout(4, "Beginner Blouse Course");
        // Course 4 is joined through the full checkout path. `pay` returns once the subscription
        // screen shows its after-payment layout.
        CourseSupport.pay(join, "pay_test_level", R.id.relativeLayoutAfterSub);

        PremiumCourseActivity levels = Robolectric.buildActivity(PremiumCourseActivity.class).setup().get();
        View level = beginnerLevel(levels);
        assertEquals(3, rows(level).getItemCount()); // courses 3 and 4, then the Beginner Combo
        // Each row comes from a new holder bound at that position. Position 0 is course 3, not
        // joined; position 1 is course 4, joined.
        View notJoined = row(level, 0), joined = row(level, 1);
        assertEquals("Beginner Stitching Course", text(notJoined, R.id.tvTitle));
        assertEquals("999", text(notJoined, R.id.tvPrice));
        assertEquals(View.GONE, notJoined.findViewById(R.id.tvMsg).getVisibility());
        assertEquals("You have joined this course!", text(joined, R.id.tvMsg));
        assertEquals(View.GONE, joined.findViewById(R.id.tvPrice).getVisibility());
        assertEquals(View.VISIBLE, level.findViewById(R.id.relativeLayoutCongratulation).getVisibility());
        // After the level's list loads, the value 1 is expected both in the stored preferences and
        // in HomeActivity's companion field.
        assertEquals(1, SessionManager.getCourse1(SessionManager.sessionManager(levels)));
        assertEquals(Integer.valueOf(1), HomeActivity.Companion.getCourse1());

        // Tapping a course not joined opens its details with courseId 3. Tapping a joined course
        // opens the subscription screen with the status extra "1".
        notJoined.findViewById(R.id.cardView).performClick();
        Intent details = started(levels);
        assertEquals(ViewCourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(3, details.getIntExtra("courseId", -1));
        joined.findViewById(R.id.cardView).performClick();
        Intent course = started(levels);
        assertEquals(CourseSubscriptionActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("status"));

        // one row reused for the combo, the joined course, then the course not joined shows that course
        RecyclerView list = level.findViewById(R.id.recyclerView);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows(level);
        RecyclerView.ViewHolder reused = adapter.createViewHolder(list, 0);
        // Each bind must undo what the previous one set. After the combo and the joined course,
        // the final bind at position 0 must show the row again, with its price and an empty offer
        // text.
        for (int position : new int[]{2, 1, 0}) adapter.bindViewHolder(reused, position);
        assertEquals(View.VISIBLE, reused.itemView.getVisibility());
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.tvPrice).getVisibility());
        assertEquals("", text(reused.itemView, R.id.tvOffer));

        // a combo listed before a joined course is hidden too, though its row binds first
        CoursesListAdapter comboFirst = new CoursesListAdapter(new ArrayList<>(List.of(
                new Courses(5, "Beginner Combo", "description", "1499", "null", false, new JSONArray("[3,4]")),
                new Courses(4, "Beginner Blouse Course", "", "999", "null", true, new JSONArray()))), levels, "beginner");
        // Only position 0 is bound here. Hiding the combo therefore depends on the list's
        // contents, not on a joined row having bound before it.
        CoursesListAdapter.CategoryHolder combo = comboFirst.createViewHolder(list, 0);
        comboFirst.bindViewHolder(combo, 0);
        assertEquals(View.GONE, combo.itemView.getVisibility());
    }

    @Test
    public void detailsOpenSyllabusFacilityAndDemoVideos() throws Exception {
        TestSupport.logIn();
        ViewCourseDetailsActivity details = open(ViewCourseDetailsActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                ViewCourseDetailsActivity.class).putExtra("courseId", 1).putExtra("title", "Advance Tailoring Course"));
        // The title extra is shown with the "Course Name : " prefix.
        assertEquals("Course Name : Advance Tailoring Course", text(root(details), R.id.tvCourseTitle));

        details.findViewById(R.id.tvSyllabus).performClick();
        Activity syllabus = open(ViewSyllabusActivity.class, started(details));
        TextView page = syllabus.findViewById(R.id.tvTotalQuestion3);
        // The page counter stays empty until the syllabus reply arrives. The next and previous
        // taps are checked with no wait, so they change the page without a request.
        TestSupport.waitFor(() -> page.getText().length() > 0);
        assertEquals("1 / 3", page.getText().toString());
        syllabus.findViewById(R.id.imgNext).performClick();
        assertEquals("2 / 3", page.getText().toString());
        syllabus.findViewById(R.id.imgPrevious).performClick();
        assertEquals("1 / 3", page.getText().toString());

        details.findViewById(R.id.tvFacility).performClick();
        Activity facility = open(FacilityActivity.class, started(details));
        // The facility text comes from a string resource, not from the backend.
        assertEquals(facility.getString(R.string.text_blouse_facility), text(root(facility), R.id.tvContent));

        details.findViewById(R.id.tvDemoVideo).performClick();
        DemoVideosActivity demos = open(DemoVideosActivity.class, started(details));
        // Course 1 has two demo videos. Tapping the first opens the player with that video's id.
        assertEquals(2, rows(root(demos)).getItemCount());
        row(root(demos), 0).performClick();
        Intent play = started(demos);
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("tlrVid00054", play.getStringExtra("youtube_video_id"));

        CourseSupport.awaitVisible(open(DemoVideosActivity.class, 6), R.id.linearLayout); // the course has none: the empty panel

        SyllabusActivity text = open(SyllabusActivity.class, 2);
        // The syllabus screen for course 2 shows the suit syllabus string resource.
        assertEquals(text.getString(R.string.text_suit_syllabus), text(root(text), R.id.tvContent));
    }

    @Test
    public void photosZoomAndNoneShowTheEmptyPanel() throws Exception {
        TestSupport.logIn();
        CoursePhotosActivity photos = open(CoursePhotosActivity.class, 1);
        assertEquals(3, rows(root(photos)).getItemCount());
        View first = row(root(photos), 0);
        assertEquals("Made by a student of the advance tailoring course.", text(first, R.id.tvDes));
        first.performClick();
        // Tapping a photo shows a dialog, and its image view is a PhotoView, which provides the
        // zoom.
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertTrue(zoom.findViewById(R.id.imageView) instanceof PhotoView);

        CoursePhotosActivity none = open(CoursePhotosActivity.class, 6);
        // Course 6 has no photos, so the empty panel must appear.
        CourseSupport.awaitVisible(none, R.id.linearLayout);
    }

    @Test
    public void premiumSubscriptionListsCoursesWithTheirMessages() throws Exception {
        TestSupport.logIn();
        PremiumSubscriptionActivity premium = Robolectric.buildActivity(PremiumSubscriptionActivity.class).setup().get();
        assertEquals(7, rows(root(premium)).getItemCount()); // six courses and the combo row
        assertEquals("Join Both Courses", text(row(root(premium), 6), R.id.tvTitle));
        // The message is built from the user name stored at login.
        assertEquals("Hi " + SessionManager.getUserName(SessionManager.sessionManager(premium))
                + "! You don't have access of this video. Please join our Fashion Designer Course course for viewing this video.",
                text(root(premium), R.id.tvMsg));
    }

    /** Each course screen ends its loading and shows its empty panel when its request fails. */
    private static void assertLoadingEnds() {
        // Every screen is opened after the caller has set up the failure. The helper returns only
        // once each screen shows its empty or failure view, or, for the premium list, hides its
        // shimmer.
        CourseSupport.awaitVisible(open(ViewSyllabusActivity.class, 1), R.id.linearLayout);
        // Waits until any dialog shown so far is gone before the next screen opens.
        TestSupport.awaitNoDialog();
        CourseSupport.awaitVisible(open(DemoVideosActivity.class, 1), R.id.linearLayout);
        CourseSupport.awaitVisible(open(CoursePhotosActivity.class, 1), R.id.linearLayout);
        CourseSupport.awaitVisible(open(CourseSlabActivity.class, 3), R.id.animation_view);
        PremiumSubscriptionActivity premium = Robolectric.buildActivity(PremiumSubscriptionActivity.class).setup().get();
        TestSupport.waitFor(() -> premium.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE);
    }

    @Test
    public void courseScreensEndLoadingWhenOffline() throws Exception {
        TestSupport.logIn();
        TestSupport.offline();
        assertLoadingEnds();
        // Only the latest toast is checked, so at least the last screen must report the missing
        // network.
        assertEquals(TestSupport.NO_NETWORK, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void courseScreensEndLoadingOnAnExpiredSessionOrAFailedStatus() throws Exception {
        TestSupport.logIn();
        // The known session is still valid here. Course 99 gets a reply whose status failed, and
        // the slab screen must still hide its shimmer.
        CourseSlabActivity unknown = open(CourseSlabActivity.class, 99); // "Course not found"
        TestSupport.waitFor(() -> unknown.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE);
        // Expiring only after the slab check makes every screen in `assertLoadingEnds` get HTTP
        // 401.
        TestSupport.expire();
        assertLoadingEnds();
    }

    @Test
    public void courseScreensEndLoadingOnRepliesTheyCannotRead() throws Exception {
        TestSupport.logIn();
        // Every request now gets HTTP 200 with an empty object, so each screen must treat the
        // missing fields as an unknown error.
        TestSupport.answer(uri -> "{}");
        assertLoadingEnds();
        assertEquals(TestSupport.UNKNOWN, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumSubscriptionReloadsWhileScrolled() throws Exception {
        TestSupport.logIn();
        ActivityController<PremiumSubscriptionActivity> screen = Robolectric.buildActivity(PremiumSubscriptionActivity.class).setup();
        RecyclerView list = TestSupport.rows(screen.get().findViewById(R.id.recyclerView), 7);
        int exactly = View.MeasureSpec.EXACTLY;
        // The list is measured at exactly 1080 by 300 pixels. With seven rows, the later ones fall
        // below the visible area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(300, exactly));
        list.layout(0, 0, 1080, 300); // a short screen: the last rows lie below it
        screen.pause().resume(); // back on the screen, the list reloads
        list.scrollBy(0, 100000); // scrolled while it reloads
        // The test passes if scrolling during the reload throws nothing and the list again holds
        // seven items.
        TestSupport.rows(list, 7);
    }

    @Test
    public void levelsWhoseCoursesFailStopLoading() throws Exception {
        TestSupport.logIn();
        SharedPreferences prefs = SessionManager.sessionManager(ApplicationProvider.getApplicationContext());
        String session = SessionManager.getUserToken(prefs);
        // Both failures run in turn on the same session: first no network, then a token the
        // backend does not know.
        Runnable[] failures = {TestSupport::offline, TestSupport::expire};
        for (Runnable failure : failures) {
            failure.run();
            PremiumCourseActivity levels = Robolectric.buildActivity(PremiumCourseActivity.class).setup().get();
            // For tabs 0 to 2, each tab must hide its shimmer and its list once its request fails.
            for (int tab = 0; tab < 3; tab++) {
                View level = level(levels, tab);
                TestSupport.waitFor(() -> level.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE);
                assertEquals(View.GONE, level.findViewById(R.id.recyclerView).getVisibility());
            }
            assertEquals(View.VISIBLE, level(levels, 1).findViewById(R.id.animation_view).getVisibility());
            // Restores the base URL and the saved token, so the next failure starts from a working
            // session.
            TestSupport.backend();
            SessionManager.setUserToken(prefs, session);
        }
    }

    @Test
    public void levelsListTheirCoursesWhenTheComboRequestFails() throws Exception {
        TestSupport.logIn();
        for (int tab = 0; tab < 3; tab++) {
            // This reverses the previous iteration's `offline()`, so each level's own course
            // request reaches the backend.
            TestSupport.backend();
            ActivityController<PremiumCourseActivity> levels = levelsAt(tab);
            // The combo request goes out only after the courses reply. Going offline right after
            // `resume()` therefore makes the combo request alone fail.
            levels.resume(); // the level asks for its courses
            TestSupport.offline(); // and the combo request that follows finds no network
            View level = level(levels.get(), tab);
            // Two rows means the level's courses are listed without the combo row, unlike the
            // three rows seen when both replies succeed.
            assertEquals("tab " + tab, 2, rows(level).getItemCount());
            assertEquals(View.GONE, level.findViewById(R.id.mShimmerViewContainer).getVisibility());
        }
    }

    @Test
    public void leavingTheLevelsBeforeTheirCoursesComeIsSafe() throws Exception {
        TestSupport.logIn();
        for (int tab = 0; tab < 3; tab++) {
            ActivityController<PremiumCourseActivity> levels = levelsAt(tab);
            // Clearing the field lets the wait below pass only once this iteration's reply has
            // been read.
            HomeActivity.Companion.setCourse1(null);
            levels.resume(); // the level asks for its courses
            levels.pause().stop().destroy(); // and the user leaves before the reply
            // The reply arrives after the screen is destroyed. Any exception raised while it is
            // handled on the main looper fails the test.
            TestSupport.waitFor(() -> HomeActivity.Companion.getCourse1() != null); // the reply is read
        }
    }
}
