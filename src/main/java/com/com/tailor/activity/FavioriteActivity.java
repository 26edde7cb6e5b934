/*
 * Lists bookmarks page by page and may show a full-screen ad. onCreate looks up the list and
 * shimmer views and starts the shimmer, then runs init and loadAd inside one try, so an exception
 * in init also skips the ad. init builds the adapter and a scroll listener and fetches page 1
 * through getDataFirst; scrolling near the end raises currentPage and fetches it through
 * getDataNext. The listener reads isLoading and isLastPage, which the callbacks and showRetryRow
 * set. loadAd runs independently of the paging and shows its ad as soon as it loads.
 */
package com.com.tailor.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.adapter.FavListAdapter;
import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.network.RetrofitCall;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavioriteActivity extends AppCompatActivity {

    private ShimmerFrameLayout mShimmerViewContainer;
    private RecyclerView recyclerView;
    private Dialog loading;
    private FavListAdapter adapter;
    private SearchView searchQuery;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Latest reply body; each response replaces it.
     */
    private LabDataWrapper courseDataWrapper;
    /**
     * Set when an ad loads and cleared once it is shown or fails to load.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Read by the scroll listener: isLoading blocks another request while one is pending or after
     * a failure, and isLastPage ends requests when no next page is reported.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    private int PAGE_START = 1;
    /**
     * Page number last requested, starting at 1; each scroll trigger adds one before the request
     * goes out.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faviorite);
        recyclerView = findViewById(R.id.recyclerView);
        mShimmerViewContainer = (ShimmerFrameLayout) findViewById(R.id.mShimmerViewContainer);
        mShimmerViewContainer.startShimmerAnimation();
        // Errors here are only printed, so a failure in init leaves the shimmer running with no
        // list data.
        try {
            init();
            loadAd();
        }catch (Exception e){e.printStackTrace();}
    }

    private void init() {
        loading = new Utils().Loading(FavioriteActivity.this);
        // getDataNext is passed as the retry action; it asks for currentPage, so a retry repeats
        // the page that failed.
        adapter = new FavListAdapter(this, this::getDataNext);
        linearLayoutManager = new  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {

            @Override
            protected void loadMoreItems() {
                // The flag goes up before the request so scrolling cannot start a second one, and
                // currentPage rises first so the request carries the new number, e.g. 2 after page
                // 1.
                isLoading = true;
                currentPage += 1;

                try {
                    getDataNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getTotalPageCount() {
                return currentPage;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        getDataFirst();
        loading.dismiss();

    }

    private void loadAd() {

        // Ads are skipped when either course flag from HomeActivity equals 1; with both at any
        // other value, e.g. 0 and 0, the ad is loaded.
        if (!(HomeActivity.Companion.getCourse1() == 1 ||
                HomeActivity.Companion.getCourse2() == 1)){
            // The empty completion listener means nothing waits for initialization; the load below
            // is issued straight away.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            // The ad unit id comes from the text_interstitial_ad string resource.
            InterstitialAd.load(this,getString(R.string.text_interstitial_ad), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    // The ad only exists once loaded, so its callback is attached here.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("TAG", "The ad failed to show.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                    // The ad is shown the moment it loads, over whatever the list is showing by
                    // then.
                    mInterstitialAd.show(FavioriteActivity.this);
                    Log.i("TAG", "onAdLoaded");
                }
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.i("TAG", loadAdError.getMessage());
                    // Clearing the reference on failure keeps no stale ad around.
                    mInterstitialAd = null;
                }
            });
        }
    }

    private void getDataFirst() {

        // The request carries only the bearer token and the page number as a string, with no
        // filter body.
        RetrofitCall.getApi().getBookmarks("Bearer "+ HomeActivity.Companion.getToken(),""+this.PAGE_START)
                .enqueue(new Callback<LabDataWrapper>() {

                    @Override
                    public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {

                        // A failed HTTP or reply status stops the shimmer and shows the retry row.
                        if (response.isSuccessful()) {

                            courseDataWrapper = response.body();

                            // Logs the whole reply as JSON, at error level, before its status is
                            // checked.
                            Log.e("LABLIST", new Gson().toJson(response.body()));

                            if (courseDataWrapper.getStatus().equals("success")) {

                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);

                                // An empty first page adds nothing, shows no footer and leaves
                                // isLastPage false.
                                if (!courseDataWrapper.getData().getList().isEmpty()) {

                                    adapter.addAll(courseDataWrapper.getData().getList());

                                    // The footer trails the rows unless next_page_url is null, in
                                    // which case it is removed and isLastPage blocks further
                                    // loads.
                                    adapter.addLoadingFooter();
                                    if (courseDataWrapper.getData().getNext_page_url() == null) {
                                        isLastPage = true;
                                        adapter.removeLoadingFooter();
                                        isLoading = false;

                                    }
                                }
                            } else {
                                mShimmerViewContainer.stopShimmerAnimation();
                                mShimmerViewContainer.setVisibility(View.GONE);
                                showRetryRow(courseDataWrapper.getMessage());
                            }
                        } else {
                            mShimmerViewContainer.stopShimmerAnimation();
                            mShimmerViewContainer.setVisibility(View.GONE);
                            showRetryRow(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        showRetryRow(Utils.fetchErrorMessage(t, FavioriteActivity.this));
                    }
                });

    }

    private void getDataNext() {

        RetrofitCall.getApi().getBookmarks("Bearer "+ HomeActivity.Companion.getToken(),""+this.currentPage)
                .enqueue(new Callback<LabDataWrapper>() {

                    @Override
                    public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {

                        // Removing the old footer and clearing isLoading before reading the body
                        // means even a reply that throws below still lets scrolling ask again.
                        adapter.removeLoadingFooter();
                        isLoading = false;

                        courseDataWrapper = response.body();

                        // A null body or missing data throws inside the try and is only printed,
                        // adding no rows.
                        try {
                            if (courseDataWrapper.getStatus().equals("success")) {

                                adapter.addAll(courseDataWrapper.getData().getList());
                                adapter.addLoadingFooter();
                                if (courseDataWrapper.getData().getNext_page_url() == null) {
                                    isLastPage = true;
                                    adapter.removeLoadingFooter();
                                    isLoading = false;
                                }
                            }
                        }catch (Exception e){e.printStackTrace();}
                    }

                    @Override
                    public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                        // On failure isLoading stays true and currentPage stays raised, so
                        // scrolling is off until the retry row asks for that page again.
                        adapter.showRetry(true, Utils.fetchErrorMessage(t, FavioriteActivity.this));
                    }
                });

    }

    /**
     * Click handler taking the clicked view; it behaves like the system back action.
     */
    public void onClickBack(View view) {
        onBackPressed();
    }

    /**
     * Ends the wait on a page that did not come: the retry row asks for it again, and paging
     * stays off until then.
     */
    private void showRetryRow(String message) {
        // isLoading stays true so the listener requests nothing more; the message is null when the
        // HTTP status failed.
        isLoading = true;
        adapter.addLoadingFooter();
        adapter.showRetry(true, message);
    }
}
