/*
 * Lists a course's lab sessions with endless scrolling. onCreate reads courseId and the bearer
 * token from the launching intent, then starts the shimmer placeholder and a blinking
 * photo-catalog link. init wires a LabListAdapter and a PaginationScrollListener and requests page
 * PAGE_START. Later pages come from getDataNext using currentPage, which loadMoreItems advances;
 * both requests post the same course and empty keyword body. isLoading and isLastPage are shared
 * between the scroll listener overrides and the response callbacks, and a null next_page_url ends
 * paging.
 */
package com.com.tailor.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.activity.CoursePhotosActivity;
import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.network.RetrofitCall;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoActivity extends AppCompatActivity {

    // Pagination //
    private boolean isLoading = false;
    /**
     * Set once a response has no next_page_url, and reported to the scroll listener through
     * isLastPage().
     */
    private boolean isLastPage = false;
    private int PAGE_START = 1;
    /**
     * Page number sent by getDataNext; it starts at PAGE_START and only grows, in loadMoreItems.
     */
    private int currentPage = PAGE_START;
    private RecyclerView recyclerView;
    private Dialog loading;
    private LabListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private LabDataWrapper courseDataWrapper;
    /**
     * Taken from the "courseId" extra, -1 when absent; sent as the course field and forwarded to
     * the photo catalog.
     */
    private int courseId;
    private SearchView searchQuery;
    private LinearLayout linearLayout, linearLayout1;
    private TextView tvMessage;
    private String userToken;
    private ShimmerFrameLayout mShimmerViewContainer;
    private TextView tvViewPhotoCatalog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        recyclerView = findViewById(R.id.recyclerView);
        tvViewPhotoCatalog = findViewById(R.id.tvViewPhotoCatalog);
        linearLayout = findViewById(R.id.linearLayout);
        linearLayout1 = findViewById(R.id.linearLayout1);
        tvMessage = findViewById(R.id.tvMessage);
        courseId = getIntent().getIntExtra("courseId", -1);
        userToken = getIntent().getStringExtra("token");

        mShimmerViewContainer = findViewById(R.id.mShimmerViewContainer);
        mShimmerViewContainer.startShimmerAnimation();

        // Fades the catalog link from transparent to opaque over 500 ms and back, repeating
        // without end, so it blinks.
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        //manage the time of the blink with this parameter
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        tvViewPhotoCatalog.startAnimation(animation);

        init();
    }


    private void init() {
        loading = new Utils().Loading(VideoActivity.this);

        // The third argument is getDataNext, the same call the scroll listener makes for later
        // pages.
        adapter = new LabListAdapter(this, "1", this::getDataNext);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised and the page advanced before the request, so the listener
                // sees loading until a response callback clears it. If queuing throws, the
                // exception is only printed and the page number stays advanced.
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
                // Reports the current page rather than a known total.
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
        // enqueue returns at once, so this dialog closes right after the first request is queued;
        // the shimmer is what covers the wait.
        loading.dismiss();
    }

    private void getDataFirst() {

        JsonObject object = new JsonObject();
        object.addProperty("course", courseId);
        object.addProperty("keyword", "");

        // The page number is sent as a string, and the token with a Bearer prefix.
        Call<LabDataWrapper> call = RetrofitCall.getApi().getLabs(object, "Bearer " + userToken,
                "" + PAGE_START);

        call.enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {

                if (response.isSuccessful()) {
                    courseDataWrapper = response.body();

                    Log.e("LABLIST", new Gson().toJson(response.body()));

                    // Only status "success" fills the list; any other status, like an HTTP error
                    // below, stops the shimmer, hides the catalog link and linearLayout1, and
                    // shows linearLayout.
                    if (courseDataWrapper.getStatus().equals("success")) {
                        mShimmerViewContainer.stopShimmerAnimation();
                        mShimmerViewContainer.setVisibility(View.GONE);

                        // An empty first page adds nothing, leaving the list blank and isLastPage
                        // false. Otherwise the footer goes after the rows and is removed at once
                        // when there is no next page. For example, a single-page course ends with
                        // only its rows and isLastPage true.
                        if (!courseDataWrapper.getData().getList().isEmpty()) {
                            adapter.addAll(courseDataWrapper.getData().getList());
                            adapter.addLoadingFooter();

                            if (courseDataWrapper.getData().getNext_page_url() == null) {
                                isLastPage = true;
                                adapter.removeLoadingFooter();
                                isLoading = false;
                            }
                        }
                    } else {
                        mShimmerViewContainer.stopShimmerAnimation();
                        tvViewPhotoCatalog.setVisibility(View.GONE);
                        linearLayout1.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mShimmerViewContainer.stopShimmerAnimation();
                    tvViewPhotoCatalog.setVisibility(View.GONE);
                    linearLayout1.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                // On a network failure the adapter is told to show its retry footer, and the
                // empty-state layout is shown as well.
                adapter.showRetry(true, Utils.fetchErrorMessage(t, VideoActivity.this));
                mShimmerViewContainer.stopShimmerAnimation();
                tvViewPhotoCatalog.setVisibility(View.GONE);
                linearLayout1.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
            }
        });
    }


    private void getDataNext() {
        JsonObject object = new JsonObject();
        object.addProperty("course", courseId);
        object.addProperty("keyword", "");

        Call<LabDataWrapper> call = RetrofitCall.getApi().getLabs(object, "Bearer " + userToken, "" + currentPage);
        call.enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(Call<LabDataWrapper> call, Response<LabDataWrapper> response) {
                // Removes the footer left after the previous page before anything is appended. It
                // runs before the body is checked, so even a non-success response ends with no
                // footer.
                adapter.removeLoadingFooter();
                isLoading = false;

                courseDataWrapper = response.body();
                // A null body or data throws inside this try and is only printed, leaving the list
                // without a footer.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<LabDataWrapper> call, Throwable t) {
                // Only the adapter's retry footer reports this failure; isLoading stays true until
                // a later response clears it.
                adapter.showRetry(true, Utils.fetchErrorMessage(t, VideoActivity.this));
            }
        });
    }


    public void onClickBack(View view) {
        onBackPressed();
    }

    /**
     * Opens the photo catalog for the same course id this screen was started with.
     */
    public void onClickPhotoCatalog(View view) {
        Intent intent = new Intent(this, CoursePhotosActivity.class);
        intent.putExtra("courseId", courseId);
        startActivity(intent);
    }
}
