package com.caltara.driverridercab.networkResponse

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    /**
     * Both base URLs end in "/", which Retrofit's baseUrl requires or it throws
     * IllegalArgumentException.
     */
    private const val BASE_URL = "https://partner-service.example/"
    private const val BASE_URLAdorePatener = "https://api.partner-service.example/api/"

    // Runs and tests on this machine point these at the backend stand-in in stubs/backend
    private val configuredBaseUrl get() = System.getProperty("adorepartner.baseUrl", BASE_URL)
    /**
     * A JVM system property overrides each default, so a run can redirect traffic without code
     * changes.
     */
    private val configuredBaseUrlAdorePatener get() = System.getProperty("adorepartner.baseUrlAdorePatener", BASE_URLAdorePatener)

    const val BASE_URL_Key = "YOUR_API_KEY"

    /**
     * Masks a query value whose name ends in "password", e.g. "?NewPassword=abc&x=1" becomes
     * "?NewPassword=██&x=1".
     */
    private val passwordQueryPattern = Regex("(?i)([?&][^=&\\s]*password=)[^&\\s]*")
    /**
     * Masks a JSON string value whose key contains "password", e.g. "\"OldPassword\": \"abc\""
     * becomes "\"OldPassword\": \"██\"". Number or null values stay visible.
     */
    private val passwordJsonPattern = Regex("(?i)(\"[^\"]*password[^\"]*\"\\s*:\\s*)\"[^\"]*\"")

    private fun maskPasswords(message: String): String =
        message
            .replace(passwordQueryPattern, "\$1██")
            .replace(passwordJsonPattern, "\$1\"██\"")

    /**
     * BODY level logs whole request and response bodies, so every line goes through maskPasswords
     * first.
     */
    private val loggingInterceptor = HttpLoggingInterceptor { message ->
        HttpLoggingInterceptor.Logger.DEFAULT.log(maskPasswords(message))
    }.apply {
        level = HttpLoggingInterceptor.Level.BODY
        // Keep the bearer token out of the logs
        redactHeader("Authorization")
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient
            .Builder()
            .addInterceptor(loggingInterceptor)
            .callTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    /**
     * Each call builds a new client; only the logging interceptor instance is shared.
     */
    private fun createRetrofitInstance(baseUrl: String, token: String? = null): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.addInterceptor(loggingInterceptor)

        // Add the Bearer token to the headers if the token is provided
        token?.let {
            // This interceptor is added after the logging one, so the logged request is the one
            // before this header is set.
            clientBuilder.addInterceptor { chain ->
                val request: Request = chain.request().newBuilder()
                    .addHeader("Authorization", "Bearer $token") // Add Bearer token here
                    .build()
                chain.proceed(request)
            }
        }

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(clientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    // Create Retrofit service based on the condition and pass the token
    fun getApiService(roleId: Int?, token: String? = null): RetrofitService {
        // Only roleId 1 uses the partner API; null and every other value fall back to BASE_URL.
        val baseUrl = if (roleId == 1) {
            configuredBaseUrlAdorePatener
        } else {
            configuredBaseUrl
        }

        // Pass the token only if the condition is valid
        val authToken = if (roleId == 1) token else null // Use token for this endpoint
        // A new Retrofit and OkHttpClient are built on every call.
        return createRetrofitInstance(baseUrl, authToken).create(RetrofitService::class.java)
    }


}
