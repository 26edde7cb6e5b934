/*
 * Robolectric tests of the home shell and the free video lists it leads to: banners, categories,
 * latest videos, category and catalog paging, the explore tabs, drawer entries and the
 * back-to-exit rule. Each test logs in and builds HomeActivity first; expected list sizes are
 * often taken from the backend itself through ApiClient with the saved bearer token, so paging is
 * checked against the backend's own total. Failures are staged by switching TestSupport to
 * offline, expired or canned answers before the screen under test is built or the page is asked
 * for. Fragments of the explore pager are found by the tags FragmentPagerAdapter gives them.
 */
package com.com.tailor.home;

import static com.com.tailor.TestSupport.open;
import static com.com.tailor.TestSupport.row;
import static com.com.tailor.TestSupport.scrollToEnd;
import static com.com.tailor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.AboutUsActivity;
import com.com.tailor.activity.CategoryVideosActivity;
import com.com.tailor.activity.ContactUsActivity;
import com.com.tailor.activity.FavioriteActivity;
import com.com.tailor.activity.FreeCourseActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.NotificationActivity;
import com.com.tailor.activity.OnlineClassActivity;
import com.com.tailor.activity.PremiumCourseActivity;
import com.com.tailor.activity.ScannerViewActivity;
import com.com.tailor.activity.SearchActivity;
import com.com.tailor.activity.SubCategoryActivity;
import com.com.tailor.activity.VideoCatalogActivity;
import com.com.tailor.activity.VideoCatelogActivity;
import com.com.tailor.activity.ViewCategoryActivity;
import com.com.tailor.activity.ViewVideoActivity;
import com.com.tailor.adapter.VideoCatalogListAdapter;
import com.com.tailor.adapter.VideoListAdapter;
import com.com.tailor.model.Video;
import com.com.tailor.network.ApiClient;
import com.com.tailor.preference.SessionManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Bearer token used only for the direct backend calls that size the expected lists.
     */
    private String token;
    private HomeActivity home;

    @Before
    public void logInAndOpenHome() throws Exception {
        token = "Bearer " + TestSupport.logIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** How many videos the backend lists in all for a request without a page. */
    private static int total(Call<JsonObject> call) throws Exception {
        // Runs the call synchronously on the test thread and counts the list under data, which is
        // the expected row count for a fully paged list.
        return call.execute().body().getAsJsonObject("data").getAsJsonArray("list").size();
    }

    private int categoryTotal(int id) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("category_id", id);
        // The category is sent as a JSON body field, category_id, rather than as a query value.
        return total(new ApiClient().getApi().getSubCategoryDetails(body, token));
    }

    /** What a pull on the list does: the layout's refresh listener runs. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // Reads the layout's private listener field by reflection and calls it, so a refresh runs
        // without a touch gesture; a renamed field in the library would make this throw
        // NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private String started() {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check
        // consecutive launches in order.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsBannersCategoriesAndLatestVideosAndOpensThem() {
        ViewPager banners = home.findViewById(R.id.viewPager);
        RecyclerView categories = home.findViewById(R.id.recyclerViewCategory);
        RecyclerView videos = home.findViewById(R.id.recyclerVideo);
        View firstVideo = row(videos, 0);
        waitFor(() -> banners.getAdapter() != null && categories.getAdapter() != null);
        // Four banners are expected, and the panel holding them is shown once they load.
        assertEquals(4, banners.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.relativeLayout).getVisibility());
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals(5, videos.getAdapter().getItemCount());

        firstVideo.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewVideoActivity.class.getName(), page.getComponent().getClassName());
        // The video page receives the row's id, title, video id and duration as extras.
        assertEquals(1, page.getIntExtra("id", 0));
        assertEquals("Taking blouse measurements", page.getStringExtra("title"));
        assertEquals("tlrVid00001", page.getStringExtra("youtube_video_id"));
        assertEquals("7:07", page.getStringExtra("duration"));

        // banner 1 links to a video; banner 2 has no link and opens nothing
        banners.getChildAt(0).findViewById(R.id.imageView).performClick();
        // A banner with a link opens it as a view intent; the next check gets null because nothing
        // was started.
        assertEquals("https://www.youtube.com/watch?v=tlrVid00001", shadowOf(home).getNextStartedActivity().getDataString());
        banners.getChildAt(1).findViewById(R.id.imageView).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        row(categories, 1).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryVideosActivity.class.getName(), category.getComponent().getClassName());
        // The second category row, position 1, carries category id 2 and its name.
        assertEquals(2, category.getIntExtra("categoryId", 0));
        assertEquals("Kurti and Suits", category.getStringExtra("categoryName"));
    }

    @Test
    public void reusedVideoRowsShowTheirOwnDurationAndThumbnail() {
        // A thumbnail URL on the test backend, made by swapping the api path for an image path.
        String thumb = TestSupport.backend().baseUrl().replace("api/", "img/placeholder.png");
        ArrayList<Video> videos = new ArrayList<>();
        // Rows 0 and 2 have an empty duration and the text null as thumbnail; row 1 has both, so
        // rebinding one holder across them shows whether old state is cleared.
        for (String[] v : new String[][]{{"", "null"}, {"7:07", thumb}, {"", "null"}}) {
            videos.add(new Video(1, "Taking blouse measurements", "", "tlrVid00001", v[0], 0, "", "", "", "", v[1], false));
        }
        RecyclerView parent = home.findViewById(R.id.recyclerVideo);
        VideoCatalogListAdapter latest = new VideoCatalogListAdapter(videos, home);
        VideoCatalogListAdapter.CategoryHolder latestRow = latest.createViewHolder(parent, 0);
        latest.bindViewHolder(latestRow, 0);
        latest.bindViewHolder(latestRow, 1);
        // After showing row 0 without a duration, the reused holder must show the duration again
        // for row 1.
        assertEquals(View.VISIBLE, latestRow.getTvDuration().getVisibility());

        VideoListAdapter listed = new VideoListAdapter(videos, home);
        VideoListAdapter.CategoryHolder row = listed.createViewHolder(parent, 0);
        listed.bindViewHolder(row, 0);
        listed.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getTvDuration().getVisibility());
        // Loading row 1's thumbnail must not leave a background on the image view.
        assertNull(row.getImgThumbnail().getBackground());
        listed.bindViewHolder(row, 2);
        // Rebinding to row 2, whose thumbnail is null, must clear the image row 1 left behind.
        assertNull(row.getImgThumbnail().getDrawable());
    }

    @Test
    public void categoryVideosPageToTheEndAndRefreshStartsOver() throws Exception {
        int all = categoryTotal(1);
        row(home.findViewById(R.id.recyclerViewCategory), 0).performClick();
        CategoryVideosActivity screen = open(home, CategoryVideosActivity.class);
        assertEquals("Blouse Designs", ((TextView) screen.findViewById(R.id.tvMainTitle)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Pages the list until it holds every video the backend counts for category 1.
        scrollToEnd(list, all);
        // "Puff sleeve blouse" is premium: its row is hidden in this free list
        assertEquals(View.GONE, row(list, 5).getVisibility());

        // A refresh drops the loaded pages, so the list returns to the 6 rows of the first page
        // before being paged to the end again.
        pull(screen.findViewById(R.id.refreshLayout));
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        scrollToEnd(list, all);

        screen.findViewById(R.id.imgBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedLaterPageLoadsOnRetry() throws Exception {
        Activity category = Robolectric.buildActivity(CategoryVideosActivity.class, new Intent().putExtra("categoryId", 1)).setup().get();
        // Each list must recover its second page after one failure; the totals come from the
        // backend.
        TestSupport.failSecondPageThenRetry(category.findViewById(R.id.recyclerView), categoryTotal(1));
        Activity catalog = Robolectric.buildActivity(VideoCatalogActivity.class).setup().get();
        TestSupport.failSecondPageThenRetry(catalog.findViewById(R.id.recyclerView), total(new ApiClient().getApi().getVideos(token, "")));
    }

    @Test
    public void aFailedFirstPageSaysWhyAndLoadsOnRetryOrRefresh() throws Exception {
        // Each screen below is built after going offline so that its very first page fails.
        TestSupport.offline();
        TestSupport.firstPageLoadsOnRetry(Robolectric.buildActivity(CategoryVideosActivity.class, new Intent().putExtra("categoryId", 1)).setup().get().findViewById(R.id.recyclerView));
        TestSupport.offline();
        home.findViewById(R.id.tvViewPhotoCatalog).performClick();
        // The tag android:switcher:<pager id>:1 is how the pager names its second fragment, the
        // videos tab.
        Fragment videos = open(home, FreeCourseActivity.class).getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        TestSupport.firstPageLoadsOnRetry(videos.requireView().findViewById(R.id.recyclerView));
        TestSupport.offline();
        VideoCatalogActivity catalog = Robolectric.buildActivity(VideoCatalogActivity.class).setup().get();
        TestSupport.firstPageLoadsOnRetry(catalog.findViewById(R.id.recyclerView));
        TestSupport.offline();
        pull(catalog.findViewById(R.id.refreshLayout)); // fails again, then a refresh online pages to the end
        // After the offline refresh only a single row is left, as a failed first page leaves.
        waitFor(() -> ((RecyclerView) catalog.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        TestSupport.backend();
        pull(catalog.findViewById(R.id.refreshLayout));
        scrollToEnd(catalog.findViewById(R.id.recyclerView), total(new ApiClient().getApi().getVideos(token, "")));
    }

    @Test
    public void exploreOpensOnTheTabTheHomeLinkNamesAndListsAll() throws Exception {
        int all = total(new ApiClient().getApi().getVideos(token, ""));
        home.findViewById(R.id.tvViewCategory).performClick();
        // The categories link opens explore on tab 0, the photo catalog link on tab 1.
        assertEquals(0, ((ViewPager) open(home, FreeCourseActivity.class).findViewById(R.id.viewPager)).getCurrentItem());

        home.findViewById(R.id.tvViewPhotoCatalog).performClick();
        FreeCourseActivity explore = open(home, FreeCourseActivity.class);
        assertEquals(1, ((ViewPager) explore.findViewById(R.id.viewPager)).getCurrentItem());
        Fragment categories = explore.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        Fragment videos = explore.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        RecyclerView categoryList = categories.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> categoryList.getAdapter() != null && categoryList.getAdapter().getItemCount() == 4);
        // Refreshing the categories must replace, not append: the count stays at 4.
        pull(categories.requireView().findViewById(R.id.refreshLayout));
        waitFor(() -> categoryList.getAdapter().getItemCount() == 4);
        scrollToEnd(videos.requireView().findViewById(R.id.recyclerView), all);
    }

    @Test
    public void otherVideoListsOpenByIntentAndShowTheirLists() throws Exception {
        int all = total(new ApiClient().getApi().getVideos(token, ""));
        Activity sub = Robolectric.buildActivity(SubCategoryActivity.class,
                new Intent().putExtra("categoryId", 1).putExtra("categoryName", "Blouse Designs")).setup().get();
        RecyclerView subList = sub.findViewById(R.id.recyclerView);
        waitFor(() -> subList.getAdapter() != null);
        // The subcategory screen shows the whole category at once, the same count the backend
        // gives.
        assertEquals(categoryTotal(1), subList.getAdapter().getItemCount());

        Activity view = Robolectric.buildActivity(ViewCategoryActivity.class, new Intent().putExtra("subCategoryId", 11)).setup().get();
        RecyclerView subCategories = view.findViewById(R.id.recyclerView);
        waitFor(() -> subCategories.getAdapter() != null);
        assertTrue(subCategories.getAdapter().getItemCount() > 0);

        // both names of the video catalog show the whole catalog
        VideoCatalogActivity pages = Robolectric.buildActivity(VideoCatalogActivity.class).setup().get();
        scrollToEnd(pages.findViewById(R.id.recyclerView), all);
        pull(pages.findViewById(R.id.refreshLayout));
        scrollToEnd(pages.findViewById(R.id.recyclerView), all);
        RecyclerView catalog = Robolectric.buildActivity(VideoCatelogActivity.class).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> catalog.getAdapter() != null);
        // The catalog under its other name loads every video into its adapter without paging.
        assertEquals(all, catalog.getAdapter().getItemCount());
    }

    /** Category screens whose request fails: the dialogs close and the shimmer stops. */
    private static void failedCategoryLoadsStopLoading(String message) {
        // The shimmer must end even though the category's videos never arrive.
        Activity videos = Robolectric.buildActivity(CategoryVideosActivity.class, new Intent().putExtra("categoryId", 1)).setup().get();
        waitFor(() -> videos.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE);
        Activity sub = Robolectric.buildActivity(SubCategoryActivity.class, new Intent().putExtra("categoryId", 1)).setup().get();
        TestSupport.awaitNoDialog();
        // The subcategory screen must close its dialog and show its empty-state animation instead.
        assertEquals(View.VISIBLE, sub.findViewById(R.id.animation_view).getVisibility());
        Robolectric.buildActivity(ViewCategoryActivity.class, new Intent().putExtra("subCategoryId", 11)).setup();
        // The subcategory-detail screen must tell the user why it failed, with the message the
        // caller expects.
        TestSupport.told(message);
    }

    @Test
    public void categoryScreensStopLoadingWhenOfflineOrRefused() {
        Activity unknown = Robolectric.buildActivity(CategoryVideosActivity.class, new Intent().putExtra("categoryId", 99)).setup().get();
        // Category 99 is unknown to the backend; the shimmer must stop on that reply too.
        waitFor(() -> unknown.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE); // "Category not found"
        TestSupport.offline();
        failedCategoryLoadsStopLoading(TestSupport.NO_NETWORK);
        // A successful reply whose subcategory list holds only id 12 must still end in the
        // unknown-error message for subcategory 11.
        TestSupport.answer(uri -> "{\"status\":\"success\",\"data\":{\"sub_category\":[{\"id\":12}]}}");
        Robolectric.buildActivity(ViewCategoryActivity.class, new Intent().putExtra("subCategoryId", 11)).setup();
        TestSupport.told(TestSupport.UNKNOWN);
        TestSupport.backend();
        TestSupport.expire();
        // With the backend expired and the shell's token expired too, every request is refused and
        // the screens must report the unknown error.
        HomeActivity.Companion.setToken("expired");
        failedCategoryLoadsStopLoading(TestSupport.UNKNOWN);
    }

    @Test
    public void recreatedHomeKeepsOneCopyOfEachTab() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomNavigationView) controller.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_profile);
        // Recreating after switching to the profile tab, then returning home, must leave exactly
        // one visible fragment, the home fragment, with no duplicate from before the recreation.
        HomeActivity again = controller.recreate().get();
        ((BottomNavigationView) again.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(again.getHomeFragment()), again.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isVisible).collect(Collectors.toList()));
    }

    @Test
    public void shellSwitchesTabsOpensItsEntriesAndLeavesOnSecondBack() {
        BottomNavigationView bar = home.findViewById(R.id.bottomNavigationView);
        bar.setSelectedItemId(R.id.nav_profile);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getHomeFragment().isHidden());
        assertFalse(home.getProfileFragment().isHidden());
        bar.setSelectedItemId(R.id.nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.getHomeFragment().isHidden());
        bar.setSelectedItemId(R.id.nav_paid_course);
        // The paid-course tab starts a separate screen instead of switching fragments.
        assertEquals(PremiumCourseActivity.class.getName(), started());

        NavigationView drawer = home.findViewById(R.id.navigationView);
        // The two arrays are paired by index: each drawer entry must start the screen at the same
        // position.
        int[] entries = {R.id.nav_about_us, R.id.nav_online_class, R.id.nav_contact_us, R.id.nav_bookmark};
        Class<?>[] screens = {AboutUsActivity.class, OnlineClassActivity.class, ContactUsActivity.class, FavioriteActivity.class};
        for (int i = 0; i < entries.length; i++) {
            drawer.getMenu().performIdentifierAction(entries[i], 0);
            assertEquals(screens[i].getName(), started());
        }
        drawer.getMenu().performIdentifierAction(R.id.nav_share_app, 0);
        assertEquals(Intent.ACTION_SEND, shadowOf(home).getNextStartedActivity().getAction());

        home.findViewById(R.id.etSearchView).performClick();
        assertEquals(SearchActivity.class.getName(), started());
        home.findViewById(R.id.relativeLayoutNotification).performClick();
        assertEquals(NotificationActivity.class.getName(), started());
        // The camera permission is granted first, so the scanner entry starts the scanner screen.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.findViewById(R.id.relativeLayoutQRScanner).performClick();
        assertEquals(ScannerViewActivity.class.getName(), started());

        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Idling 2100 ms lets the first press expire, so the next press only shows the toast again
        // and the third, right after it, finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeAndExploreStopTheirPlaceholdersWhenOffline() {
        TestSupport.offline();
        // A shell built offline must hide all three placeholder shimmers of its home feed.
        HomeActivity shell = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View feed = shell.getHomeFragment().requireView();
        for (int id : new int[] {R.id.mShimmerViewContainer, R.id.mShimmerViewContainer1, R.id.mShimmerViewContainer2}) {
            waitFor(() -> feed.findViewById(id).getVisibility() == View.GONE);
        }
        home.findViewById(R.id.tvViewPhotoCatalog).performClick();
        FreeCourseActivity explore = open(home, FreeCourseActivity.class);
        // Both explore tabs, 0 and 1, must stop their shimmer when offline.
        for (int tab = 0; tab < 2; tab++) {
            View shown = explore.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).requireView();
            waitFor(() -> shown.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE);
        }
    }

    /** Scrolls up and down to the loading row until it shows this error. */
    /** Waits until the retry row at position 5 shows this error; returns its retry button. */
    private static View failedPage(RecyclerView list, String error) {
        waitFor(() -> {
            // Scrolling fully up and back down rebinds the row at position 5, the loading row
            // after the first five videos; the short idle lets the bind and any request run before
            // checking.
            list.scrollBy(0, -100000);
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(5);
            return last != null && last.itemView.findViewById(R.id.loadmore_errorlayout).getVisibility() == View.VISIBLE
                    && error.equals(((TextView) last.itemView.findViewById(R.id.loadmore_errortxt)).getText().toString());
        });
        // Returns that row's retry button so the caller can click it after changing the backend.
        return list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.loadmore_retry);
    }

    @Test
    public void exploreVideosAskAgainForAPageThatFailedOnRetry() throws Exception {
        int all = total(new ApiClient().getApi().getVideos(token, ""));
        home.findViewById(R.id.tvViewPhotoCatalog).performClick();
        FreeCourseActivity explore = open(home, FreeCourseActivity.class);
        Fragment videos = explore.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        RecyclerView list = videos.requireView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 6); // the first page and the loading row
        String session = HomeActivity.Companion.getToken();
        // The token is swapped only after the first page loaded, so only the next page is refused.
        HomeActivity.Companion.setToken("expired"); // page 2 is refused
        View retry = failedPage(list, explore.getString(R.string.error_msg_unknown));
        HomeActivity.Companion.setToken(session);
        TestSupport.offline(); // page 2, asked again, finds no network
        retry.performClick();
        // Asking again offline must replace the refused-page message with the no-network one in
        // the same row.
        retry = failedPage(list, TestSupport.NO_NETWORK);
        TestSupport.backend();
        retry.performClick();
        scrollToEnd(list, all);
    }

    @Test
    public void videoCatalogClosesItsDialogWhenAPageFailsOrCannotBeRead() {
        // Each failure is tried on a new catalog screen, and the backend is restored at the end of
        // each pass so the next failure starts clean.
        Runnable[] failures = {TestSupport::offline, TestSupport::expire};
        for (Runnable failure : failures) {
            failure.run();
            VideoCatelogActivity catalog = Robolectric.buildActivity(VideoCatelogActivity.class).setup().get();
            waitFor(() -> catalog.findViewById(R.id.animationView).getVisibility() == View.VISIBLE);
            // The loading dialog must be closed once the empty-state animation shows.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            TestSupport.backend();
        }
        // One video with next_page_url set, so the screen asks for a second page.
        String pageOne = "{\"status\":\"success\",\"data\":{\"next_page_url\":\"2\",\"list\":[{\"id\":1,\"title\":\"T\",\"youtube_video_id\":\"v\","
                + "\"duration\":\"1:00\",\"is_premium\":0,\"category_title\":\"C\",\"bookmark\":false}]}}";
        TestSupport.answer(uri -> uri.endsWith("page=1") ? pageOne : "{\"status\":\"success\"}"); // page 2 lacks its data
        VideoCatelogActivity partial = Robolectric.buildActivity(VideoCatelogActivity.class).setup().get();
        TestSupport.told(TestSupport.UNKNOWN);
        // The unreadable second page is reported but does not clear the one video already shown.
        assertEquals(1, ((RecyclerView) partial.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    private static Set<Thread> timers() {
        Set<Thread> found = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names its threads Timer- followed by a number, which is how banner
            // timers are found here.
            if (t.getName().startsWith("Timer-")) found.add(t);
        }
        return found;
    }

    @Test
    public void leavingHomeEndsItsBannerTimer() throws Exception {
        waitFor(() -> ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        // Timers already running, such as the one for the home from setup, are recorded first so
        // only the new shell's timer is counted.
        Set<Thread> before = timers();
        ActivityController<HomeActivity> shell = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> ((ViewPager) shell.get().findViewById(R.id.viewPager)).getAdapter() != null);
        Set<Thread> started = timers();
        started.removeAll(before);
        // Exactly one new timer must start for the second shell's banners.
        assertEquals(1, started.size());
        shell.pause().stop().destroy();
        Thread timer = started.iterator().next();
        // Waits up to 2000 ms after destroy; the timer thread must have ended by then.
        timer.join(2000);
        assertFalse(timer.isAlive());
    }
}
