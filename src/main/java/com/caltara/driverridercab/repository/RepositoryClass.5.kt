package com.caltara.driverridercab.repository

import android.util.Log
import com.caltara.adorepartner.database.DashBoardResponse
import com.caltara.adorepartner.database.GetALlServicesCategoryResponseDataItem
import com.caltara.adorepartner.database.GetAllDistricResponseDataItem
import com.caltara.adorepartner.database.GetAllStateResponseDataTypeItem
import com.caltara.adorepartner.database.LoginResponseData
import com.caltara.adorepartner.database.LoginReuest
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RepositoryClass(
    private val apiService: RetrofitService,
    private val sharedPreferences: SharePrefranceClass
) : Repository {

    /**
     Login User; a successful login is saved to the shared preferences
     */

    override suspend fun getlogin(loginRequest: LoginReuest): ApiResponse<LoginResponseData> = withContext(
        Dispatchers.IO
    ) {
        // The try is the value of withContext, so every branch below must produce an ApiResponse
        // and none may throw.
        return@withContext try {
            val response = apiService.getlogin(
                loginRequest.username.toString(),
                loginRequest.password.toString(),
                loginRequest.fcmId.toString(),
                loginRequest.deviceId.toString(),
                loginRequest.key.toString()
            )
            if (response.isSuccessful) {
                val loginData = response.body()
                if (loginData != null) {
                    // The whole login body is written to Logcat, including whatever session fields
                    // it carries.
                    Log.d("LoginResponse", "Login Data: $loginData")
                    // Login data is persisted only when the call succeeded and the body is
                    // non-null, so a failed or empty login never overwrites what is stored.
                    sharedPreferences.saveLoginData(loginData)
                    ApiResponse.Success(loginData)
                } else {
                    // A 2xx reply with an empty body, such as 204, lands here rather than in
                    // Success.
                    ApiResponse.Error("Received null response body")
                }
            } else {
                // Only 400 and 404 get fixed messages; any other non-2xx status reports its code
                // and reason phrase, e.g. "Error: 500 - Internal Server Error".
                when (response.code()) {
                    400 -> ApiResponse.Error("Invalid Credentials")
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response?.message()}")
                }
            }
        } catch (e: IOException) {
            // IOException covers a failed connection or timeout before any HTTP response exists,
            // so no status code is available here.
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            // HttpException comes from Retrofit when a call returns a body type directly instead
            // of Response; with Response<T> a non-2xx status arrives as a normal response instead.
            ApiResponse.Error("Server Error: ${e.message()}")
        } catch (e: Exception) {
            // Catches everything the two handlers above miss, so no failure escapes as an
            // exception; callers only ever see Success or Error.
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     ------------------------Get All States-----------------------------
     */
    override suspend fun getAllGetAllState(key: String): ApiResponse<List<GetAllStateResponseDataTypeItem>> {
        // Unlike login, this runs on the caller's dispatcher, so it relies on the service call
        // itself being main-safe.
        return try {
            val response = apiService.getAllGetAllState(key)
            if (response.isSuccessful) {
                val stateList = response.body()
                if (stateList != null) {
                    ApiResponse.Success(stateList)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else if (response.code() == 404) {
                ApiResponse.Error("No Content: The service was not found")
            } else {
                // A 400 is not singled out here and falls through to this generic message.
                ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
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
       get All District of a state
     */
    override suspend fun getGetDistrictByStateId(stateid: Int, key: String): ApiResponse<List<GetAllDistricResponseDataItem>> {
        return try {
            val response = apiService.getGetDistrictByStateId(stateid, key)
            // The null check lets a null response reach the final else, where it reports "Error:
            // null - null".
            if (response != null && response.isSuccessful) {
                val districtListdata = response.body()
                if (districtListdata != null) {
                    ApiResponse.Success(districtListdata)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else if (response != null && response.code() == 404) {
                ApiResponse.Error("No Content: The service was not found")
            } else {
                ApiResponse.Error("Error: ${response?.code()} - ${response?.message()}")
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
     Get All Service Category
     */
    override suspend fun getAllServicesCategory(key: String): ApiResponse<List<GetALlServicesCategoryResponseDataItem>> {
        return try {
            val response = apiService.getAllServicesCategory(key)
            // Same order as the district lookup: success first, then 404, then a generic message
            // built from code and reason phrase.
            if (response != null && response.isSuccessful) {
                val aLlservicesCategory = response.body()
                if (aLlservicesCategory != null) {
                    ApiResponse.Success(aLlservicesCategory)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else if (response != null && response.code() == 404) {
                ApiResponse.Error("No Content: The service was not found")
            } else {
                ApiResponse.Error("Error: ${response?.code()} - ${response?.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }


    /*
    get dashboard data
     */
    override suspend fun getGetAllDashboardData(dashboardType: String,key: String): ApiResponse<DashBoardResponse> {
        return try {
            val response = apiService.getGetAllDashboardData(dashboardType,key)
            // dashboardType is passed through unchecked; any value the server rejects comes back
            // as a non-2xx status.
            if (response != null && response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    ApiResponse.Success(data)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else if (response != null && response.code() == 404) {
                ApiResponse.Error("No Content: The service was not found")
            } else {
                ApiResponse.Error("Error: ${response?.code()} - ${response?.message()}")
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
