/*
 * Shows the live-class videos of one course as a paged vertical list. onCreate reads the course id
 * from the intent and calls init, which wires the adapter and a PaginationScrollListener and then
 * fetches page PAGE_START through getDataFirst. Later pages come from getDataNext, which runs
 * either when the scroll listener has raised currentPage or when the adapter's retry row is used.
 * Both callbacks share isLoading, isLastPage and currentPage with the listener, and both send the
 * course id and a bearer token taken from HomeActivity.
 */
package com.com.tailor.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.adapter.LiveVideoListAdapter;
import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.network.RetrofitCall;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveClassVideosActivity extends AppCompatActivity {
    private LiveVideoListAdapter adapter;
    private SearchView searchQuery;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The scroll listener reads isLoading and isLastPage through its overrides. isLoading is set
     * before each next-page request and cleared when the response arrives.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int PAGE_START = 1;
    private LabDataWrapper courseDataWrapper;
    /**
     * Starts at PAGE_START (1) and is only ever raised; the first scroll load makes it 2 before
     * getDataNext sends it.
     */
    private int currentPage = PAGE_START;
    private Dialog loading;
    private int courseId = 0;
    private LinearLayout linearLayout;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class_videos);
        recyclerView = findViewById(R.id.recyclerView);
        linearLayout = findViewById(R.id.linearLayout);
        // -1 is the course id sent when the intent carries no "courseId" extra.
        courseId = getIntent().getIntExtra("courseId", -1);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        init();
    }

    private void init() {
        // Stays up until one of getDataFirst's callbacks dismisses it; next-page requests never
        // show it.
        progressDialog.show();
        loading = new Utils().Loading(this);
        // getDataNext is the adapter's retry action, so a retry sends whatever currentPage holds
        // at that moment.
        adapter = new LiveVideoListAdapter(this, "0", this::getDataNext);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // Raised before the request, so the second page goes out as "2". A failed request
                // does not lower it.
                currentPage++;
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

    private void getDataFirst() {
        JsonObject object = new JsonObject();
        object.addProperty("course",courseId);
        // The page goes out as a string and is always "1" here, from PAGE_START, whatever
        // currentPage holds.
        retrofit2.Call<LabDataWrapper> call = RetrofitCall.getApi().getLiveVideos(object,"Bearer " + HomeActivity.Companion.getToken(), "" + PAGE_START);
        call.enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {
                if (response.isSuccessful()) {
                    courseDataWrapper = response.body();
                    progressDialog.dismiss();
                    if (courseDataWrapper.getStatus().equals("success")) {
                        // An empty first list adds no rows and no footer, and isLastPage stays
                        // false.
                        if (!courseDataWrapper.getData().getList().isEmpty()) {
                            adapter.addAll(courseDataWrapper.getData().getList());
                            // A loading footer follows a page that has more to come; a null
                            // next_page_url removes it and sets isLastPage for the listener.
                            adapter.addLoadingFooter();
                            if (courseDataWrapper.getData().getNext_page_url() == null) {
                                isLastPage = true;
                                adapter.removeLoadingFooter();
                                isLoading = false;
                            }
                        }
                    } else {
                        // A non-success status hides the list and shows linearLayout in its place;
                        // an unsuccessful HTTP response does the same below.
                        recyclerView.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    progressDialog.dismiss();
                    recyclerView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                progressDialog.dismiss();
                recyclerView.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                adapter.showRetry(true, Utils.fetchErrorMessage(t,LiveClassVideosActivity.this));
            }
        });
    }

    private void getDataNext() {
        JsonObject object = new JsonObject();
        object.addProperty("course",courseId);
        retrofit2.Call<LabDataWrapper> call = RetrofitCall.getApi().getLiveVideos(object,"Bearer " + HomeActivity.Companion.getToken(), "" + currentPage);
        call.enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(retrofit2.Call<LabDataWrapper> call, Response<LabDataWrapper> response) {
                // The footer and isLoading are reset before the body is read, so they are reset
                // even when a null body makes the try block throw.
                adapter.removeLoadingFooter();
                isLoading = false;
                courseDataWrapper = response.body();
                try {
                    if (courseDataWrapper.getStatus().equals("success")) {
                        // Unlike the first page, an empty list here is added as is and still gets
                        // a footer unless next_page_url is null.
                        adapter.addAll(courseDataWrapper.getData().getList());
                        adapter.addLoadingFooter();
                        if (courseDataWrapper.getData().getNext_page_url() == null) {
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
            public void onFailure(retrofit2.Call<LabDataWrapper> call, Throwable t) {
                // The retry row asks for the same page again.
                adapter.showRetry(true, Utils.fetchErrorMessage(t,LiveClassVideosActivity.this));

            }
        });
    }

    public void onClickBack(View view) {
        onBackPressed();
    }
}
