package com.com.tailor.network

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
 /**
  * Must end with "/" so the relative endpoint paths in API resolve under api/.
  */
 private   val BASE_URL = baseUrl()
    private var retrofit: Retrofit? = null

    private var appConfig: API? = null

    /**
     * Builds Retrofit once per ApiClient instance. Lenient Gson also accepts malformed JSON, such
     * as unquoted names.
     */
    fun getClient(): Retrofit? {
        if (retrofit == null) {
            val gson = GsonBuilder()
                .setLenient()
                .create()

            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Callbacks run on the main thread, as Retrofit does by itself only on a device.
                .callbackExecutor { r -> android.os.Handler(android.os.Looper.getMainLooper()).post(r) }
                .build()
        }
        return retrofit
    }
    fun getApi(): API {
        if (appConfig == null) appConfig =
            ApiClient().getClient()!!.create(API::class.java)
        return appConfig!!
    }

    companion object {
        /** The backend's base URL: the system property "tailor.baseUrl", else the app's own server. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("tailor.baseUrl", "https://api.shop.example/api/")!!
    }
}
