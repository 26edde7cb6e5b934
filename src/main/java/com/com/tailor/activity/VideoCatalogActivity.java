/*
 * Shows the home video catalog as a paged list with pull-to-refresh. init resets the paging state,
 * builds a fresh LabListAdapter and PaginationScrollListener, and fetches page PAGE_START through
 * getDataFirst; a refresh calls init again. Scroll loads and the adapter's retry row both go
 * through getDataNext, which sends currentPage. Each way the first page can fail ends in
 * showRetryRow, which blocks paging and offers a retry.
 */
package com.com.tailor.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.adapter.LabListAdapter;
import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.network.RetrofitCall;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoCatalogActivity extends AppCompatActivity {
    private LabListAdapter adapter;
    private SearchView searchQuery;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int PAGE_START = 1;
    private LabDataWrapper videoDataWrapper;
    private int currentPage = PAGE_START;
    private Dialog loading;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_catalog);
        swipeRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        init();
        // A refresh builds the list again and asks for the first page.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                init();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void init() {
        // These resets are what let a refresh start again from page 1. Without them a refresh
        // would keep a raised currentPage or a set isLastPage.
        currentPage = PAGE_START;
        isLastPage = false;
        isLoading = false;
        loading = new Utils().Loading(this);
        // The retry action is getDataNext. After a first-page failure currentPage is still
        // PAGE_START, so that retry asks for page 1.
        adapter = new LabListAdapter(this, "0", this::getDataNext);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // Raised before the request, so the first scroll load asks for "2".
                currentPage++;
                try {
                    getDataNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getTotalPageCount() {
                // currentPage is also reported as the total page count.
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

    private void getDataFirst() {
        retrofit2.Call<LabDataWrapper> call = RetrofitCall.getApi().getHomeVideos("Bearer " + HomeActivity.Companion.getToken(), "" + PAGE_START);
        call.enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {
                if (response.isSuccessful()) {
                    videoDataWrapper = response.body();
                    // Logs the whole body as JSON under the tag LABLIST on each successful HTTP
                    // response.
                    Log.e("LABLIST", new Gson().toJson(response.body()));
                    if (videoDataWrapper.getStatus().equals("success")) {
                        // An empty first list adds no rows and leaves isLastPage false.
                        if (!videoDataWrapper.getData().getList().isEmpty()) {
                            adapter.addAll(videoDataWrapper.getData().getList());
                            adapter.addLoadingFooter();
                            if (videoDataWrapper.getData().getNext_page_url() == null) {
                                isLastPage = true;
                                adapter.removeLoadingFooter();
                                isLoading = false;
                            }
                        }
                    } else {
                        // The server's message goes to the retry row; an unsuccessful HTTP
                        // response passes null instead.
                        showRetryRow(videoDataWrapper.getMessage());
                    }
                } else {
                    showRetryRow(null);
                }
            }

            @Override
            public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                showRetryRow(Utils.fetchErrorMessage(t,VideoCatalogActivity.this));
            }
        });
    }

    private void getDataNext() {
        retrofit2.Call<LabDataWrapper> call = RetrofitCall.getApi().getHomeVideos("Bearer " + HomeActivity.Companion.getToken(), "" + currentPage);
        call.enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {
                // The footer is removed and isLoading cleared first, so a null body, caught below
                // as an exception, still ends the wait.
                adapter.removeLoadingFooter();
                isLoading = false;
                videoDataWrapper = response.body();
                try {
                    if (videoDataWrapper.getStatus().equals("success")) {
                        adapter.addAll(videoDataWrapper.getData().getList());
                        adapter.addLoadingFooter();
                        if (videoDataWrapper.getData().getNext_page_url() == null) {
                            isLastPage = true;
                            adapter.removeLoadingFooter();
                            isLoading = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                // isLoading stays true, which keeps scroll loads off until the retry's response
                // clears it.
                adapter.showRetry(true, Utils.fetchErrorMessage(t,VideoCatalogActivity.this));
            }
        });
    }

    public void onClickBack(View view) {
        onBackPressed();
    }

    /**
     * Ends the wait on a page that did not come: the retry row asks for it again, and paging
     * stays off until then.
     */
    private void showRetryRow(String message) {
        // Set to true so the listener starts no scroll load while the retry row is showing;
        // getDataNext's response clears it.
        isLoading = true;
        adapter.addLoadingFooter();
        adapter.showRetry(true, message);
    }
}
