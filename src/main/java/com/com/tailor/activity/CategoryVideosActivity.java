/*
 * Shows one category's videos as a list that grows page by page. onCreate takes the category name
 * and id from the launching intent, starts the shimmer and calls init, which resets paging,
 * installs a fresh adapter and scroll listener and fetches page 1 through getDataFirst. Scrolling
 * near the end makes the listener call loadMoreItems, which bumps currentPage and fetches that
 * page through getDataNext. The listener only reads isLoading and isLastPage, while the Retrofit
 * callbacks and showRetryRow write them, so those flags decide when another page may be asked for.
 * Pull-to-refresh runs init again from page 1.
 */
package com.com.tailor.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.adapter.LabListAdapter;
import com.com.tailor.databinding.ActivityCategoryVideosBinding;
import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.network.RetrofitCall;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryVideosActivity extends AppCompatActivity {

    private ActivityCategoryVideosBinding binding;
    private Dialog loading;
    private LabListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Body of the most recent reply, first or next page; each response overwrites it.
     */
    private LabDataWrapper courseDataWrapper;

    private String  categoryName;
    private int  categoryId;

    /**
     * Read by the scroll listener: true blocks a new request while one is pending or after a
     * failure, and isLastPage stops requests once the server reports no next page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    private int PAGE_START = 1;
    /**
     * Page number last asked for; starts at PAGE_START (1) and rises by one per scroll trigger, so
     * after two triggers it is 3.
     */
    private int currentPage = PAGE_START;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_videos);

        binding.setLifecycleOwner(this);


        categoryName = getIntent().getStringExtra("categoryName");
        // A missing id becomes 0; a missing name is null, and the concatenation below then shows
        // the text null.
        categoryId = getIntent().getIntExtra("categoryId", 0);

        loading = new Utils().Loading(CategoryVideosActivity.this);

        binding.mShimmerViewContainer.startShimmerAnimation();

        binding.tvMainTitle.setText(categoryName+"");

        loading.show();

        init();

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.mShimmerViewContainer.startShimmerAnimation();
                init();
                // The refresh spinner is turned off at once because init only queues the request;
                // the shimmer shows progress instead.
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void init() {
        // Resetting the page and both flags lets a refresh start again from page 1 even after the
        // last page or a failed load.
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;

        // A new adapter drops the rows of the previous load; getDataNext is handed in as the retry
        // action and asks again for currentPage.
        adapter = new LabListAdapter(CategoryVideosActivity.this, "0", this::getDataNext);
        linearLayoutManager = new  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {

            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so further scrolling cannot trigger a second
                // one, and currentPage moves up first so getDataNext sends the new number, e.g. 1
                // becomes 2.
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
        // The dialog closes as soon as the request is queued; the success path of getDataFirst
        // dismisses it again.
        loading.dismiss();

    }

    private void getDataFirst() {

        // Only category_id narrows the search: keyword and sub_category_id are sent empty, and the
        // page number travels as a separate string argument.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", "");
        jsonObject.addProperty("category_id", categoryId);
        jsonObject.addProperty("sub_category_id", "");

        RetrofitCall.getApi().getCategoryVideos(jsonObject,
                        "Bearer "+ HomeActivity.Companion.getToken(), ""+this.PAGE_START)
                .enqueue(new Callback<LabDataWrapper>() {

                    @Override
                    public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {

                        // A failed HTTP or reply status stops the shimmer and shows the retry row.
                        if (response.isSuccessful()) {

                            loading.dismiss();

                            courseDataWrapper = response.body();

                            if (courseDataWrapper.getStatus().equals("success")) {

                                binding.mShimmerViewContainer.stopShimmerAnimation();
                                binding.mShimmerViewContainer.setVisibility(View.GONE);

                                // An empty first page adds no rows and no footer and leaves
                                // isLastPage false.
                                if (!courseDataWrapper.getData().getList().isEmpty()) {

                                    adapter.addAll(courseDataWrapper.getData().getList());

                                    // The footer is added after the rows and removed again when
                                    // next_page_url is null, so the last page ends without it and
                                    // isLastPage stops further loads.
                                    adapter.addLoadingFooter();
                                    if (courseDataWrapper.getData().getNext_page_url() == null) {
                                        isLastPage = true;
                                        adapter.removeLoadingFooter();
                                        isLoading = false;
                                    }
                                }
                            } else {
                                binding.mShimmerViewContainer.stopShimmerAnimation();
                                binding.mShimmerViewContainer.setVisibility(View.GONE);
                                showRetryRow(courseDataWrapper.getMessage());
                            }
                        } else {
                            binding.mShimmerViewContainer.stopShimmerAnimation();
                            binding.mShimmerViewContainer.setVisibility(View.GONE);
                            showRetryRow(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                        binding.mShimmerViewContainer.stopShimmerAnimation();
                        binding.mShimmerViewContainer.setVisibility(View.GONE);
                        showRetryRow(Utils.fetchErrorMessage(t, CategoryVideosActivity.this));
                    }
                });

    }

    private void getDataNext() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("keyword", "");
        jsonObject.addProperty("category_id", categoryId);
        jsonObject.addProperty("sub_category_id", "");

        RetrofitCall.getApi().getCategoryVideos(jsonObject,
                        "Bearer "+ HomeActivity.Companion.getToken(), ""+this.currentPage)
                .enqueue(new Callback<LabDataWrapper>() {

                    @Override
                    public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {

                        // The previous page's footer goes and isLoading clears before the body is
                        // read, so even a reply that throws below still lets scrolling request
                        // again.
                        adapter.removeLoadingFooter();
                        isLoading = false;

                        courseDataWrapper = response.body();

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
                        // A failed next page leaves isLoading true and currentPage already raised,
                        // so the retry row re-asks for the same page and scrolling stays off until
                        // then.
                        adapter.showRetry(true, Utils.fetchErrorMessage(t, CategoryVideosActivity.this));
                    }
                });

    }

    public void onClickBack(View view) {onBackPressed();}

    /**
     * Ends the wait on a page that did not come: the retry row asks for it again, and paging
     * stays off until then.
     */
    private void showRetryRow(String message) {
        // Keeping isLoading true stops the listener until a retry succeeds; message is null when
        // the HTTP status was unsuccessful.
        isLoading = true;
        adapter.addLoadingFooter();
        adapter.showRetry(true, message);
    }
}
