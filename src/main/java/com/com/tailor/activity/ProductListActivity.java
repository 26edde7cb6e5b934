/*
 * Lists the products of one category with paging, a shimmer placeholder and pull-to-refresh.
 * onCreate reads the category name and id from the intent, builds the loading dialog, then calls
 * init. init sets up a new ProductListAdapter and PaginationScrollListener and requests page
 * PAGE_START through getDataFirst. That callback picks one of three views: the shimmer while
 * waiting, the recycler view on success, and animationView on a non-success status, an
 * unsuccessful HTTP response or a network failure. Later pages come through getDataNext, started
 * by scrolling or by the retry row, and share isLoading, isLastPage and currentPage with the
 * listener.
 */
package com.com.tailor.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.com.tailor.R;
import com.com.tailor.Utils.PaginationScrollListener;
import com.com.tailor.Utils.Utils;
import com.com.tailor.adapter.ProductListAdapter;
import com.com.tailor.databinding.ActivityProductListBinding;
import com.com.tailor.model.ProductCategoryResponse;
import com.com.tailor.network.RetrofitCall;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListActivity extends AppCompatActivity {
    private ProductListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read by the scroll listener. isLoading marks a next-page request in flight, and isLastPage
     * is set once a response has no next_page_url.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    private int PAGE_START = 1;
    private ProductCategoryResponse productResponse;
    /**
     * Starts at 1, like PAGE_START; a refresh sets it back to PAGE_START.
     */
    private int currentPage = 1;
    private Dialog loading;
    private ActivityProductListBinding binding;
    private String productCategoryName;
    private int productCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        binding.setLifecycleOwner(this);

        productCategoryName = getIntent().getStringExtra("productCategoryName");
        // 0 is the category id sent when the intent has no "categoryId" extra.
        productCategoryId = getIntent().getIntExtra("categoryId", 0);

        // Created before init because init and the first-page callbacks call dismiss on it.
        loading = new Utils().Loading(this);
        init();

        binding.mShimmerViewContainer.startShimmerAnimation();
        // Concatenating with "" makes the title read "null" when the intent carries no name.
        binding.tvMainTitle.setText("" + productCategoryName);

        // init has already dismissed this dialog, so showing it here keeps it up until the first
        // page answers or fails. Retrofit delivers that result on the main thread only after
        // onCreate returns.
        loading.show();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.mShimmerViewContainer.startShimmerAnimation();
                // init replaces the adapter and requests PAGE_START again, so paging starts over.
                currentPage = PAGE_START;
                isLastPage = false;
                isLoading = false;
                init();
                // The spinner is cleared at once; the restarted shimmer stands in for progress
                // until getDataFirst answers.
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void init() {
        // getDataNext is the retry action, so a retry sends the current value of currentPage.
        adapter = new ProductListAdapter(this, this::getDataNext);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // Raised before the request, so the second page goes out as "2". It is not lowered
                // when that request fails.
                currentPage++;
                try {
                    getDataNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getTotalPageCount() {
                // currentPage doubles as the total page count reported to the listener.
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

        getDataFirst(productCategoryId);
        loading.dismiss();
    }

    private void getDataFirst(int productCategoryId) {
        JsonObject object = new JsonObject();
        object.addProperty("category_id",productCategoryId);
        // Every request from this screen sends an empty keyword along with the category id.
        object.addProperty("keyword","");
        Call<ProductCategoryResponse> call = RetrofitCall.getApi().getCategoryProduct(object,"Bearer " + HomeActivity.Companion.getToken(), "" + PAGE_START);
        call.enqueue(new Callback<ProductCategoryResponse>() {
            @Override
            public void onResponse(Call<ProductCategoryResponse> call, Response<ProductCategoryResponse> response) {
                if (response.isSuccessful()) {
                    // loading is dismissed in every branch of both first-page callbacks, which
                    // ends the wait begun in onCreate.
                    loading.dismiss();
                    productResponse = response.body();
                    if (productResponse.getStatus().equals("success")) {
                        // Success hides the shimmer and animationView and shows the list, even
                        // when the returned list is empty.
                        binding.mShimmerViewContainer.stopShimmerAnimation();
                        binding.mShimmerViewContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.animationView.setVisibility(View.GONE);
                        if (!productResponse.getData().getList().isEmpty()) {
                            // The raw cast needs the returned list to be an ArrayList at runtime.
                            adapter.addAll((ArrayList) productResponse.getData().getList());
                            adapter.addLoadingFooter();
                            // A footer is added for a page that has more to come; a null
                            // next_page_url removes it and marks the last page.
                            if (productResponse.getData().getNext_page_url() == null) {
                                isLastPage = true;
                                adapter.removeLoadingFooter();
                                isLoading = false;
                            }
                        }
                    } else {
                        binding.mShimmerViewContainer.stopShimmerAnimation();
                        binding.mShimmerViewContainer.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.animationView.setVisibility(View.VISIBLE);
                    }
                } else {
                    loading.dismiss();
                    binding.mShimmerViewContainer.stopShimmerAnimation();
                    binding.mShimmerViewContainer.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.animationView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ProductCategoryResponse> call, Throwable t) {
                loading.dismiss();
                binding.mShimmerViewContainer.stopShimmerAnimation();
                binding.mShimmerViewContainer.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.animationView.setVisibility(View.VISIBLE);
                // If the retry row is used, it runs getDataNext with currentPage still at
                // PAGE_START, so it asks for page 1 again.
                adapter.showRetry(true, Utils.fetchErrorMessage(t,ProductListActivity.this));
                Log.e("prsdoduc","" + t.getMessage());
            }
        });
    }

    private void getDataNext() {
        JsonObject object = new JsonObject();
        object.addProperty("category_id",productCategoryId);
        object.addProperty("keyword","");
        Call<ProductCategoryResponse> call = RetrofitCall.getApi().getCategoryProduct(object,"Bearer " + HomeActivity.Companion.getToken(), "" + currentPage);
        call.enqueue(new Callback<ProductCategoryResponse>() {
            @Override
            public void onResponse(Call<ProductCategoryResponse> call, Response<ProductCategoryResponse> response) {
                // Footer and isLoading are reset before the body is read. A null body or a failed
                // cast, caught below, therefore still leaves paging unblocked.
                adapter.removeLoadingFooter();
                isLoading = false;
                productResponse = response.body();
                try {
                    if (productResponse.getStatus().equals("success")) {
                        // A non-success status adds nothing and leaves the footer off, while
                        // isLastPage stays false.
                        adapter.addAll((ArrayList) productResponse.getData().getList());
                        adapter.addLoadingFooter();
                        if (productResponse.getData().getNext_page_url() == null) {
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
            public void onFailure(Call<ProductCategoryResponse> call, Throwable t) {
                // isLoading stays true here, so scrolling requests no more pages until the retry
                // row's call returns.
                adapter.showRetry(true, Utils.fetchErrorMessage(t,ProductListActivity.this));

            }
        });
    }
}
