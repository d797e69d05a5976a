/*
 * Builds an OkHttp interceptor that adds a JSON content type and a bearer token from stored login
 * data to each request; init must run before the first request, or the lateinit read throws.
 */
package com.caltara.adorepartner.networkResponse

import com.caltara.adorepartner.localstorage.SharePrefranceClass
import okhttp3.Interceptor

object RetrofitInterceptor {

    private lateinit var sharedPreferenceClass: SharePrefranceClass

    fun init(sharedPref: SharePrefranceClass) {
        sharedPreferenceClass = sharedPref
    }

    fun headersInterceptor(): Interceptor =
        Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder().apply {
                    addHeader("Content-Type", "application/json")
                    // A null token still sends the header, with nothing after "Bearer ".
                    addHeader("Authorization", "Bearer ${sharedPreferenceClass.getLoginData1().token ?: ""}")
                }.build()
            )
        }

}
