package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.AcceptLeadResponse
import com.caltara.adorepartner.database.GetProductAllocationDataItem1
import com.caltara.adorepartner.database.ProductDeleteResponse1
import com.caltara.adorepartner.database.UpdateProductAllocation2
import com.caltara.adorepartner.database.UpdateProuctRequestResponse1
import com.caltara.adorepartner.database.UserLeadsResponseByUserIdItem1
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

// Repository calls that fetch and change lead and product allocation data
// through the Retrofit service, mapping each response or failure to an ApiResponse.
class RepositoryClass(
    private val apiService: RetrofitService,
    private val sharedPreferences: SharePrefranceClass
) : Repository {








    override suspend fun acceptLeads(leadId: Int, userid: Int): ApiResponse<AcceptLeadResponse> {
        return try {
            val response = apiService.acceptLeads(leadId,userid)
            if (response.isSuccessful) {
                // A 2xx response can still have no body, for example 204, so a null body becomes
                // an Error rather than a Success holding null.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            }
            else {
                // Only 400 and 404 get fixed messages; any other non-2xx code, such as 500,
                // produces "Error: 500 - " plus the HTTP reason phrase.
                when (response.code()) {
                    400 -> ApiResponse.Error("Data Not Found")
                    404-> ApiResponse.Error("No Content:The Service was not found")
                    else-> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")

                }
            }
        }
        catch (e: IOException) {
            // IOException covers network and read failures, such as no connection or a timeout,
            // before any usable response exists. The exception is kept as the cause of the Error.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // HttpException is only thrown when the service method returns the body type directly.
            // With a Response return type, HTTP failures arrive through isSuccessful instead, so
            // this branch is a fallback.
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            // The catch order matters: IOException and HttpException must come before Exception,
            // or this branch would swallow them and the specific messages would never appear.
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }    }

    /**
     * This follows the same mapping as acceptLeads: Success only for a 2xx response with a
     * non-null body, and every failure becomes an Error carrying the exception when one was
     * caught.
     */
    override suspend fun updateProductAllocationRequestData(updateProductAllocation2: UpdateProductAllocation2): ApiResponse<UpdateProuctRequestResponse1> {
        return try {
            val response = apiService.updateProductAllocationRequestData(updateProductAllocation2)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            }
            else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Data Not Found")
                    404-> ApiResponse.Error("No Content:The Service was not found")
                    else-> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")

                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * The deletion result comes back as ProductDeleteResponse1, and 400 and 404 map to the same
     * fixed messages as the other calls.
     */
    override suspend fun deleteProductRequestAllocation(id: Int): ApiResponse<ProductDeleteResponse1> {
        return try {
            val response = apiService.deleteProductRequestAllocation(id)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            }
            else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Data Not Found")
                    404-> ApiResponse.Error("No Content:The Service was not found")
                    else-> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")

                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * An empty list in a 2xx body is still a Success; only a null body is treated as an Error.
     */
    override suspend fun getProductAllocation(id: Int): ApiResponse<List<GetProductAllocationDataItem1>> {
        return try {
            val response = apiService.getProductAllocation(id)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            }
            else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Data Not Found")
                    404-> ApiResponse.Error("No Content:The Service was not found")
                    else-> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")

                }
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    override suspend fun getLeadsDatabyUserId(id: Int): ApiResponse<List<UserLeadsResponseByUserIdItem1>> {
        // Unlike the other calls here, this one switches to Dispatchers.IO itself, so the Retrofit
        // call and the body read run off the caller's dispatcher. Its errors also differ: every
        // non-2xx code shares one message, and the caught exception is not attached to the Error.
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getLeadsDatabyUserId(id)
                if (response.isSuccessful) {
                    response.body()?.let {
                        ApiResponse.Success(it)
                    } ?: ApiResponse.Error("Received null response body")
                } else {
                    ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
                }
            } catch (e: IOException) {
                // This Error has no cause attached, so callers get only the message for network
                // failures here.
                ApiResponse.Error("Internet connection issue. Please try again.")
            } catch (e: HttpException) {
                ApiResponse.Error("Server error: ${e.message()}")
            } catch (e: Exception) {
                ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
            }
        }
    }


}
