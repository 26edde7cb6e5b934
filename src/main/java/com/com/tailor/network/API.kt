/*
 * Declares the app's backend endpoints as a Retrofit interface, and every method returns a
 * Call<JsonObject> that the caller must enqueue or execute before any request goes out. Each path
 * is resolved against the base URL that ApiClient gives the Retrofit builder. Query values are
 * appended to that URL, and bodies are JsonObjects the caller builds and Gson serializes. Most
 * calls carry the token in the Authorization header; login and the three access steps send none.
 */
package com.com.tailor.network

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation when create(API::class.java) is called, as
 * ApiClient.getApi and FirebaseMessaging do, so every annotation here is what builds the request.
 */
interface API {

    @Headers("Content-Type: application/json")
    @GET("v2/get-app-banners")
    fun getAppBanners(
        @Header("Authorization")  autorizationHeader:String
    ) : Call<JsonObject>

    /**
     * The Accept header asks the server for a JSON reply; no Content-Type is declared because a
     * GET carries no body.
     */
    @Headers("Accept:application/json")
    @GET("v2/get-product-categories")
    fun getProductCategory(
        @Header("Authorization") authorization : String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @GET("v1/fetch-all-categories")
    fun getMainCategory(
        @Header("Authorization")  autorizationHeader:String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v1/fetch-videos")
    fun getSubCategoryDetails(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @GET("v1/get-profile-details")
    fun getProfileDetails(
        @Header("Authorization")  autorizationHeader:String
    ) : Call<JsonObject>

    @Headers("Accept:application/json")
    @GET("v3/get-user-country")
    fun getCountry(
        @Header("Authorization") authorization : String
    ) : Call<JsonObject>


    @Headers("Content-Type: application/json")
    @GET("v3/get-courses")
    fun getCourses(
        @Header("Authorization")  autorizationHeader:String
    ) : Call<JsonObject>

    /**
     * The course value becomes a query parameter that Retrofit URL-encodes, for example course
     * "12" gives v3/get-course-syllabus?course=12.
     */
    @GET("v3/get-course-syllabus")
    @Headers("Content-Type: application/json")
    fun getCourseSyllabus(
        @Query("course") course: String,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    /**
     * The page number travels as text, so page "2" yields v1/home-screen-videos?page=2.
     */
    @GET("v1/home-screen-videos")
    @Headers("Content-Type: application/json")
    fun getVideos(
        @Header("Authorization")  autorizationHeader:String,
        @Query("page") page : String
    ) : Call<JsonObject>

    /**
     * The trailing slash stays in the path, so the request goes to fetch-demo-videos/?course=...
     * rather than fetch-demo-videos?course=....
     */
    @GET("v2/fetch-demo-videos/")
    @Headers("Content-Type: application/json")
    fun getDemoVideos(
        @Header("Authorization")  autorizationHeader:String,
        @Query("course") course: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v3/course-combo-payment-update")
    fun updateComboCoursePayment(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    /**
     * POSTs a JSON body to the combo order endpoint, unlike createComboCoursePayment, which is a
     * bodyless GET on a different path.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/course-combo-order-create")
    fun createComboCoursePayment1(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    /**
     * Declares no fixed headers, so only Authorization is added to this GET.
     */
    @GET("v3/fetch-price-slabs")
    fun getCourseSlab(
        @Query("course") course: String,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>


    @Headers("Content-Type: application/json")
    @GET("v3/get-course-combos")
    fun getComboCourses(
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    /**
     * A GET with only the Authorization header, so the server works out the order from the token
     * alone.
     */
    @Headers("Content-Type: application/json")
    @GET("v1/course-combo-order")
    fun createComboCoursePayment(
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v1/update-payment")
    fun updatePayment(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v1/course-payment-update")
    fun updateCoursePayment(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v3/course-slab-payment-init")
    fun initSlabPayment(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v3/course-slab-payment-update")
    fun updateCourseSlabPayment(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v1/remove-bookmark")
    fun removeBookmark(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v3/search")
    fun search(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v1/video-add-bookmark")
    fun addBookMark(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @GET("v1/get-bookmarks")
    fun getBookmarks(
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>

    /**
     * Combines a JSON body, the Authorization header and a page query, so the POST goes to
     * v1/get-course-videos?page=N.
     */
    @Headers("Content-Type: application/json")
    @POST("v1/get-course-videos")
    fun getCourseVideos(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String,
        @Query("page") page : String
    ) : Call<JsonObject>

    /**
     * Sends no Authorization header; the JSON body alone carries what the server needs to sign in.
     */
    @Headers("Content-Type: application/json")
    @POST("v3/login")
    fun loginWithGoogle(
        @Body jsonObject: JsonObject?
    ) : Call<JsonObject>

    /**
     * The id argument is sent as the query parameter named video; FirebaseMessaging calls this
     * with "Bearer " plus the stored user token.
     */
    @GET("v1/video-details")
    fun getVideoDetails(
        @Query("video") id: String,
        @Header("Authorization") auth: String
    ) : Call<JsonObject>

    @GET("v1/get-course-photos")
    fun getCoursePhotos(
        @Query("course") id: String,
        @Header("Authorization") auth: String
    ) : Call<JsonObject>


    /**
     * The three access steps take a non-null body and no Authorization header, each POSTing to its
     * own path.
     */
    @Headers("Content-Type: application/json")
    @POST("v2/access_step_one")
    fun accessStepOne(
        @Body jsonObject: JsonObject
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v2/access_step_two")
    fun accessStepTwo(
        @Body jsonObject: JsonObject
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @POST("v2/access_step_three")
    fun accessStepThree(
        @Body jsonObject: JsonObject
    ) : Call<JsonObject>


    @Headers("Content-Type: application/json")
    @POST("v1/update-profile")
    fun updateProfile(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") auth: String
    ) : Call<JsonObject>

    @Headers("Content-Type: application/json")
    @GET("v1/create-payment")
    fun createPayment(
        @Header("Authorization") authorization: String
    ) : Call<JsonObject>


    /**
     * Annotation order does not matter to Retrofit, so this POST still gets the JSON Content-Type
     * header.
     */
    @POST("v1/course-order-gen")
    @Headers("Content-Type: application/json")
    fun createCoursePayment(
        @Body jsonObject: JsonObject?,
        @Header("Authorization") authorization: String

    ) : Call<JsonObject>

}
