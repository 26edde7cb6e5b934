/*
 * Exercises the shop flow. The shopping fragment's categories lead to ProductListActivity, whose
 * paged list leads to ViewProductActivity, where Buy Now hands a prefilled message to WhatsApp.
 * list logs in and stores the token on HomeActivity.Companion before open builds the list screen.
 * The paging tests switch between TestSupport.offline and TestSupport.backend so one page fails,
 * then check that retry or pull-to-refresh reach all seven products. Other tests cover a failed
 * first page, a product without a description and the product page's slide timer.
 */
package com.com.tailor.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.com.tailor.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.Utils.CustomViewPager;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.ProductListActivity;
import com.com.tailor.activity.ViewProductActivity;
import com.com.tailor.adapter.ImagePagerAdapter1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static ProductListActivity list(int categoryId) throws Exception {
        // The list screen's requests use the token held by HomeActivity's companion, so it is set
        // from the login first.
        HomeActivity.Companion.setToken(TestSupport.logIn());
        return open(categoryId);
    }

    private static ProductListActivity open(int categoryId) {
        // The extras carry the shown title and the category to load; open does not log in and
        // relies on whatever token is already set.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductListActivity.class)
                .putExtra("productCategoryName", "Shop").putExtra("categoryId", categoryId);
        return Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
    }

    /** The first page failed: the dialog is gone and the empty view replaces shimmer and list. */
    private static void assertEmptyViewShown(ProductListActivity list) {
        TestSupport.awaitNoDialog();
        assertEquals(View.GONE, list.findViewById(R.id.mShimmerViewContainer).getVisibility());
        // animation_view is the empty view that replaces the list when the first page fails.
        assertEquals(View.VISIBLE, list.findViewById(R.id.animation_view).getVisibility());
    }

    @Test
    public void categoryOpensProductPageAndBuyOpensWhatsApp() throws Exception {
        TestSupport.logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.nav_shopping).performClick();
        // Tag "3" is the shopping fragment; its category list is awaited with 4 rows, and row 0
        // must be Sewing Machines.
        RecyclerView categories = TestSupport.rows(home.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.recyclerView), 4);
        assertEquals("Sewing Machines", text(categories.getChildAt(0), R.id.tvCategoryName));
        categories.getChildAt(0).performClick();

        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View row = TestSupport.rows(list.findViewById(R.id.recyclerView), 7).getChildAt(0);
        assertEquals("Sewing Machines", text(list.getWindow().getDecorView(), R.id.tvMainTitle));
        assertEquals("Straight Stitch Machine", text(row, R.id.tvTitle));
        assertEquals("5499", text(row, R.id.tvSalesPrice));
        assertEquals("6899", text(row, R.id.tvRegPrice));
        // The regular price (6899) must carry the strike-through flag beside the lower sales price
        // (5499).
        assertTrue((((TextView) row.findViewById(R.id.tvRegPrice)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Tapping Buy in the list row starts no activity at this point.
        row.findViewById(R.id.linearLayoutBuy).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());

        row.findViewById(R.id.cardView).performClick();
        ViewProductActivity page = Robolectric.buildActivity(ViewProductActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        assertEquals("Straight Stitch Machine", text(root, R.id.tvTitle));
        assertEquals("5499", text(root, R.id.tvSalesPrice));
        assertEquals("Good quality straight stitch machine for home tailors.", text(root, R.id.tvDes));
        ViewPager pager = page.findViewById(R.id.viewPager);
        // The product has 3 images; tapping the first opens a zoom dialog whose CustomViewPager
        // uses ImagePagerAdapter1 with the same 3.
        assertEquals(3, pager.getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.imageView).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        CustomViewPager zoomPager = zoom.findViewById(R.id.viewPager);
        assertTrue(zoom.isShowing() && zoomPager.getAdapter() instanceof ImagePagerAdapter1);
        assertEquals(3, zoomPager.getAdapter().getCount());

        // Registers a WhatsApp Conversation activity accepting VIEW https links, so Buy Now finds
        // an app to start.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        PackageManager pm = page.getPackageManager();
        shadowOf(pm).addActivityIfNotPresent(whatsApp);
        shadowOf(pm).addIntentFilterForActivity(whatsApp, filter);
        TestSupport.click(page, "Buy Now");
        Intent buy = shadowOf(page).getNextStartedActivity();
        // The text parameter holds the product title, then after a blank line the user's name and
        // the known mobile, each on its own line.
        assertEquals("com.whatsapp", buy.getPackage());
        assertEquals("Hello Sir, I want to buy : Straight Stitch Machine\n\nName : " + HomeActivity.Companion.getUserName()
                + "\nPhone Number : " + TestSupport.KNOWN_MOBILE, buy.getData().getQueryParameter("text"));
    }

    @Test
    public void pullToRefreshStartsPagingOver() throws Exception {
        // Going offline after page one makes the next page fail, shown by the error layout in row
        // 5. A refresh with the backend back must page again through all 7 products.
        ProductListActivity list = list(1);
        RecyclerView products = list.findViewById(R.id.recyclerView);
        TestSupport.offline(); // the next page fails, and a refresh online pages to the end
        TestSupport.waitFor(() -> TestSupport.row(products, 5).findViewById(R.id.loadmore_errorlayout).isShown());
        TestSupport.backend();
        SwipeRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        TestSupport.scrollToEnd(products, 7);
    }

    @Test
    public void retryAfterAFailedPageLoadsIt() throws Exception {
        RecyclerView products = list(1).findViewById(R.id.recyclerView);
        TestSupport.offline(); // the first page is asked for already; the next one fails
        TestSupport.waitFor(() -> TestSupport.row(products, 5).findViewById(R.id.loadmore_errorlayout).isShown());
        TestSupport.backend();
        // The footer's Retry button must load the failed page and let the list reach all 7
        // products.
        TestSupport.row(products, 5).findViewById(R.id.loadmore_retry).performClick();
        TestSupport.scrollToEnd(products, 7);
    }

    @Test
    public void failedFirstPageClosesTheDialog() {
        // An expired token and then a lost connection must each leave no dialog and show the empty
        // view; open is used instead of list so the expired token is kept.
        HomeActivity.Companion.setToken("expired");
        assertEmptyViewShown(open(1));
        TestSupport.offline();
        assertEmptyViewShown(open(1));
    }

    @Test
    public void leavingTheProductPageStopsItsSlideTimer() {
        // Counts java.util.Timer threads (named "Timer-") that did not exist before setup. The
        // page must start exactly one, even with an empty image list, and destroying it must end
        // that thread.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<ViewProductActivity> page = Robolectric.buildActivity(ViewProductActivity.class,
                new Intent().putStringArrayListExtra("images", new ArrayList<>())).setup();
        List<Thread> timers = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-") && !before.contains(t)).collect(Collectors.toList());
        assertEquals(1, timers.size());
        page.pause().stop().destroy();
        TestSupport.waitFor(() -> !timers.get(0).isAlive());
    }

    @Test
    public void productWithoutDescriptionHidesIt() throws Exception {
        // Category 4 lists 3 products; the third, Pattern Paper Roll, has no description, so its
        // description block must be GONE.
        ProductListActivity list = list(4);
        TestSupport.rows(list.findViewById(R.id.recyclerView), 3).getChildAt(2).findViewById(R.id.cardView).performClick();
        ViewProductActivity page = Robolectric.buildActivity(ViewProductActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Pattern Paper Roll", text(page.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals(View.GONE, page.findViewById(R.id.linearLayoutDes).getVisibility());
    }
}
