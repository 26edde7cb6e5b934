/*
 * Lazily builds one Retrofit per ApiClient instance, using a lenient Gson converter and the
 * configured base URL, and turns it into an API implementation that getApi caches.
 */
package com.com.tailor.network

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
 private   val BASE_URL = baseUrl()
    private var retrofit: Retrofit? = null

    private var apiService: API? = null

    fun getClient(): Retrofit? {
        if (retrofit == null) {
            val gson = GsonBuilder()
                .setLenient()
                .create()

            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        return retrofit
    }
    fun getApi(): API {
        // The service comes from a fresh ApiClient's Retrofit, not this instance's retrofit field,
        // and is then reused on later calls.
        if (apiService == null) apiService =
            ApiClient().getClient()!!.create(API::class.java)
        return apiService!!
    }

    companion object {
        /** The backend's base URL: the system property "tailor.baseUrl", else the app's own server. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("tailor.baseUrl", "https://api.shop.example/api/")!!
    }
}
