package com.caltara.driverridercab.repository

import com.caltara.adorepartner.database.CategoryListItem1
import com.caltara.adorepartner.database.ProductByCategoryItem1
import com.caltara.adorepartner.database.ProductDatabyUserIdItem1
import com.caltara.adorepartner.database.ProductRequest1
import com.caltara.adorepartner.database.SaveProductAllocationRequest1
import com.caltara.adorepartner.database.UpdateProductAllocationRequest1
import com.caltara.adorepartner.database.UpdateProuctRequestResponse1
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class RepositoryClass(
    private val apiService: RetrofitService
) : Repository {

// getProductByUserId
        override suspend fun getProductByUserId(id: Int): ApiResponse<List<ProductDatabyUserIdItem1>> {
            // The try expression's value is returned from withContext, so each branch must
            // evaluate to an ApiResponse rather than return.
            return withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getProductByUserId(id)
                    if (response.isSuccessful) {
                        // A 2xx response can still have no body, for example a 204, so null is
                        // reported as an error instead of being passed on as Success.
                        val body = response.body()
                        if (body != null) ApiResponse.Success(body)
                        else ApiResponse.Error("Received null response body")
                    } else {
                        // A non-2xx status returns a Response rather than throwing, so this
                        // branch, not the HttpException catch, handles status errors such as 500.
                        ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
                    }
                } catch (e: IOException) {
                    ApiResponse.Error("Internet connection issue. Please try again.")
                } catch (e: HttpException) {
                    // HttpException.message() returns the HTTP reason phrase from the response,
                    // not the Throwable message.
                    ApiResponse.Error("Server error: ${e.message()}")
                } catch (e: Exception) {
                    // localizedMessage may be null, which would produce the text "Unexpected
                    // error: null".
                    ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
                }
            }
        }

    //updateProductRequest
    override suspend fun updateProductRequest(updateProductAllocationRequest1: UpdateProductAllocationRequest1): ApiResponse<UpdateProuctRequestResponse1> {
        // No dispatcher switch here, so this runs on the caller's context and depends on the
        // Retrofit suspend call to avoid blocking.
        try {
            val response = apiService.updateProductRequest(updateProductAllocationRequest1)
            // isSuccessful (2xx) is checked first, so the 404 and 400 branches only see failed
            // responses.
            return when {
                response.isSuccessful -> {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        ApiResponse.Success(responseBody)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                // Only 404 and 400 get fixed messages. Every other failing code falls through to
                // the generic code-and-message text.
                response.code() == 404 -> ApiResponse.Error("No Content:The Service was not found")
                response.code() == 400 -> ApiResponse.Error("Data Not Found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            // The exception is passed along as the cause here, unlike the Dispatchers.IO methods,
            // which keep only a message.
            return ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // e.message is the Throwable message, not HttpException.message(), which is the HTTP
            // status text used in the other methods.
            return ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            return ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    //getCategory list
    override suspend fun getCategoryList(): ApiResponse<List<CategoryListItem1>> {
            // The call and response handling run on the IO dispatcher. The result is handed back
            // to the caller's context.
            return withContext(Dispatchers.IO)
            {
                try
                {
                    //API Call:-
                    val response = apiService.getCategoryList()
                    //Processing response
                    if (response.isSuccessful)
                    {
                        // A successful response with a null body is treated as an error. An empty
                        // list still counts as Success.
                        val categoryList = response.body()
                        if (categoryList != null)
                        {
                            ApiResponse.Success(categoryList)
                        } else
                        {
                            ApiResponse.Error("Received null response body")
                        }
                    }
                    else
                    {
                        // Handling Api errors
                        ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
                    }
                } catch (e: IOException)
                {
                    // Handle Internet errors
                    ApiResponse.Error("Internet connection issue. Please try again.")
                } catch (e: HttpException)
                {
                    // Handle server errors
                    ApiResponse.Error("Server error: ${e.message()}")
                } catch (e: Exception)
                {
                    // Handle unexpected errors
                    ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
                }
            }
        }
    // getProductByCategoryId
    override suspend fun getProductByCategoryId(id: Int): ApiResponse<List<ProductByCategoryItem1>> {

            // This follows the same shape as getCategoryList: IO dispatcher, null-body check, then
            // catches ordered from most to least specific.
            return withContext(Dispatchers.IO)
            {
                try
                {
                    //API Call to fetch Products on basic of CategoryId through retrofit service
                    val response = apiService.getProductByCategoryId(id)

                    // Now processing through response
                    if (response.isSuccessful)
                    {
                        val productByCategoryList = response.body()
                        if (productByCategoryList != null)
                        {
                            ApiResponse.Success(productByCategoryList)
                        }
                        else
                        {
                            ApiResponse.Error("Received null response body")
                        }
                    }
                    else
                    {
                        //handling API errors
                        ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
                    }
                }
                catch (e: IOException)
                {
                    // Handling Internet connection issue
                    ApiResponse.Error("Internet connection issue. Please try again.")
                }
                catch (e: HttpException)
                {
                    // handling Server Errors
                    ApiResponse.Error("Server error: ${e.message()}")
                }
                catch (e: Exception)
                {
                    //handling Unexpected errors
                    ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
                }
            }
        }
    // callProductRequest
    override suspend fun callProductRequest(saveProductAllocationRequest1: SaveProductAllocationRequest1): ApiResponse<ProductRequest1> {
            // try is used as an expression, so each branch, including the when below, must
            // evaluate to an ApiResponse.
            return try
            {
                val response = apiService.callProductRequest(saveProductAllocationRequest1)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        ApiResponse.Success(responseBody)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                else
                {
                    // Only failed statuses reach this point. 404 and 400 have fixed texts, and
                    // every other code reports the code and message.
                    when (response.code()) {
                        404 -> {
                            ApiResponse.Error("No Content:The Service was not found")
                        }
                        400 -> {
                            ApiResponse.Error("Data Not Found")  //data not found
                        }
                        else -> {
                            ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                        }
                    }
                }
            }
            catch (e: IOException)
            {
                // Network failures such as no connectivity or timeouts surface as IOException and
                // keep the exception as the cause.
                ApiResponse.Error("Internet Connection issue. Please try again.", e)
            } catch (e: HttpException)
            {
                ApiResponse.Error("Server Error: ${e.message}", e)
            } catch (e: Exception)
            {
                ApiResponse.Error("Unexpected Error: ${e.message}", e)
            }
        }
}
