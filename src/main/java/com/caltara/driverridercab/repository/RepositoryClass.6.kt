package com.caltara.driverridercab.repository

import com.caltara.adorepartner.NavSettingAllUI.getDeleteSocialMediaResponse
import com.caltara.adorepartner.database.AddServiceCategoryTypeResponse
import com.caltara.adorepartner.database.AddServiceCategoryTyperequest
import com.caltara.adorepartner.database.GetProfileResponseData
import com.caltara.adorepartner.database.UpdateProfileResponse
import com.caltara.adorepartner.database.UpdateUserfProfileRequest
import com.caltara.adorepartner.database.getUpdateSocialMediaResponse
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

// Suspend calls that go through the API service. Each call maps the HTTP response,
// or any thrown exception, to an ApiResponse.
class RepositoryClass(private val apiService: RetrofitService) : Repository {

    /**
     * Fetches a profile by userId; a 404 and every other failure come back as Error values, and
     * nothing is thrown to the caller.
     */
    override suspend fun getProfileGetUserById(userDetails: String, userId: String): ApiResponse<GetProfileResponseData> {
        return try {
            val response: Response<GetProfileResponseData> =
                apiService.getProfileGetUserById(userDetails, userId)

            if (response.isSuccessful) {
                // A 2xx response can still carry no body (for example 204); that case is reported
                // as an Error, so Success always holds a non-null value.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else if (response.code() == 404) {
                ApiResponse.Error("No Content: The service was not found")
            } else {
                // Covers every other non-2xx code, including 400, which unlike the other methods
                // gets no message of its own here; e.g. a 500 reads "Error: 500 - Internal Server
                // Error" when the server sends that reason phrase.
                ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        }
        catch (e: IOException) {
            // Unlike the other methods, this one passes no exception to Error, so the cause is
            // lost.
            ApiResponse.Error("Internet Connection issue. Please try again.")
        }
        catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        }
        catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     * Same mapping as the profile fetch, but 400 has its own message and each caught exception is
     * kept in the Error.
     */
    override suspend fun getUpdateProfile(authToken: String, request: UpdateUserfProfileRequest): ApiResponse<UpdateProfileResponse> {
        return try {
            val response = apiService.getUpdateProfile(authToken, request)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    // The message says "Data Not Found" although the code is 400, so callers
                    // cannot tell a bad request from missing data by the text.
                    400 -> ApiResponse.Error("Data Not Found")  // Bad Request
                    404 -> ApiResponse.Error("No Content:The Service was not found") // Resource not found
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        }
        catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        }
        catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Sends the name and link as separate arguments; the result mapping matches getUpdateProfile.
     */
    override suspend fun getUpdateSocialMedia(
        callFunction: String,
        socialMedicName: String,
        socialMediaLink: String,
        authToken: String
    ): ApiResponse<getUpdateSocialMediaResponse> {
        return try {
            val response = apiService.getUpdateSocialMedia(callFunction, socialMedicName, socialMediaLink, authToken)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Data not found")
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        }
        catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        }
        catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Like getUpdateSocialMedia but without a link, and with the same status and exception
     * mapping.
     */
    override suspend fun getDeleteSocialMedia(
        callFunction: String,
        socialMedicName: String,
        authToken: String
    ): ApiResponse<getDeleteSocialMediaResponse> {
        return try {
            val response = apiService.getDeleteSocialMedia(callFunction, socialMedicName, authToken)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Data not found")
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        }
        catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        }
        catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Sends the request object with the auth token; results map as in getUpdateProfile.
     */
    override suspend fun getAddServiceCategoryType(
        authToken: String,
        addServiceCategoryTyperequest: AddServiceCategoryTyperequest
    ): ApiResponse<AddServiceCategoryTypeResponse> {
        return try {
            val response = apiService.getAddServiceCategoryType(authToken, addServiceCategoryTyperequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Data not found")
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        }
        catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        }
        catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

}
