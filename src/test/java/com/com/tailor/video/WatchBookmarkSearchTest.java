/*
 * Covers watching, bookmarking and searching videos against the test backend, with a user logged
 * in before each test. A video bookmarked from its page must appear in BookmarkActivity. It must
 * also be found through the drawer's FavioriteActivity via tapBookmark, then unbookmarked there so
 * it is gone from the list. search types a keyword into SearchActivity and taps the button beside
 * the box. failedLoadsShowTheEmptyView runs both screens while offline and with an expired token.
 */
package com.com.tailor.video;

import static com.com.tailor.TestSupport.open;
import static com.com.tailor.TestSupport.row;
import static com.com.tailor.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.com.tailor.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.BookmarkActivity;
import com.com.tailor.activity.FavioriteActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.PlayVideoActivity;
import com.com.tailor.activity.SearchActivity;
import com.com.tailor.activity.ViewVideoActivity;
import com.com.tailor.adapter.LabListAdapter;
import com.com.tailor.preference.SessionManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class WatchBookmarkSearchTest {

    @Before
    public void logIn() throws Exception {
        // Runs before every test so each starts with a fresh session.
        TestSupport.logIn();
    }

    /** Opens the bookmarks from the drawer and taps the row of the title; null when no row has it. */
    private static FavioriteActivity tapBookmark(HomeActivity home, String title) {
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_bookmark, 0);
        FavioriteActivity bookmarks = open(home, FavioriteActivity.class);
        // Rows are read only once the shimmer is hidden, that is, after loading ends; titles are
        // matched through the adapter's items, so rows not yet on screen are checked too.
        waitFor(() -> bookmarks.findViewById(R.id.mShimmerViewContainer).getVisibility() == View.GONE);
        RecyclerView list = bookmarks.findViewById(R.id.recyclerView);
        LabListAdapter rows = (LabListAdapter) list.getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (title.equals(rows.getItem(i).getTitle())) {
                row(list, i).performClick();
                return bookmarks;
            }
        }
        // null means no bookmark carries that title, which the removal check at the end relies on.
        return null;
    }

    @Test
    public void bookmarkAVideoFromItsPageFindItInBookmarksAndRemoveIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Row 1 of home's video list is the blouse video checked below.
        row(home.findViewById(R.id.recyclerVideo), 1).performClick();
        ViewVideoActivity page = open(home, ViewVideoActivity.class);
        assertEquals("Cutting a simple blouse", text(page, R.id.tvTitle));
        assertEquals("Step by step: cutting a simple blouse.", text(page, R.id.tvDescription));
        // The duration label repeats the duration extra the page was started with, prefixed
        // "Duration: ".
        assertEquals("Duration: " + page.getIntent().getStringExtra("duration"), text(page, R.id.tvDuration));
        assertNotNull(page.findViewById(R.id.play_pause_button));
        assertEquals("Bookmark", text(page, R.id.tvBookmark));
        page.findViewById(R.id.tvBookmark).performClick();
        waitFor(() -> text(page, R.id.tvBookmark).equals("Bookmarked"));

        RecyclerView listed = Robolectric.buildActivity(BookmarkActivity.class).setup().get().findViewById(R.id.recyclerView);
        // The adapter is set only when the bookmark list arrives, so rows are searched after it
        // appears.
        waitFor(() -> listed.getAdapter() != null);
        assertTrue(IntStream.range(0, listed.getAdapter().getItemCount()).anyMatch(i ->
                ((TextView) row(listed, i).findViewById(R.id.tvTitle)).getText().toString().equals("Cutting a simple blouse")));

        // offline, the bookmarks' first page fails and says why; Retry lists them
        TestSupport.offline();
        TestSupport.firstPageLoadsOnRetry(Robolectric.buildActivity(FavioriteActivity.class).setup().get().findViewById(R.id.recyclerView));
        // the bookmarks list holds it; its row opens the page, where the bookmark is removed
        ViewVideoActivity again = open(tapBookmark(home, "Cutting a simple blouse"), ViewVideoActivity.class);
        assertEquals("Bookmarked", text(again, R.id.tvBookmark));
        again.findViewById(R.id.tvBookmark).performClick();
        waitFor(() -> text(again, R.id.tvBookmark).equals("Bookmark"));
        // After removal, tapBookmark finds no matching row and returns null.
        assertNull(tapBookmark(home, "Cutting a simple blouse"));
    }

    private static SearchActivity search(String keyword) {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.etSearchView);
        box.setText(keyword);
        ((ViewGroup) box.getParent()).getChildAt(1).performClick();
        return screen;
    }

    @Test
    public void searchListsMatchesWithPremiumRowsHidden() {
        SearchActivity screen = search("kurti");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Row 1 is a premium match kept in the list but GONE; row 0 is a free match whose tap
        // starts a page carrying its title and description.
        View premium = row(list, 1);
        assertEquals(View.GONE, premium.getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).getVisibility());
        row(list, 0).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals("A-line kurti cutting", page.getStringExtra("title"));
        assertEquals("Step by step: a-line kurti cutting.", page.getStringExtra("description"));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyAnimationAndMessage() {
        SearchActivity screen = search("zzqx");
        // Waits for the empty animation; the list must then be GONE and the toast must quote the
        // keyword.
        waitFor(() -> screen.findViewById(R.id.animation_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
        assertEquals("No videos found for \"zzqx\"", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyKeywordIsRefusedAndNothingIsSent() {
        // An empty keyword gives only a toast: no dialog was shown and no adapter set, so nothing
        // was requested.
        SearchActivity screen = search("");
        assertEquals("Please type something to search", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter());
    }

    /** Bookmarks and a search, whose requests fail: each closes its dialog and shows its empty view. */
    private static void failedLoadsShowTheEmptyView() {
        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        TestSupport.awaitNoDialog();
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.animation_view).getVisibility());
        SearchActivity found = search("kurti");
        TestSupport.awaitNoDialog();
        assertEquals(View.VISIBLE, found.findViewById(R.id.animation_view).getVisibility());
        assertEquals(View.GONE, found.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void bookmarksAndSearchShowTheEmptyViewWhenOfflineOrRefused() {
        // The first run is offline; the second has the backend back but an expired token, and both
        // must end the same way.
        TestSupport.offline();
        failedLoadsShowTheEmptyView();
        TestSupport.backend();
        TestSupport.expire();
        failedLoadsShowTheEmptyView();
    }

    @Test
    public void aSecondSearchLeavesAListThatScrollsWhileItWaits() {
        // After a first search fills the list, a second one made offline must leave the old list
        // scrollable while it waits, and its dialog must close.
        SearchActivity screen = search("blouse");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        row(list, 0);
        TestSupport.offline();
        ((ViewGroup) screen.findViewById(R.id.etSearchView).getParent()).getChildAt(1).performClick();
        list.scrollBy(0, 100000);
        TestSupport.awaitNoDialog();
    }

    @Test
    public void notificationTapOpensThePlayerOnItsVideo() {
        // The intent names no component; home reads the extras, and video 1 in course 0 leads
        // straight to the player with the same video id.
        Intent tap = new Intent().putExtra("youtube_video_id", "tlrVid00001").putExtra("video_id", "1").putExtra("course_id", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        PlayVideoActivity player = open(home, PlayVideoActivity.class);
        assertEquals("tlrVid00001", player.getIntent().getStringExtra("youtube_video_id"));
        assertNotNull(player.findViewById(R.id.youtube_player_view));
    }
}
