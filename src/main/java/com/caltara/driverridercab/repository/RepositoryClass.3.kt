package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.LeaveDataByUserIdItem
import com.caltara.adorepartner.database.LeaveResponse1
import com.caltara.adorepartner.database.ServiceLeadRequest1
import com.caltara.adorepartner.database.ServiceLeadResponse1
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

// Leave and lead network calls through the Retrofit service, with their
// responses and failures mapped to ApiResponse values.
class RepositoryClass(private val apiService: RetrofitService) : Repository {

    /**
     * Runs on the IO dispatcher so the blocking parts of the call and the body handling stay off
     * the caller's thread.
     */
    override suspend fun saveLeads( serviceLeadRequest1: ServiceLeadRequest1):  ApiResponse<List<ServiceLeadResponse1>>  = withContext(Dispatchers.IO) {
        try {
            val response: Response<List<ServiceLeadResponse1>> = apiService.saveLeads(serviceLeadRequest1)
            if (response.isSuccessful) {
                val data = response.body()
                // A successful status can still carry no body, for example a 204 reply, so a null
                // body is reported as an error instead of a Success.
                if (data != null) {
                    ApiResponse.Success(data)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else {
                // Any status outside 200..299 ends up here, with the code and the status text kept
                // in the message.
                ApiResponse.Error("Error saveLeads: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet connection issue. Please try again.")
        } catch (e: HttpException) {
            // Retrofit's message() returns the HTTP status message, not the exception's own
            // message text.
            ApiResponse.Error("Server error: ${e.message()}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
        }
    }


    /**
     * Mapped the same way as saveLeads: success with a body, null body, non-2xx status, then the
     * three exception kinds.
     */
    override suspend fun getLeaveDatabyUserId(id: Int): ApiResponse<List<LeaveDataByUserIdItem>> = withContext(Dispatchers.IO) {
        try {
            val response: Response<List<LeaveDataByUserIdItem>> = apiService.getLeaveDatabyUserId(id)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    ApiResponse.Success(data)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else {
                ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server error: ${e.message()}")
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
        }
    }


    /**
     * Unlike the two calls above, this one is not wrapped in withContext, so it runs on the
     * caller's dispatcher.
     */
    override suspend fun deleteLeave(id:Int):ApiResponse<String>{
        return try {
            val response: Response<String> = apiService.deleteLeave(id)
            when{
                response.isSuccessful -> {
                    val deleteResponse = response.body()
                    if (deleteResponse != null) {
                        ApiResponse.Success(deleteResponse)
                    }else{
                        ApiResponse.Error("Received null response body")
                    }
                }
                // This check is only reached when isSuccessful is false. A 404 gets its own
                // message, and every other failing status falls to else.
                response.code() == 404 -> {
                    ApiResponse.Error("No Content: The service was not found")
                }

                else -> {
                    ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }catch (e: IOException){
            ApiResponse.Error("Internet Connection issue. Please try again.")
        }catch (e: HttpException){
            // This uses the message property, so the text may differ from the message() form used
            // in saveLeads.
            ApiResponse.Error("Server Error: ${e.message}")
        }catch (e: Exception){
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }



    override suspend fun applyLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem): ApiResponse<LeaveResponse1> {
        return try {
            val response: Response<LeaveResponse1> = apiService.applyLeave(leaveDataByUserIdItem)
            when {
                response.isSuccessful -> {
                    val applyLeaveResponse = response.body()
                    if (applyLeaveResponse != null) {
                        ApiResponse.Success(applyLeaveResponse)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                // 400 is checked before 404. Both come before the generic branch, so neither one
                // ever gets the code-and-text message.
                response.code() == 400 -> {
                    ApiResponse.Error("Data Not Found")
                }
                response.code() == 404 -> {
                    ApiResponse.Error("No Content:The Service was not found")
                }
                else -> {
                    ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            // The caught exception is passed along with the text, so the caller can get at the
            // original cause.
            ApiResponse.Error("Internet Connection issue. Please try again.",e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}",e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}",e)
        }
    }


    /**
     * Same status and exception mapping as applyLeave, so a change to one likely needs the same
     * change in the other.
     */
    override suspend fun updateLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem): ApiResponse<LeaveResponse1> {
        return try {
            val response: Response<LeaveResponse1> = apiService.updateLeave(leaveDataByUserIdItem)
            when {
                response.isSuccessful -> {
                    val updateResponse = response.body()
                    if (updateResponse != null) {
                        ApiResponse.Success(updateResponse)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                response.code() == 400 -> {
                    ApiResponse.Error("Data Not Found")
                }
                response.code() == 404 -> {
                    ApiResponse.Error("No Content:The Service was not found")
                }
                else -> {
                    ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.",e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}",e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}",e)
        }
    }






}
