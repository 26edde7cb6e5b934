/*
 * Shows the home-screen videos as a paged list in a RecyclerView, filled from the
 * v1/home-screen-videos endpoint through LabListAdapter. onCreateView finds the views and then
 * calls init, which wires the adapter, layout manager and scroll listener and asks for the first
 * page. Each scroll-triggered load raises currentPage and fetches that page through getDataNext.
 * Four pieces of state are shared by the scroll listener and the reply callbacks: isLoading and
 * isLastPage gate paging, currentPage picks the page sent, and the adapter's footer row shows
 * either loading or a retry.
 */
package com.com.tailor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.adapter.LabListAdapter;
import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.network.RetrofitCall;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoCatalog1Fragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private SearchView searchQuery;

    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    private ShimmerFrameLayout mShimmerViewContainer;
    private LabListAdapter adapter;
    private LabDataWrapper videoDataWrapper;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True while a later page is being fetched or a retry row is showing; the scroll listener
     * reads it through isLoading().
     */
    private boolean isLoading = false;

    /**
     * Set once a reply carries a null next_page_url, after which the listener reports no more
     * pages.
     */
    private boolean isLastPage = false;
    /**
     * PAGE_START is the page getDataFirst always sends; currentPage starts equal to it and only
     * grows by one per scroll load.
     */
    private int PAGE_START = 1;
    private int currentPage = PAGE_START;


    public VideoCatalog1Fragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments bundle, so they are there again when the system recreates
     * the fragment and onCreate reads them.
     */
    public static VideoCatalog1Fragment newInstance(String param1, String param2) {
        VideoCatalog1Fragment fragment = new VideoCatalog1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_video_catalog1, container, false);

        // These lookups must come before init, which uses recyclerView and whose callbacks use the
        // shimmer container.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        mShimmerViewContainer = rootView.findViewById(R.id.mShimmerViewContainer);
        // The shimmer starts before the first request so the list area is not blank. It stops when
        // the first page's reply or failure comes back.
        mShimmerViewContainer.startShimmerAnimation();

        init();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(){
        loading = new Utils().Loading(getActivity());
        // The adapter is given getDataNext, the call that fetches whatever page currentPage holds.
        adapter = new LabListAdapter(getActivity(),"0", this::getDataNext);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so the listener sees it as pending until the
                // reply clears it.
                isLoading = true;
                // Raised before getDataNext reads it: with PAGE_START 1 the first scroll load
                // sends page "2", the next "3".
                currentPage++;
                try{
                    getDataNext();
                }catch (Exception e){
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

        // The request is asynchronous; its items arrive later through the callback.
        getDataFirst();
        loading.dismiss();
    }

    private void getDataFirst(){
        // The token is sent as a Bearer Authorization header and the page number as a string query
        // value.
        RetrofitCall.getApi().getHomeVideos("Bearer "+HomeActivity.Companion.getToken(),PAGE_START+"").enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(@NonNull Call<LabDataWrapper> call, @NonNull Response<LabDataWrapper> response) {
                // The shimmer is stopped and hidden on any reply, successful or not, before the
                // body is read.
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                if(response.isSuccessful()) {
                    videoDataWrapper = response.body();
                    Log.e("LABLIST",new Gson().toJson(response.body()));
                    if(videoDataWrapper.getStatus().equals("success")) {
                        // An empty first page adds no items and no footer and leaves isLastPage
                        // false.
                        if (!videoDataWrapper.getData().getList().isEmpty()) {
                            adapter.addAll(videoDataWrapper.getData().getList());
                            // A footer after the items marks more to come; a null next_page_url
                            // means this was the only page, so the footer comes off again and
                            // paging ends.
                            adapter.addLoadingFooter();
                            if (videoDataWrapper.getData().getNext_page_url() == null) {
                                isLastPage = true;
                                adapter.removeLoadingFooter();
                                isLoading = false;
                            }
                        }
                    } else {
                        // A reply whose status is not "success" shows the server's message in the
                        // retry row; a non-2xx HTTP reply shows the row with a null message.
                        showRetryRow(videoDataWrapper.getMessage());
                    }
                } else {
                    showRetryRow(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LabDataWrapper> call, @NonNull Throwable t) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
                // On failure a retry row shows a message built from the throwable; its retry asks
                // for the first page again.
                showRetryRow(Utils.fetchErrorMessage(t,getActivity()));
            }
        });
    }

    private void getDataNext(){
        RetrofitCall.getApi().getHomeVideos("Bearer "+HomeActivity.Companion.getToken(),currentPage+"").enqueue(new Callback<LabDataWrapper>() {
            @Override
            public void onResponse(@NonNull Call<LabDataWrapper> call, @NonNull Response<LabDataWrapper> response) {
                // Whatever the reply holds, the footer and any retry row are cleared and isLoading
                // goes false first, so the list is pageable again before the new items are
                // checked.
                adapter.removeLoadingFooter();
                adapter.showRetry(false, null);
                isLoading = false;
                videoDataWrapper = response.body();
                try{
                    // A null body or data throws here and lands in the catch below.
                    if(videoDataWrapper.getStatus().equals("success")) {
                        adapter.addAll(videoDataWrapper.getData().getList());
                        adapter.addLoadingFooter();
                        if (videoDataWrapper.getData().getNext_page_url() == null) {
                            isLastPage = true;
                            adapter.removeLoadingFooter();
                            isLoading = false;
                        }
                    } else {
                        showRetryRow(videoDataWrapper.getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // A page that did not come is asked for again by the retry row.
                    showRetryRow(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LabDataWrapper> call, @NonNull Throwable t) {
                // On a network failure only the retry row is shown, with the throwable's message;
                // isLoading and the footer are left as they were.
                adapter.showRetry(true,Utils.fetchErrorMessage(t,getActivity()));
            }
        });
    }

    /**
     * Progress dialog made by Utils.Loading at the start of init and dismissed at its end.
     */
    private Dialog loading;

    /**
     * Ends the wait on a page that did not come: the retry row asks for it again, and paging
     * stays off until then.
     */
    private void showRetryRow(String message) {
        isLoading = true;
        adapter.addLoadingFooter();
        adapter.showRetry(true, message);
    }
}
