package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.AddGalleryBannerListDataItem
import com.caltara.adorepartner.database.AllServiceListResponseDataItem
import com.caltara.adorepartner.database.ChangePasswordRequest
import com.caltara.adorepartner.database.ChangePasswordResponse
import com.caltara.adorepartner.database.FeedBacktResponseListItem
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.adorepartner.database.ListCompanyBannerDataItem
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

// Suspend calls that fetch categories, banners, services and feedback, and change the password,
// turning each API response into an ApiResponse.
class RepositoryClass @Inject constructor(private val apiService: RetrofitService):Repository {

    override suspend fun getGetAllCategory(
        userId: String,
        key: String
    ): ApiResponse<List<GetAllCategoryDataItem>> {
        // Each fetch maps its reply the same way: a 2xx reply with a body becomes Success, and
        // anything else becomes an Error with a readable message.
        return try {
            val response = apiService.getGetAllCategory(userId, key)
            if (response.isSuccessful) {
                // A 2xx reply with no body, for example 204, is reported as an error rather than
                // as a Success holding null.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    // A 404 gets its own text; every other non-2xx code is shown as "Error: <code>
                    // - <message>", e.g. "Error: 500 - Internal Server Error".
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            // The catch-all means no failure escapes this call. Callers only ever receive Success
            // or Error.
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getGalleryBannersList(
        userId: String,
        key: String
    ): ApiResponse<List<AddGalleryBannerListDataItem>> {
        return try {
            val response = apiService.getGalleryBannersList(userId, key)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getCompanyBannersList(
        userId: String,
        key: String
    ): ApiResponse<List<ListCompanyBannerDataItem>> {
        return try {
            val response = apiService.getCompanyBannersList(userId, key)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getAllServiceListList(
        userId: String,
        key: String
    ): ApiResponse<List<AllServiceListResponseDataItem>> {
        return try {
            val response = apiService.getAllServiceListList(userId, key)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getGetAllFeedBack(
        userId: String,
        key: String
    ): ApiResponse<List<FeedBacktResponseListItem>> {
        return try {
            val response = apiService.getGetAllFeedBack(userId, key)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     * This call takes only the key and the request body, with no userId as the fetches use.
     */
    override suspend fun getChangePassword(
        key: String,
        changePasswordRequest: ChangePasswordRequest
    ): ApiResponse<ChangePasswordResponse> {
        return try {
            val response = apiService.getChangePassword(key, changePasswordRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                // The message is built first and wrapped once below, so each branch yields a plain
                // String.
                val errorMessage = when (response.code()) {
                    // A 400 reply carries its reason in the error body, so it is read here.
                    // string() consumes the body, so it can be read only once. A missing body
                    // falls back to "Data not found".
                    400 -> {
                        // Extract the error message from the response body
                        val errorBody = response.errorBody()?.string() ?: "Data not found"
                        "Bad Request: $errorBody"
                    }
                    404 -> "No Content: The service was not found"
                    else -> "Error: ${response.code()} - ${response.message()}"
                }
                ApiResponse.Error(errorMessage)
            }
        } catch (e: IOException) {
            // Only this method passes the caught exception on to ApiResponse.Error; the five list
            // fetches keep just the message text.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }
}
