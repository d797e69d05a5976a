package com.caltara.driverridercab.repository

import android.util.Log
import com.caltara.adorepartner.database.ChangePassword1Response
import com.caltara.adorepartner.database.ChangePassword1Reuest1
import com.caltara.adorepartner.database.LoginDataResponse1
import com.caltara.adorepartner.database.LoginReuest1
import com.caltara.adorepartner.database.UpdateProfileRequest1
import com.caltara.adorepartner.database.UpdateProfileResponse1
import com.caltara.adorepartner.database.UserProfileRoleId
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

// Repository that wraps the remote API calls and turns each result or failure into an ApiResponse.
class RepositoryClass(
    private val apiService: RetrofitService,
    private val sharedPreferences: SharePrefranceClass
) : Repository {
    override suspend fun logoutUser(userId: Int): ApiResponse<String> {
        return try {
            Log.d("LogoutViewModel2", "Making API call for userId: $userId")
            // Only logoutUser reads the raw body as a string; body() may be null, so an empty or
            // absent body on success still yields Success with the literal "Success".
            val response = apiService.logoutUser(userId)
            if (response.isSuccessful) {
                val responseBody = response.body()?.string()
                Log.d("LogoutViewModel2", "Logout Success: $responseBody")
                ApiResponse.Success(responseBody ?: "Success")
            } else {
                Log.e("LogoutViewModel2", "HTTP Error: ${response.code()} - ${response.message()}")
                ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            Log.e("LogoutViewModel2", "Network Error: ${e.message}")
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            Log.e("LogoutViewModel2", "Server Error: ${e.message}")
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            Log.e("LogoutViewModel2", "Unexpected Error: ${e.message}")
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getUserProfile(id: Int): ApiResponse<UserProfileRoleId> {
        return try {
            val response = apiService.getUserProfile(id)
            if (response.isSuccessful) {
                val data = response.body()
                // A successful status with an empty body is treated as a failure, because callers
                // expect a non-null profile.
                if (data != null) {
                    ApiResponse.Success(data)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else {
                // 404 gets a fixed message; every other non-2xx code is passed through as code and
                // status text.
                if (response.code() == 404) {
                    ApiResponse.Error("No Content: The service was not found")
                } else {
                    ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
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

    // Implementing the login method from Repository interface
    override suspend fun login1(loginReuest1: LoginReuest1): ApiResponse<LoginDataResponse1> {
        // Only login1 switches to Dispatchers.IO, because it also writes to shared preferences;
        // the other calls run on the caller's dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<LoginDataResponse1> = apiService.login1(loginReuest1)
                if (response.isSuccessful) {
                    val loginResponse = response.body()
                    if (loginResponse != null) {
                        // Log the actual API response
                        Log.d("LoginResponse", "Login Data: $loginResponse")
                        // Login data is persisted before Success is returned, so a caller seeing
                        // Success can read it back from storage. If this save throws, the generic
                        // handler returns an Error even though the server accepted the login.
                        sharedPreferences.saveLoginData1(loginResponse)
                        ApiResponse.Success(loginResponse)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                } else {
                    when (response.code()) {
                        // A 400 from login is reported as bad credentials, not as a malformed
                        // request.
                        400 -> ApiResponse.Error("Invalid Credentials")
                        404 -> ApiResponse.Error("No Content: The service was not found")
                        else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                    }
                }
            } catch (io: IOException) {
                ApiResponse.Error("Internet Connection issue. Please try again.")
            } catch (http: HttpException) {
                // Here http.message() is Retrofit's HTTP status message, unlike e.message in the
                // other handlers, which is the exception text.
                ApiResponse.Error("Server Error: ${http.message()}")
            } catch (e: Exception) {
                // localizedMessage may be null, giving "Unexpected Error: null".
                ApiResponse.Error("Unexpected Error: ${e.localizedMessage}")
            }
        }
    }

    override suspend fun updateProfile(updateProfileRequest1: UpdateProfileRequest1)
        : ApiResponse<UpdateProfileResponse1> {
        return try {
            val response = apiService.updateProfile(updateProfileRequest1)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    ApiResponse.Success(data) // Return API success response
                } else {
                    ApiResponse.Error("Received null response body") // Handle null response
                }
            } else {
                when (response.code()) {
                    // For updateProfile, a 400 is shown as "Data Not Found", whatever the server
                    // body says.
                    400 -> ApiResponse.Error("Data Not Found") // Handle 400 error
                    404 -> ApiResponse.Error("No Content:The Service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            // Network error or connection issue
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // Handle other HTTP errors
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            // Catch all other generic errors
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    override suspend fun getChangePasswordrole(changePassword1Reuest1: ChangePassword1Reuest1)
        : ApiResponse<ChangePassword1Response> {
        return try {
            val response = apiService.getChangePasswordrole(changePassword1Reuest1)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    ApiResponse.Success(data) // Return API success response
                } else {
                    ApiResponse.Error("Received null response body") // Handle null response
                }
            } else {
                // Handle different response codes
                val errorMessage = when (response.code()) {
                    // errorBody().string() consumes the body stream, so it can be read only once;
                    // if there is no error body the fallback text is used.
                    400 -> "Bad Request: ${response.errorBody()?.string() ?: "Data not found"}" // Handle 400 error
                    404 -> "No Content: The service was not found"
                    else -> "Error: ${response.code()} - ${response.message()}"
                }
                ApiResponse.Error(errorMessage)
            }
        } catch (e: IOException) {
            // Network error or connection issue
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // Handle other HTTP errors
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            // Catch all other generic errors
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }
}
