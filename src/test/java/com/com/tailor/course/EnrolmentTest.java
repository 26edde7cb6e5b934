/*
 * Robolectric tests that drive the paid-course screens against the test backend: paying for a
 * single course, a combo or a slab plan, then opening the joined course's syllabus, photos, live
 * classes and paged videos. Each test starts with CourseSupport.newUser, and several pass its
 * token to CourseSupport.join or to HomeActivity's companion token, which the live-class screen
 * reads. Payment outcomes come from calling the Razorpay callbacks such as onPaymentError
 * directly. Network trouble is staged by switching TestSupport between backend, offline, expire
 * and canned answers. Order matters: each switch must come before the request it is meant to
 * affect.
 */
package com.com.tailor.course;

import static com.com.tailor.course.CourseSupport.root;
import static com.com.tailor.course.CourseSupport.row;
import static com.com.tailor.course.CourseSupport.rows;
import static com.com.tailor.course.CourseSupport.started;
import static com.com.tailor.course.CoursesTest.open;
import static com.com.tailor.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.ComboSubscriptionActivity;
import com.com.tailor.activity.CoursePhotosActivity;
import com.com.tailor.activity.CourseSlabActivity;
import com.com.tailor.activity.CourseSubscriptionActivity;
import com.com.tailor.activity.CourseVideosActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.LiveClassVideosActivity;
import com.com.tailor.activity.OnlineClassActivity;
import com.com.tailor.activity.PremiumCourseActivity;
import com.com.tailor.activity.SlabSubscriptionActivity;
import com.com.tailor.activity.ViewCourseDetailsActivity;
import com.com.tailor.activity.ViewSyllabusActivity;
import com.com.tailor.adapter.VideoActivity;
import com.com.tailor.preference.SessionManager;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EnrolmentTest {

    /**
     * Checks both the target screen and the course it was given; the -1 default makes a missing
     * courseId extra fail for every real id.
     */
    private static void assertOpens(Class<?> screen, int courseId, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(courseId, intent.getIntExtra("courseId", -1));
    }

    /** Scrolls to the end of a paged list and waits for the next page to be added. */
    private static void nextPage(View root, int rowsThen) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Scrolling to the last adapter position brings the loading row on screen, which is what
        // asks for the next page; the wait then holds until the count reaches rowsThen, e.g. from
        // 6 rows to 7 in the callers here.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == rowsThen);
    }

    @Test
    public void joinFailsWhileUnpaid() throws Exception {
        CourseSupport.newUser();
        CourseSubscriptionActivity join = CourseSupport.checkout(1, "Advance Tailoring Course");
        // Calls the checkout's failure callback directly with the cancel code, as if the payment
        // sheet had reported it.
        join.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
        TestSupport.waitFor(() -> "Payment failed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed payment the pre-subscription panel must still show and the subscribed
        // panel stay hidden.
        assertEquals(View.VISIBLE, join.findViewById(R.id.relativeLayoutBeforeSub).getVisibility());
        assertEquals(View.GONE, join.findViewById(R.id.relativeLayoutAfterSub).getVisibility());
        assertFalse(CourseSupport.enrolled(1));
    }

    @Test
    public void paidResultJoinsTheCourseAndOpensItsContent() throws Exception {
        CourseSupport.newUser();
        CourseSubscriptionActivity join = CourseSupport.checkout(1, "Advance Tailoring Course");
        // The course details screen is reached through a static held in its companion, so the test
        // can check afterwards that a successful payment closes it.
        ViewCourseDetailsActivity details = (ViewCourseDetailsActivity) ViewCourseDetailsActivity.Companion.getActivity();
        // Pays with this payment id and expects the given after-subscription layout to appear.
        CourseSupport.pay(join, "pay_test_course", R.id.relativeLayoutAfterSub);
        assertEquals("Advance Tailoring Course", text(root(join), R.id.tvCourseName));
        assertTrue(details.isFinishing());
        assertTrue(CourseSupport.enrolled(1));

        join.findViewById(R.id.tvCourseSyllabus).performClick();
        // Each content link must pass the same courseId 1 that was bought, not just open the right
        // screen.
        assertOpens(ViewSyllabusActivity.class, 1, started(join));
        join.findViewById(R.id.tvCoursePhotos).performClick();
        assertOpens(CoursePhotosActivity.class, 1, started(join));
        join.findViewById(R.id.cardViewLiveVideos).performClick();
        assertOpens(LiveClassVideosActivity.class, 1, started(join));
        join.findViewById(R.id.btViewContent).performClick();
        Intent content = started(join);
        assertOpens(VideoActivity.class, 1, content);
        VideoActivity videos = open(VideoActivity.class, content);
        assertEquals(6, rows(root(videos)).getItemCount()); // five videos and the loading row
        nextPage(root(videos), 7);

        // A fresh online-class screen lists the courses this user has joined; its adapter is set
        // only after the reply arrives, hence the wait.
        OnlineClassActivity online = Robolectric.buildActivity(OnlineClassActivity.class).setup().get();
        ListView joined = online.findViewById(R.id.listView);
        TestSupport.waitFor(() -> joined.getAdapter() != null);
        assertEquals(1, joined.getAdapter().getCount());
        // The list items are the course names themselves, so the single joined course shows as its
        // title.
        assertEquals("Advance Tailoring Course", joined.getAdapter().getItem(0));
        shadowOf(joined).performItemClick(0);
        // Tapping a joined course goes to its live classes with that course's id.
        assertOpens(LiveClassVideosActivity.class, 1, started(online));
    }

    @Test
    public void comboShowsItsCoursesAndJoinsThroughCheckout() throws Exception {
        CourseSupport.newUser();
        PremiumCourseActivity levels = Robolectric.buildActivity(PremiumCourseActivity.class).setup().get();
        View level = CoursesTest.beginnerLevel(levels);
        // The beginner level lists three entries; the third, at position 2, is the combo.
        assertEquals(3, rows(level).getItemCount());
        row(level, 2).findViewById(R.id.cardView).performClick();
        ComboSubscriptionActivity combo = open(ComboSubscriptionActivity.class, started(levels));

        combo.findViewById(R.id.tvCourse).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog opened from the course link lists the two courses the combo contains, each
        // with its own title and price.
        assertEquals(2, rows(dialog).getItemCount());
        assertEquals("Beginner Stitching Course", text(row(dialog, 0), R.id.tvTitle));
        assertEquals("999", text(row(dialog, 0), R.id.tvPrice));

        // The member button places the order; awaitCheckout waits for the payment step before pay
        // completes it.
        combo.findViewById(R.id.btMember).performClick();
        CourseSupport.awaitCheckout(combo);
        CourseSupport.pay(combo, "pay_test_combo", R.id.relativeLayoutAfterSub);
        // After payment the screen shows the name stored in the session for the current user.
        assertEquals(SessionManager.getUserName(SessionManager.sessionManager(combo)), text(root(combo), R.id.tvUserName));
        // One combo payment must enrol the user in both of its courses, ids 3 and 4.
        assertTrue(CourseSupport.enrolled(3) && CourseSupport.enrolled(4));
        combo.findViewById(R.id.btViewContent).performClick();
        // Viewing content opens the first course of the combo, id 3.
        assertOpens(VideoActivity.class, 3, started(combo));
    }

    @Test
    public void slabJoinsThroughCheckout() throws Exception {
        CourseSupport.newUser();
        CourseSlabActivity slabs = open(CourseSlabActivity.class, new Intent(ApplicationProvider.getApplicationContext(), CourseSlabActivity.class)
                .putExtra("courseId", 3).putExtra("title", "Beginner Stitching Course"));
        // Course 3 offers three slab plans; the first is three months at 999.
        assertEquals(3, rows(root(slabs)).getItemCount());
        View first = row(root(slabs), 0);
        assertEquals("3 Months", text(first, R.id.tvDuration));
        assertEquals("999", text(first, R.id.tvPrice));
        first.findViewById(R.id.tvJoin).performClick();
        Intent plan = started(slabs);
        // Joining a slab passes the course id on to the plan's payment screen.
        assertOpens(SlabSubscriptionActivity.class, 3, plan);
        SlabSubscriptionActivity pay = open(SlabSubscriptionActivity.class, plan);

        CourseSupport.clickText(pay, "Join");
        CourseSupport.awaitCheckout(pay);
        // The slab payment screen uses a different after-subscription layout id from the course
        // and combo screens.
        CourseSupport.payOnRetry(pay, "pay_test_slab", R.id.linearLayoutAfterSub);
        // A successful slab payment also closes the slab list that led to it.
        assertTrue(slabs.isFinishing());
        assertTrue(CourseSupport.enrolled(3));
    }

    @Test
    public void liveClassOpensOnlyAStartedSession() throws Exception {
        String token = CourseSupport.newUser();
        CourseSupport.join(token, 1);
        HomeActivity.Companion.setToken(token); // as the home screen does on start
        LiveClassVideosActivity live = open(LiveClassVideosActivity.class, 1);
        assertEquals(6, rows(root(live)).getItemCount()); // five classes and the loading row
        // Row 0 is a started session, so tapping it opens the meeting link as a view intent; row 1
        // is not started and only shows a toast.
        row(root(live), 0).performClick();
        Intent session = started(live);
        assertEquals(Intent.ACTION_VIEW, session.getAction());
        assertEquals("https://meet.example.com/tailor-live-1", session.getDataString());
        row(root(live), 1).performClick();
        assertEquals("This session is not started yet!", ShadowToast.getTextOfLatestToast());
        // The row at position 4 carries an ad view that other rows hide.
        assertEquals(View.VISIBLE, row(root(live), 4).findViewById(R.id.adView).getVisibility());
        RecyclerView.Adapter<RecyclerView.ViewHolder> classes = rows(root(live));
        // Binding one holder first to position 4 and then to 3 checks that a reused holder hides
        // the ad again instead of keeping it from the earlier row.
        RecyclerView.ViewHolder reused = classes.createViewHolder(live.findViewById(R.id.recyclerView), 0);
        classes.bindViewHolder(reused, 4);
        classes.bindViewHolder(reused, 3);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.adView).getVisibility());
        nextPage(root(live), 7);
    }

    @Test
    public void liveClassRetryLoadsThePageThatFailed() throws Exception {
        String token = CourseSupport.newUser();
        CourseSupport.join(token, 1);
        HomeActivity.Companion.setToken(token);
        LiveClassVideosActivity live = open(LiveClassVideosActivity.class, 1);
        TestSupport.offline(); // the first page is asked for already; the next one fails
        RecyclerView list = live.findViewById(R.id.recyclerView);
        // Position 5 is the loading row after the five classes; it must switch to its error layout
        // once the second page fails.
        TestSupport.waitFor(() -> TestSupport.row(list, 5).findViewById(R.id.loadmore_errorlayout).isShown());
        TestSupport.backend();
        // Retrying with the backend back must fetch the page that failed, bringing the list to 7
        // rows.
        TestSupport.row(list, 5).findViewById(R.id.loadmore_retry).performClick();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void courseContentThatCannotLoadShowsTheMessage() {
        TestSupport.backend();
        // The token travels in the intent here, so an expired one is refused by the backend; the
        // same intent is opened twice, each time as a new screen.
        Intent content = new Intent(ApplicationProvider.getApplicationContext(), VideoActivity.class)
                .putExtra("courseId", 1).putExtra("token", "expired");
        CourseSupport.awaitVisible(open(VideoActivity.class, content), R.id.linearLayout); // HTTP 401
        TestSupport.offline();
        CourseSupport.awaitVisible(open(VideoActivity.class, content), R.id.linearLayout); // no network
    }

    @Test
    public void courseVideosListEveryPage() throws Exception {
        String token = CourseSupport.newUser();
        CourseSupport.join(token, 1);
        CourseSupport.join(token, 2);
        CourseVideosActivity videos = open(CourseVideosActivity.class, 1);
        // Course 1 has two pages and the screen keeps loading until all seven rows are in; course
        // 2 fits on one page.
        assertEquals(7, rows(root(videos)).getItemCount()); // two pages
        videos.findViewById(R.id.tvViewPhotoCatalog).performClick();
        assertOpens(CoursePhotosActivity.class, 1, started(videos));
        assertEquals(5, rows(root(open(CourseVideosActivity.class, 2))).getItemCount()); // one page
    }

    @Test
    public void comboOrderAndPaymentFailuresEndTheWait() throws Exception {
        String token = CourseSupport.newUser();
        // The combo screen is opened directly by combo id 11, with no level list before it.
        ComboSubscriptionActivity combo = open(ComboSubscriptionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ComboSubscriptionActivity.class).putExtra("combo", 11));
        TestSupport.offline();
        combo.findViewById(R.id.btMember).performClick(); // the order request fails
        // The failed order must end the wait and tell the user there is no network.
        TestSupport.told(TestSupport.NO_NETWORK);
        TestSupport.backend();
        combo.findViewById(R.id.btMember).performClick();
        CourseSupport.awaitCheckout(combo);
        TestSupport.expire(); // HTTP 401 for the report, then for the order
        // With the backend expired, the failure report after a cancelled payment is refused, and
        // the screen must still end the wait with the unknown-error message.
        combo.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
        TestSupport.told(TestSupport.UNKNOWN);
        // A new order is refused too; the pre-subscription panel must stay visible afterwards.
        combo.findViewById(R.id.btMember).performClick();
        TestSupport.told(TestSupport.UNKNOWN);
        assertEquals(View.VISIBLE, combo.findViewById(R.id.relativeLayoutBeforeSub).getVisibility());

        // Every reply is now an empty object, so both the failure report and the order lack a
        // status and must end in the unknown-error message.
        TestSupport.answer(uri -> "{}"); // replies without a status
        combo.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
        TestSupport.told(TestSupport.UNKNOWN);
        combo.findViewById(R.id.btMember).performClick();
        TestSupport.told(TestSupport.UNKNOWN);
        // The session gets back the valid token from newUser before the final retry succeeds.
        SessionManager.setUserToken(SessionManager.sessionManager(combo), token);
        CourseSupport.payOnRetry(combo, "pay_test_combo_retry", R.id.relativeLayoutAfterSub);
        assertTrue(CourseSupport.enrolled(3) && CourseSupport.enrolled(4));
    }

    @Test
    public void courseOrderAndPaymentFailuresEndTheWait() throws Exception {
        CourseSupport.newUser();
        CourseSubscriptionActivity join = CourseSupport.checkout(1, "Advance Tailoring Course");
        TestSupport.offline();
        join.findViewById(R.id.btMember).performClick();
        TestSupport.told(TestSupport.NO_NETWORK);
        // Replies without a status must end the wait just as the lost network did, for the order
        // and then for the failure report.
        TestSupport.answer(uri -> "{}");
        join.findViewById(R.id.btMember).performClick();
        TestSupport.told(TestSupport.UNKNOWN);
        join.onPaymentError(Checkout.PAYMENT_CANCELED, "Payment cancelled by user");
        TestSupport.told(TestSupport.UNKNOWN);
        CourseSupport.payOnRetry(join, "pay_test_course_retry", R.id.relativeLayoutAfterSub);
        assertTrue(CourseSupport.enrolled(1));
    }

    @Test
    public void liveClassesEndLoadingWhenARequestFails() throws Exception {
        String token = CourseSupport.newUser();
        CourseSupport.join(token, 1);
        HomeActivity.Companion.setToken("expired"); // HTTP 401: the empty panel, no wait
        CourseSupport.awaitVisible(open(LiveClassVideosActivity.class, 1), R.id.linearLayout);
        // The screen must not leave a progress dialog open after showing its empty panel.
        TestSupport.awaitNoDialog();
        HomeActivity.Companion.setToken(token);
        TestSupport.offline();
        CourseSupport.awaitVisible(open(LiveClassVideosActivity.class, 1), R.id.linearLayout);
        TestSupport.awaitNoDialog();
    }

    @Test
    public void courseVideosEndLoadingWhenARequestFails() throws Exception {
        String token = CourseSupport.newUser();
        CourseSupport.join(token, 1);
        TestSupport.offline(); // the first page fails: the empty-state animation, no wait
        CourseSupport.awaitVisible(open(CourseVideosActivity.class, 1), R.id.animation_view);
        TestSupport.awaitNoDialog();
        TestSupport.backend();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseVideosActivity.class).putExtra("courseId", 1);
        // Only create is run, without start or resume, so that the test can go offline after the
        // first page was asked for but before the second.
        CourseVideosActivity videos = Robolectric.buildActivity(CourseVideosActivity.class, intent).create().get();
        TestSupport.offline(); // the first page asked, the second will fail
        // Five rows and no loading row: the first page stays shown while the later failure is
        // handled.
        assertEquals(5, rows(root(videos)).getItemCount()); // the first page is shown
        TestSupport.awaitNoDialog();
        TestSupport.backend();
        TestSupport.expire(); // HTTP 401 on the first page
        CourseSupport.awaitVisible(open(CourseVideosActivity.class, 1), R.id.animation_view);
        TestSupport.awaitNoDialog();
    }
}
