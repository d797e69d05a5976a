package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.CompanyOffersBannerDataListItem
import com.caltara.adorepartner.database.CompanyOffersBannerRequest
import com.caltara.adorepartner.database.CompanyOffersBannerResPonse
import com.caltara.adorepartner.database.GetAllLeadsResponseListItem
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import retrofit2.HttpException

// Suspend calls to the remote service that map each response or failure to an ApiResponse.
class RepositoryClass (private val apiService: RetrofitService) : Repository{


    /**
     * Every failure path returns an ApiResponse.Error, so callers never see an exception from this
     * method except through the cases the catches miss.
     */
    override suspend fun getCompanyOffersBannerList(
        companyId: String,
        key: String
    ): ApiResponse<List<CompanyOffersBannerDataListItem>> {
        return try {
            val response = apiService.getCompanyOffersBannerList(companyId, key)
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    // A 2xx reply can still carry no body, for example a 204, so a null body
                    // becomes an Error rather than a Success with null.
                    if (data != null) {
                        ApiResponse.Success(data)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                // 404 gets its own message; every other non-2xx code falls through and reports the
                // code and HTTP reason phrase, e.g. "Error: 500 - Internal Server Error".
                response.code() == 404 -> ApiResponse.Error("No Content: The service was not found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            // IOException covers transport failures such as no network or a timeout; it must stay
            // before the generic Exception catch or that branch would swallow it.
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            // A call returning Response does not throw HttpException for non-2xx codes, so this
            // branch only sees an HttpException thrown from inside the service call.
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException, so a cancelled coroutine
            // yields an Error result here instead of propagating the cancellation.
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getGetAllLeads(
        companyId: String,
        key: String
    ): ApiResponse<List<GetAllLeadsResponseListItem>> {

        return try {
            val response = apiService.getGetAllLeads(companyId,key)
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        ApiResponse.Success(data)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                response.code() == 404 -> ApiResponse.Error("No Content: The service was not found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }

    }
    override suspend fun getDeleteGalleryBanners(
        galleryId: Int,
        key: String
    ): ApiResponse<String> {
        return try {
            // The delete endpoints return the server's plain String body as the Success value.
            val response = apiService.getDeleteGalleryBanners(galleryId,key)
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        ApiResponse.Success(data)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                response.code() == 404 -> ApiResponse.Error("No Content: The service was not found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getDeleteCompanyOffersBanner(
        bannerOfferId: Int,
        key: String
    ): ApiResponse<String> {
        return try {
            val response = apiService.getDeleteCompanyOffersBanner(bannerOfferId,key)
            when {
                response.isSuccessful -> {
                    val data = response.body()
                    if (data != null) {
                        ApiResponse.Success(data)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                response.code() == 404 -> ApiResponse.Error("No Content: The service was not found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getAddCompanyOffersBanner(
        key: String,
        companybannerOffersBannerRequest: CompanyOffersBannerRequest
    ): ApiResponse<CompanyOffersBannerResPonse> {
        return try {
            val response = apiService.getAddCompanyOffersBanner(key, companybannerOffersBannerRequest)
            when {
                response.isSuccessful -> {
                    val offersResponse = response.body()
                    // Same null-body rule as the list calls: a successful status with an empty
                    // body is reported as an Error.
                    offersResponse?.let {
                        ApiResponse.Success(it)
                    } ?: ApiResponse.Error("Received null response body")
                }
                // A 400 is the only status whose error body is read, so the server's own message
                // reaches the caller; string() consumes the body and can itself throw IOException,
                // which the catch below turns into a connection error.
                response.code() == 400 -> {
                    val errorMessage = response.errorBody()?.string() ?: "Data not found"
                    ApiResponse.Error("Bad Request: $errorMessage")
                }
                response.code() == 404 -> ApiResponse.Error("No Content: The service was not found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            // Only this method passes the exception into the Error, so callers can inspect the
            // cause for this call alone.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }
}
