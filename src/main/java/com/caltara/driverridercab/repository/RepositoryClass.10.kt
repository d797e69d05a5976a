package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.AddCompanyBannerReuest
import com.caltara.adorepartner.database.CompanyBaneerResponse
import com.caltara.adorepartner.database.GetServiceCategoryTypeByCategoryResponseDataItem
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

// Repository over RetrofitService. Each suspend call turns the API response or any
// failure into an ApiResponse.
class RepositoryClass @Inject constructor(private val apiService: RetrofitService) :Repository{
    /**
     * Posts the banner request under key. A 400 returns the server's error text, and a 404 returns
     * a fixed message.
     */
    override suspend fun AddCompanyBanners(
        key: String,
        addCompanyBannerReuest: AddCompanyBannerReuest
    ): ApiResponse<CompanyBaneerResponse> {
        return try {
            val response = apiService.AddCompanyBanners(key, addCompanyBannerReuest)
            if (response.isSuccessful) {
                // A successful status with no body, such as 204, becomes an Error rather than a
                // Success wrapping null.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    // errorBody() can be read only once, so this is its single read; a missing
                    // body falls back to "Data not found".
                    400 -> ApiResponse.Error("Bad Request: " + (response.errorBody()?.string() ?: "Data not found"))
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            // Only this method and its HttpException and Exception branches pass the cause along
            // with the message.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Deletes the banner with bannerId. A non-null body on a 2xx status is returned as Success.
     */
    override suspend fun getDeleteCompanyBanners(
        bannerId: Int,
        key: String
    ): ApiResponse<String> {
        return try {
            val response = apiService.getDeleteCompanyBanners(bannerId,key)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                // Only 404 gets its own message; every other failing status takes the generic
                // code-and-message form.
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            // Unlike AddCompanyBanners, the failures from here on keep only the message and drop
            // the exception.
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getDeleteService(
        integer: Int?,
        key: String
    ): ApiResponse<String> {
        // A null id returns an Error without making any request, so the API call below always gets
        // a non-null Int.
        return if (integer == null) {
            ApiResponse.Error("Service ID cannot be null")
        } else {
            try {
                val response = apiService.getDeleteService(integer, key)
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
    }

    override suspend fun getDeleteAddServiceCategoryType(
        integer: Int?,
        key: String
    ): ApiResponse<String> {
        return try {
            // Unlike getDeleteService, the nullable id goes straight to the API call with no check
            // here.
            val response = apiService.getDeleteAddServiceCategoryType(integer,key)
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
     * Fetches the list for type and categoryId. An empty list in the body is still a Success; only
     * a null body becomes an Error.
     */
    override suspend fun GetServiceCategoryTypeByCategory(
        type: String,
        categoryId: Int,
        key: String
    ): ApiResponse<List<GetServiceCategoryTypeByCategoryResponseDataItem>> {
        return try {
            val response = apiService.GetServiceCategoryTypeByCategory(type,categoryId,key)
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


}
