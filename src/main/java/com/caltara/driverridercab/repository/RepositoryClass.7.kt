package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.AddGalleryBannersRequest
import com.caltara.adorepartner.database.AddGalleryBannersResponse
import com.caltara.adorepartner.database.AddServiceCategoryTypeListDataResponseItem
import com.caltara.adorepartner.database.AddServiceResponse
import com.caltara.adorepartner.database.AddServicerequest
import com.caltara.adorepartner.database.LogoutResponse
import com.caltara.adorepartner.database.RegistrationRequest
import com.caltara.adorepartner.database.RegistrationResponse2
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse

import java.io.IOException

import retrofit2.HttpException

// Repository calls that send requests to the server through the Retrofit service
// and turn each outcome into an ApiResponse.
class RepositoryClass(private val apiService:RetrofitService) : Repository {




    /**
     * Each call returns Success only for a 2xx status with a body; every other outcome, including
     * thrown exceptions, becomes an Error and nothing is rethrown.
     */
    override suspend fun getRegistration(
        key: String,
        registrationRequest: RegistrationRequest
    ): ApiResponse<RegistrationResponse2> {
        return try {
            val response = apiService.getRegistration(key, registrationRequest)
            if (response.isSuccessful) {
                // A successful status can still carry no body, so a 2xx with an empty body becomes
                // an Error rather than a Success.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    400 -> {
                        // Every 400 from this endpoint is reported as an existing user, whatever
                        // the body says.
                        ApiResponse.Error("User Already Registered")
                    }
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("ErrorRegistered: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            // IOException is caught first, so network failures such as timeouts or no connection
            // get this message instead of the generic one below.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // HttpException is thrown by Retrofit for non-2xx results only when the call does not
            // return Response; with Response the status is checked above, so this branch covers
            // other call styles.
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            // Also catches CancellationException, so a cancelled coroutine returns an Error here
            // instead of stopping; keep that in mind before adding work after the call.
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    override suspend fun getLogout(userId: String?, key: String): ApiResponse<LogoutResponse> {

        return try {
            if (userId == null) {
                // The early return leaves the function with this Error before any request is sent;
                // the surrounding try never sees it.
                return ApiResponse.Error("User ID cannot be null")
            }

            val response = apiService.getLogout(userId, key)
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
            // Unlike getRegistration, the exception is not passed on, so callers get only the
            // message here and in the two branches below.
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }


    }

    override suspend fun getAddServiceCategoryTypeList(
        userId: String?,
        key: String
    ): ApiResponse<List<AddServiceCategoryTypeListDataResponseItem>> {
        return try {
            // userId is passed on unchanged, even when null; no null check is made here, unlike
            // getLogout.
            val response = apiService.getAddServiceCategoryTypeList(userId, key )
            if(response.isSuccessful){
                response.body()?.let {
                    ApiResponse.Success(it)
                }?: ApiResponse.Error("Received null response body")
            }else{
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }

        }catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }

    }

    override suspend fun AddGalleryBanners(
        key: String,
        addGalleryBannersRequest: AddGalleryBannersRequest
    ): ApiResponse<AddGalleryBannersResponse> {

        return try {
            val response = apiService.AddGalleryBanners(key, addGalleryBannersRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    // errorBody() is read once here; calling string() again would find the stream
                    // already consumed. The text is whatever the server sent, or "Data not found"
                    // when there is no error body.
                    400 -> ApiResponse.Error("Bad Request: ${response.errorBody()?.string() ?: "Data not found"}")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }

    }

    override suspend fun getAddService(
        key: String,
        addServicerequest: AddServicerequest
    ): ApiResponse<AddServiceResponse> {
        return try{
            val response = apiService.getAddService(key, addServicerequest)
            if(response.isSuccessful){
                response.body()?.let {
                    ApiResponse.Success(it)
                }?: ApiResponse.Error("Received null response body")
            }else{
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    // Same handling as in AddGalleryBanners: the raw error body is shown after
                    // "Bad Request:", falling back to "Data not found".
                    400 -> ApiResponse.Error("Bad Request: ${response.errorBody()?.string() ?: "Data not found"}")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

}
