/*
 * Declares the Retrofit endpoints. Each sends an Accept: application/json header, the caller's
 * Authorization value as given, and the page number as a string page query parameter. GET calls
 * take only token and page, while POST calls also send a Gson JsonObject as the request body.
 * Bookmark, home, category, course and live video calls decode into LabDataWrapper pages, and both
 * product calls decode into ProductCategoryResponse. Each method only builds a Call that the
 * caller must enqueue or execute, and callers such as the fragment add the "Bearer " prefix
 * themselves.
 */
package com.com.tailor.network;

import com.com.tailor.model.LabDataWrapper;
import com.com.tailor.model.ProductCategoryResponse;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("v1/get-bookmarks")
    @Headers("Accept:application/json")
    Call<LabDataWrapper> getBookmarks(@Header("Authorization") String token,
                                      @Query("page") String page
    );

    /**
     * Paths are relative to the base URL Retrofit was built with and carry their own v1, v2 or v4
     * prefix.
     */
    @POST("v2/get-products")
    @Headers("Accept:application/json")
    Call<ProductCategoryResponse> getCategoryProduct (@Body JsonObject jsonObject,
                                                      @Header("Authorization") String token,
                                                      @Query("page") String page
    );

    @POST("v1/fetch-videos")
    @Headers("Accept:application/json")
    Call<LabDataWrapper> getCategoryVideos(@Body JsonObject jsonObject,
                                           @Header("Authorization") String token,
                                           @Query("page") String page
    );

    /**
     * Used by VideoCatalog1Fragment for its first page and for every later page.
     */
    @GET("v1/home-screen-videos")
    @Headers("Accept:application/json")
    Call<LabDataWrapper> getHomeVideos(@Header("Authorization") String token,
                                       @Query("page") String page
    );

    @POST("v1/get-course-videos")
    @Headers("Accept:application/json")
    Call<LabDataWrapper> getLabs(@Body JsonObject jsonObject,
                                 @Header("Authorization") String token,
                                 @Query("page") String page
    );

    @POST("v4/get-live-class")
    @Headers("Accept:application/json")
    Call<LabDataWrapper> getLiveVideos(@Body JsonObject jsonObject,
                                 @Header("Authorization") String token,
                                 @Query("page") String page
    );

    @GET("v2/get-product-categories")
    @Headers("Accept:application/json")
    Call<ProductCategoryResponse> getProductCategory(@Header("Authorization") String token,
                                                     @Query("page") String page
    );
}
