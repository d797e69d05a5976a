/*
 * Implements Repository on top of RetrofitService. Apart from early exits on a null id, each
 * override makes one service call and turns the outcome into ApiResponse.Success or
 * ApiResponse.Error, so callers get a value back instead of an exception. In most methods a 2xx
 * reply with a body becomes Success, while a null body, a non-2xx status, an IOException, an
 * HttpException or any other exception becomes Error with a message chosen by status code or
 * exception type. Coroutine cancellation is the one failure that is rethrown. The class holds no
 * state between calls beyond its two constructor fields, and only login1 and getlogin write to the
 * shared preferences. Some methods switch to Dispatchers.IO with withContext, and the others run
 * in the caller's coroutine context.
 */
package com.caltara.driverridercab.repository

import android.util.Log
import com.caltara.adorepartner.NavSettingAllUI.getDeleteSocialMediaResponse
import com.caltara.adorepartner.database.AcceptLeadResponse
import com.caltara.adorepartner.database.AddCompanyBannerReuest
import com.caltara.adorepartner.database.AddGalleryBannerListDataItem
import com.caltara.adorepartner.database.AddGalleryBannersRequest
import com.caltara.adorepartner.database.AddGalleryBannersResponse
import com.caltara.adorepartner.database.AddServiceCategoryTypeListDataResponseItem
import com.caltara.adorepartner.database.AddServiceCategoryTypeResponse
import com.caltara.adorepartner.database.AddServiceCategoryTyperequest
import com.caltara.adorepartner.database.AddServiceResponse
import com.caltara.adorepartner.database.AddServicerequest
import com.caltara.adorepartner.database.AllServiceListResponseDataItem
import com.caltara.adorepartner.database.CategoryListItem1
import com.caltara.adorepartner.database.ChangePassword1Response
import com.caltara.adorepartner.database.ChangePassword1Reuest1
import com.caltara.adorepartner.database.ChangePasswordRequest
import com.caltara.adorepartner.database.ChangePasswordResponse
import com.caltara.adorepartner.database.CompanyBaneerResponse
import com.caltara.adorepartner.database.CompanyOffersBannerDataListItem
import com.caltara.adorepartner.database.CompanyOffersBannerRequest
import com.caltara.adorepartner.database.CompanyOffersBannerResPonse
import com.caltara.adorepartner.database.DashBoardResponse
import com.caltara.adorepartner.database.FeedBacktResponseListItem
import com.caltara.adorepartner.database.GetALlServicesCategoryResponseDataItem
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.adorepartner.database.GetAllDistricResponseDataItem
import com.caltara.adorepartner.database.GetAllLeadsResponseListItem
import com.caltara.adorepartner.database.GetAllStateResponseDataTypeItem
import com.caltara.adorepartner.database.GetProductAllocationDataItem1
import com.caltara.adorepartner.database.GetProfileResponseData
import com.caltara.adorepartner.database.GetServiceCategoryTypeByCategoryResponseDataItem
import com.caltara.adorepartner.database.LeaveDataByUserIdItem
import com.caltara.adorepartner.database.LeaveResponse1
import com.caltara.adorepartner.database.ListCompanyBannerDataItem
import com.caltara.adorepartner.database.LoginDataResponse1
import com.caltara.adorepartner.database.LoginResponseData
import com.caltara.adorepartner.database.LoginReuest
import com.caltara.adorepartner.database.LoginReuest1
import com.caltara.adorepartner.database.LogoutResponse
import com.caltara.adorepartner.database.ProductByCategoryItem1
import com.caltara.adorepartner.database.ProductDatabyUserIdItem1
import com.caltara.adorepartner.database.ProductDeleteResponse1
import com.caltara.adorepartner.database.ProductRequest1
import com.caltara.adorepartner.database.RegistrationRequest
import com.caltara.adorepartner.database.RegistrationResponse2
import com.caltara.adorepartner.database.SaveProductAllocationRequest1
import com.caltara.adorepartner.database.ServiceLeadRequest1
import com.caltara.adorepartner.database.ServiceLeadResponse1
import com.caltara.adorepartner.database.UpdateProductAllocation2
import com.caltara.adorepartner.database.UpdateProductAllocationRequest1
import com.caltara.adorepartner.database.UpdateProfileRequest1
import com.caltara.adorepartner.database.UpdateProfileResponse
import com.caltara.adorepartner.database.UpdateProfileResponse1
import com.caltara.adorepartner.database.UpdateProuctRequestResponse1
import com.caltara.adorepartner.database.UpdateUserfProfileRequest
import com.caltara.adorepartner.database.UserLeadsResponseByUserIdItem1
import com.caltara.adorepartner.database.UserProfileRoleId
import com.caltara.adorepartner.database.getUpdateSocialMediaResponse
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitService
import com.caltara.driverridercab.response.ApiResponse
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

// Repository calls that fetch and change lead and product allocation data
// through the Retrofit service, mapping each response or failure to an ApiResponse.
class RepositoryClass(
    private val apiService: RetrofitService,
    private val sharedPreferences: SharePrefranceClass
) : Repository {








    /**
     * Sends leadId and userid to the service and runs in the caller's coroutine context, with no
     * dispatcher switch. A 2xx reply with a body becomes Success, and 400 and 404 get fixed texts.
     * Any other status falls to the else branch, so a 500 with reason Internal Server Error yields
     * "Error: 500 - Internal Server Error".
     */
    override suspend fun acceptLeads(leadId: Int, userid: Int): ApiResponse<AcceptLeadResponse> {
        return try {
            val response = apiService.acceptLeads(leadId,userid)
            if (response.isSuccessful) {
                // isSuccessful covers codes 200 to 299. Retrofit leaves the body null for 204 and
                // 205, so those replies reach the elvis branch and come back as Error even though
                // the server accepted the call.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            }
            else {
                // Only non-2xx codes reach this when. Each branch builds a new Error, and the
                // method does not retry.
                when (response.code()) {
                    400 -> ApiResponse.Error("Data Not Found")
                    404-> ApiResponse.Error("No Content:The Service was not found")
                    else-> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")

                }
            }
        }
        catch (e: IOException) {
            // IOException is caught first because connection failures, timeouts and failed reads
            // all derive from it. The exception is passed to Error along with the text, so the
            // caller can inspect the cause.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // HttpException gets its own branch ahead of the catch-all so that it keeps the Server
            // Error label. The exception's message is placed in the text.
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            // CancellationException must be rethrown. If it were swallowed here, a cancelled
            // coroutine would turn into an ordinary Error result and the caller would keep running
            // after its scope was cancelled.
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }    }

    /**
     * Sends the UpdateProductAllocation2 object and maps the result with the same status table as
     * acceptLeads: 400 gives Data Not Found, 404 gives the not-found text, and everything else
     * gives the code and reason. The reply type, UpdateProuctRequestResponse1, is the same one
     * updateProductRequest returns.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Removes the allocation with the given id. A successful delete still needs a body to count as
     * Success, so a 2xx reply with no body, such as 204, is reported as Error.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Fetches the allocation items for id. An empty JSON array is a non-null list, so it comes
     * back as Success with zero items. Only a missing body becomes Error.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Wraps the call in withContext(Dispatchers.IO), so the request and the body handling run on
     * the IO pool and the result is handed back to the caller's dispatcher. Unlike the methods
     * above, there are no 400 or 404 cases: every non-2xx status becomes one message built from
     * the code and the reason.
     */
    override suspend fun getLeadsDatabyUserId(id: Int): ApiResponse<List<UserLeadsResponseByUserIdItem1>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = apiService.getLeadsDatabyUserId(id)
                if (response.isSuccessful) {
                    response.body()?.let {
                        ApiResponse.Success(it)
                    } ?: ApiResponse.Error("Received null response body")
                } else {
                    // A 404 whose reason is Not Found gives "ErrorgetLeadsDatabyUserId: 404 - Not
                    // Found". The prefix is written with no space.
                    ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
                }
            } catch (e: IOException) {
                // In this group of IO-wrapped methods the IOException is not attached to the
                // Error, so only the text reaches the caller.
                ApiResponse.Error("Internet connection issue. Please try again.")
            } catch (e: HttpException) {
                // e.message() is HttpException's own accessor for the HTTP reason phrase, not
                // Throwable.message. The text therefore differs from the Server Error messages
                // that other methods build from e.message.
                ApiResponse.Error("Server error: ${e.message()}")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                // localizedMessage can be null. In that case the template prints "Unexpected
                // error: null".
                ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
            }
        }
    }



// getProductByUserId
        override suspend fun getProductByUserId(id: Int): ApiResponse<List<ProductDatabyUserIdItem1>> {
            // Has the same shape as getLeadsDatabyUserId and also runs on Dispatchers.IO, but
            // checks for null explicitly instead of using let and an elvis. Non-2xx replies use
            // the ErrorgetLeadsDatabyUserId prefix in their text.
            return withContext(Dispatchers.IO) {
                try {
                    val response = apiService.getProductByUserId(id)
                    if (response.isSuccessful) {
                        val body = response.body()
                        // The if/else is the last expression of the try, so its value becomes the
                        // result of withContext and then of the method.
                        if (body != null) ApiResponse.Success(body)
                        else ApiResponse.Error("Received null response body")
                    } else {
                        ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
                    }
                } catch (e: IOException) {
                    ApiResponse.Error("Internet connection issue. Please try again.")
                } catch (e: HttpException) {
                    ApiResponse.Error("Server error: ${e.message()}")
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
                }
            }
        }

    //updateProductRequest
    override suspend fun updateProductRequest(updateProductAllocationRequest1: UpdateProductAllocationRequest1): ApiResponse<UpdateProuctRequestResponse1> {
        // Uses try as a statement, with a return in each branch, instead of returning the try
        // expression. The results match updateProductAllocationRequestData, and both methods
        // return UpdateProuctRequestResponse1.
        try {
            val response = apiService.updateProductRequest(updateProductAllocationRequest1)
            // The conditions of this when are tested top down, with success first. The 404 and 400
            // checks are only reached for non-2xx replies, and their order has no effect because
            // one code cannot match both.
            return when {
                response.isSuccessful -> {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        ApiResponse.Success(responseBody)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                }
                response.code() == 404 -> ApiResponse.Error("No Content:The Service was not found")
                response.code() == 400 -> ApiResponse.Error("Data Not Found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            return ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            return ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    //getCategory list
    override suspend fun getCategoryList(): ApiResponse<List<CategoryListItem1>> {
            // Takes no argument and fetches the full category list on Dispatchers.IO. The steps
            // mirror getLeadsDatabyUserId, including the same text prefix for non-2xx replies.
            return withContext(Dispatchers.IO)
            {
                try
                {
                    //API Call:-
                    val response = apiService.getCategoryList()
                    //Processing response
                    if (response.isSuccessful)
                    {
                        // A null body and an empty list are told apart here: [] gives Success with
                        // no items, while null gives Error.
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
                    // Sits before the generic Error so that a cancelled withContext block passes
                    // its cancellation out to the caller's scope instead of producing a result.
                    if (e is CancellationException) throw e
                    // Handle unexpected errors
                    ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
                }
            }
        }
    // getProductByCategoryId
    override suspend fun getProductByCategoryId(id: Int): ApiResponse<List<ProductByCategoryItem1>> {

            // Fetches the products for one category id on Dispatchers.IO, with the same mapping as
            // getCategoryList. The id is sent as given, with no range check, so the server decides
            // how to answer a zero or negative id.
            return withContext(Dispatchers.IO)
            {
                try
                {
                    //API Call to fetch Products on basic of CategoryId through retrofit service
                    val response = apiService.getProductByCategoryId(id)

                    // Now processing through response
                    if (response.isSuccessful)
                    {
                        // An empty product list for a category that has no products still counts
                        // as Success. Callers have to test for emptiness themselves.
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
                    if (e is CancellationException) throw e
                    //handling Unexpected errors
                    ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
                }
            }
        }
    // callProductRequest
    override suspend fun callProductRequest(saveProductAllocationRequest1: SaveProductAllocationRequest1): ApiResponse<ProductRequest1> {
            // Submits the SaveProductAllocationRequest1 without a dispatcher switch. The when on
            // the code maps 404 and 400 to fixed texts, and any other failure keeps its code and
            // reason: a 409 Conflict, for example, gives "Error: 409 - Conflict".
            return try
            {
                val response = apiService.callProductRequest(saveProductAllocationRequest1)
                // The body type here is ProductRequest1, which is not the request type that was
                // sent.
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
                ApiResponse.Error("Internet Connection issue. Please try again.", e)
            } catch (e: HttpException)
            {
                // This branch and its two neighbours attach the caught exception to the Error, as
                // acceptLeads does.
                ApiResponse.Error("Server Error: ${e.message}", e)
            } catch (e: Exception)
            {
                if (e is CancellationException) throw e
                ApiResponse.Error("Unexpected Error: ${e.message}", e)
            }
        }
    // Leave and lead network calls through the Retrofit service, with their
    // responses and failures mapped to ApiResponse values.

    override suspend fun saveLeads( serviceLeadRequest1: ServiceLeadRequest1):  ApiResponse<List<ServiceLeadResponse1>>  = withContext(Dispatchers.IO) {
        // saveLeads has an expression body over withContext(Dispatchers.IO), so the value of this
        // try is the function's result. A successful save returns the list of ServiceLeadResponse1
        // items from the server. Non-2xx replies use their own "Error saveLeads" prefix and are
        // not split into 400 and 404 cases.
        try {
            val response: Response<List<ServiceLeadResponse1>> = apiService.saveLeads(serviceLeadRequest1)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    ApiResponse.Success(data)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else {
                // A 500 with reason Server Error becomes "Error saveLeads: 500 - Server Error".
                ApiResponse.Error("Error saveLeads: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server error: ${e.message()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
        }
    }


    /**
     * Fetches the leave entries for a user id on Dispatchers.IO. The explicit Response type on the
     * next line only states what the service returns. The mapping matches getLeadsDatabyUserId,
     * including its message prefix.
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
                // Any non-2xx status, 400 and 404 included, ends up in this one branch.
                ApiResponse.Error("ErrorgetLeadsDatabyUserId: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server error: ${e.message()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected error: ${e.localizedMessage}")
        }
    }


    /**
     * Deletes the leave with id and expects a String body. Only 404 has its own text, so a 400
     * goes to the general branch as "Error: 400 - Bad Request". applyLeave and updateLeave instead
     * map 400 to Data Not Found.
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
                // Only reached when the reply is not 2xx, because the success condition comes
                // first in this when.
                response.code() == 404 -> {
                    ApiResponse.Error("No Content: The service was not found")
                }

                else -> {
                    ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }catch (e: IOException){
            // The IOException is dropped here, and only the message text goes back.
            ApiResponse.Error("Internet Connection issue. Please try again.")
        }catch (e: HttpException){
            ApiResponse.Error("Server Error: ${e.message}")
        }catch (e: Exception){
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }



    /**
     * Sends a whole LeaveDataByUserIdItem as the new leave, the same type that
     * getLeaveDatabyUserId returns for each entry. The branches run top down: success, then 400,
     * then 404, then the catch-all with the code and reason.
     */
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
            // The cause is passed on as the second argument, as in updateLeave, unlike
            // deleteLeave.
            ApiResponse.Error("Internet Connection issue. Please try again.",e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}",e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}",e)
        }
    }


    /**
     * Takes the same item type as applyLeave and maps its result the same way. The two methods
     * differ only in the service call they make.
     */
    override suspend fun updateLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem): ApiResponse<LeaveResponse1> {
        return try {
            val response: Response<LeaveResponse1> = apiService.updateLeave(leaveDataByUserIdItem)
            when {
                response.isSuccessful -> {
                    val updateResponse = response.body()
                    if (updateResponse != null) {
                        // The LeaveResponse1 body is returned exactly as the server sent it. No
                        // field in it is checked before Success is built.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}",e)
        }
    }






    // Repository that wraps the remote API calls and turns each result or failure into an ApiResponse.
    override suspend fun logoutUser(userId: Int): ApiResponse<String> {
        // Unlike the other methods, this one reads the body as raw text through its string() call.
        // A 2xx reply with no body still counts as Success, carrying the text "Success", so this
        // method never reports a null body as Error.
        return try {
            // Each step is logged under the tag LogoutViewModel2. The error branches log before
            // they build the Error, so the log holds the same code and reason that the caller
            // sees.
            Log.d("LogoutViewModel2", "Making API call for userId: $userId")
            val response = apiService.logoutUser(userId)
            if (response.isSuccessful) {
                val responseBody = response.body()?.string()
                Log.d("LogoutViewModel2", "Logout Success: $responseBody")
                // If the server replies with the text "logged out", that text is the Success
                // value. A null body gives "Success" instead.
                ApiResponse.Success(responseBody ?: "Success")
            } else {
                Log.e("LogoutViewModel2", "HTTP Error: ${response.code()} - ${response.message()}")
                // There is no 400 or 404 split here. A 401 with reason Unauthorized gives "Error:
                // 401 - Unauthorized".
                ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            Log.e("LogoutViewModel2", "Network Error: ${e.message}")
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            Log.e("LogoutViewModel2", "Server Error: ${e.message}")
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            // Rethrown before the log line, so a cancellation is not logged as an Unexpected
            // Error.
            if (e is CancellationException) throw e
            Log.e("LogoutViewModel2", "Unexpected Error: ${e.message}")
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     * Fetches a UserProfileRoleId for the id without a dispatcher switch. Only 404 has its own
     * text, and any other failure becomes the code and the reason.
     */
    override suspend fun getUserProfile(id: Int): ApiResponse<UserProfileRoleId> {
        return try {
            val response = apiService.getUserProfile(id)
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    ApiResponse.Success(data)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else {
                // A nested if is used here instead of a when. A 400 therefore gives "Error: 400 -
                // ..." rather than Data Not Found.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    // Implementing the login method from Repository interface
    override suspend fun login1(loginReuest1: LoginReuest1): ApiResponse<LoginDataResponse1> {
        // Runs on Dispatchers.IO because, besides the network call, it writes the login result
        // through sharedPreferences.saveLoginData1 before returning. The write happens only for a
        // non-null 2xx body, so a failed or empty login leaves whatever was stored earlier
        // untouched.
        return withContext(Dispatchers.IO) {
            try {
                val response: Response<LoginDataResponse1> = apiService.login1(loginReuest1)
                if (response.isSuccessful) {
                    val loginResponse = response.body()
                    if (loginResponse != null) {
                        // Log the actual API response
                        Log.d("LoginResponse", "Login Data: $loginResponse")
                        // The data is saved before Success is built, so by the time the caller
                        // sees Success the stored login data already matches it. If saving throws,
                        // the catch-all turns the whole call into an Error even though the server
                        // accepted the login.
                        sharedPreferences.saveLoginData1(loginResponse)
                        ApiResponse.Success(loginResponse)
                    } else {
                        ApiResponse.Error("Received null response body")
                    }
                } else {
                    when (response.code()) {
                        // For login, a 400 is read as wrong credentials, whereas several other
                        // methods in this class call the same status Data Not Found.
                        400 -> ApiResponse.Error("Invalid Credentials")
                        404 -> ApiResponse.Error("No Content: The service was not found")
                        else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                    }
                }
            } catch (io: IOException) {
                ApiResponse.Error("Internet Connection issue. Please try again.")
            } catch (http: HttpException) {
                // http.message() is the reason phrase carried by the HttpException, not the
                // Throwable message.
                ApiResponse.Error("Server Error: ${http.message()}")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ApiResponse.Error("Unexpected Error: ${e.localizedMessage}")
            }
        }
    }

    /**
     * Sends UpdateProfileRequest1 and returns UpdateProfileResponse1, with the same mapping as
     * acceptLeads. It is separate from getUpdateProfile, which takes a key and uses different
     * request and response types.
     */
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
            if (e is CancellationException) throw e
            // Catch all other generic errors
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Builds the error text first and wraps it once. For 400 it reads the server's error body and
     * appends it, so a body of "wrong old password" gives "Bad Request: wrong old password". When
     * errorBody() is null, the text falls back to "Data not found".
     */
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
                    // string() reads the error stream to the end and closes it, so the text can be
                    // read only once. An empty body gives "Bad Request: " with nothing after it,
                    // not the fallback, because the elvis only covers null.
                    400 -> "Bad Request: ${response.errorBody()?.string() ?: "Data not found"}" // Handle 400 error
                    404 -> "No Content: The service was not found"
                    else -> "Error: ${response.code()} - ${response.message()}"
                }
                // The text-only Error built here carries no exception, since this path has none to
                // attach.
                ApiResponse.Error(errorMessage)
            }
        } catch (e: IOException) {
            // Network error or connection issue
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            // Handle other HTTP errors
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Catch all other generic errors
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     Login User; a successful login is saved to the shared preferences
     */

    override suspend fun getlogin(loginRequest: LoginReuest): ApiResponse<LoginResponseData> = withContext(
        Dispatchers.IO
    ) {
        // getlogin has an expression body whose withContext block hands back the try result
        // through the return@withContext label. It writes the result through
        // sharedPreferences.saveLoginData, whereas login1 uses saveLoginData1 with different
        // request and response types.
        return@withContext try {
            val response = apiService.getlogin(loginRequest)
            if (response.isSuccessful) {
                val loginData = response.body()
                if (loginData != null) {
                    Log.d("LoginResponse", "Login Data: $loginData")
                    // The login is stored only after a non-null body arrives. An Error of any kind
                    // leaves the saved login as it was.
                    sharedPreferences.saveLoginData(loginData)
                    ApiResponse.Success(loginData)
                } else {
                    ApiResponse.Error("Received null response body")
                }
            } else {
                when (response.code()) {
                    // As in login1, a 400 is shown as Invalid Credentials. Only 400 and 404 have
                    // fixed texts.
                    400 -> ApiResponse.Error("Invalid Credentials")
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response?.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     ------------------------Get All States-----------------------------
     */
    override suspend fun getAllGetAllState(key: String): ApiResponse<List<GetAllStateResponseDataTypeItem>> {
        // Passes key to the service unchanged. A 2xx reply carrying a list, even an empty one, is
        // Success, and 404 gets its own text. Any other status, including 400, becomes the code
        // and the reason.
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
                ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
       get All District of a state
     */
    override suspend fun getGetDistrictByStateId(stateid: Int, key: String): ApiResponse<List<GetAllDistricResponseDataItem>> {
        // Fetches the districts for stateid. The response is tested for null before each use. If
        // it were null, the first two branches would be skipped and the else text would read
        // "Error: null - null", because the safe calls turn both the code and the message into
        // null.
        return try {
            val response = apiService.getGetDistrictByStateId(stateid, key)
            if (response != null && response.isSuccessful) {
                val districtListdata = response.body()
                if (districtListdata != null) {
                    // An empty district list for a state with none is Success, not Error.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     Get All Service Category
     */
    override suspend fun getAllServicesCategory(key: String): ApiResponse<List<GetALlServicesCategoryResponseDataItem>> {
        // Uses the same null guards as getGetDistrictByStateId. A 404 names the service as not
        // found, while a 500 with reason Server Error gives "Error: 500 - Server Error".
        return try {
            val response = apiService.getAllServicesCategory(key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }


    /*
    get dashboard data
     */
    override suspend fun getGetAllDashboardData(userId: String,key: String): ApiResponse<DashBoardResponse> {
        // Takes userId as a String, not an Int, and returns one DashBoardResponse object rather
        // than a list. The mapping and the null guards follow getGetDistrictByStateId.
        return try {
            val response = apiService.getGetAllDashboardData(userId,key)
            // userId is passed through unchecked; any value the server rejects comes back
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    // Suspend calls that go through the API service. Each call maps the HTTP response,
    // or any thrown exception, to an ApiResponse.

    override suspend fun getProfileGetUserById(userId: String, key: String): ApiResponse<GetProfileResponseData> {
        // Fetches the profile for userId together with the key. Only 404 gets its own text, and no
        // dispatcher switch is made, so the call runs in the caller's context.
        return try {
            val response: Response<GetProfileResponseData> =
                apiService.getProfileGetUserById(userId, key)

            if (response.isSuccessful) {
                // The let runs only for a non-null body. The elvis then supplies the Error when
                // the body is null.
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else if (response.code() == 404) {
                ApiResponse.Error("No Content: The service was not found")
            } else {
                ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        }
        catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.")
        }
        catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        }
        catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     * Sends the key and then the request, matching the argument order of the service call. 400 and
     * 404 get fixed texts, and every catch passes the exception along with its message.
     */
    override suspend fun getUpdateProfile(key: String, request: UpdateUserfProfileRequest): ApiResponse<UpdateProfileResponse> {
        return try {
            val response = apiService.getUpdateProfile(key, request)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Sends the url and user id as separate arguments; the result mapping matches getUpdateProfile.
     */
    override suspend fun getUpdateSocialMedia(
        op: String,
        url: String,
        userId: String,
        key: String
    ): ApiResponse<getUpdateSocialMediaResponse> {
        // The four strings go to the service in the order op, url, userId, key. All of them are
        // String, so the compiler would not catch a swap between them.
        return try {
            val response = apiService.getUpdateSocialMedia(op, url, userId, key)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    // The 400 text here is "Data not found", with a lowercase n. Callers that
                    // compare messages must match the exact case.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    override suspend fun getDeleteSocialMedia(
        op: String,
        userId: String,
        key: String
    ): ApiResponse<getDeleteSocialMediaResponse> {
        // Passes op, userId and key in that order and has no url argument. As with
        // getUpdateSocialMedia, all three are String, so a swap between them would compile without
        // complaint.
        return try {
            val response = apiService.getDeleteSocialMedia(op, userId, key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    /**
     * Sends the request object with the key; results map as in getUpdateProfile.
     */
    override suspend fun getAddServiceCategoryType(
        key: String,
        addServiceCategoryTyperequest: AddServiceCategoryTyperequest
    ): ApiResponse<AddServiceCategoryTypeResponse> {
        // A 2xx reply with a body becomes Success with the AddServiceCategoryTypeResponse. A 400
        // here gives the fixed "Data not found" text and no error body is read, unlike
        // AddGalleryBanners and getAddService.
        return try {
            val response = apiService.getAddServiceCategoryType(key, addServiceCategoryTyperequest)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    // Repository calls that send requests to the server through the Retrofit service
    // and turn each outcome into an ApiResponse.




    override suspend fun getRegistration(
        key: String,
        registrationRequest: RegistrationRequest
    ): ApiResponse<RegistrationResponse2> {
        // Sends the key and the RegistrationRequest. A 400 is taken to mean the user already
        // exists and becomes "User Already Registered". Any status other than 400 and 404 uses the
        // "ErrorRegistered" prefix, for example "ErrorRegistered: 500 - Internal Server Error".
        return try {
            val response = apiService.getRegistration(key, registrationRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    400 -> {
                        ApiResponse.Error("User Already Registered")
                    }
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("ErrorRegistered: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            // Network failures during registration carry the exception, so the caller can tell a
            // timeout from a refused connection by its type.
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    override suspend fun getLogout(userId: String?, key: String): ApiResponse<LogoutResponse> {

        return try {
            // The null check sits inside the try, but its return leaves the function at once. No
            // request is sent and none of the catches is involved.
            if (userId == null) {
                return ApiResponse.Error("User ID cannot be null")
            }

            // From here on, userId is smart-cast to a non-null String. Only 404 has a fixed text,
            // so a 400 gives "Error: 400 - Bad Request".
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
            ApiResponse.Error("Internet Connection issue. Please try again.")
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }


    }

    override suspend fun getAddServiceCategoryTypeList(
        userId: String,
        key: String
    ): ApiResponse<List<AddServiceCategoryTypeListDataResponseItem>> {
        // Lists the service category types for userId. An empty list is Success. None of the catch
        // branches here passes the exception along.
        return try {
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }

    }

    override suspend fun AddGalleryBanners(
        key: String,
        addGalleryBannersRequest: AddGalleryBannersRequest
    ): ApiResponse<AddGalleryBannersResponse> {

        // Sends the banner request with the key. For 400, the text of the server's error body goes
        // into the message, so what the user sees depends on what the server sends. With no error
        // body, the text is "Bad Request: Data not found".
        return try {
            val response = apiService.AddGalleryBanners(key, addGalleryBannersRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    // errorBody()?.string() reads and closes the error stream in the caller's
                    // context, because this method makes no withContext switch.
                    400 -> ApiResponse.Error("Bad Request: ${response.errorBody()?.string() ?: "Data not found"}")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }

    }

    override suspend fun getAddService(
        key: String,
        addServicerequest: AddServicerequest
    ): ApiResponse<AddServiceResponse> {
        // Uses the same mapping as AddGalleryBanners, with 404 listed before 400 in the when.
        // Because the codes differ, the order does not change the result.
        return try{
            val response = apiService.getAddService(key, addServicerequest)
            if(response.isSuccessful){
                response.body()?.let {
                    ApiResponse.Success(it)
                }?: ApiResponse.Error("Received null response body")
            }else{
                when (response.code()) {
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    400 -> ApiResponse.Error("Bad Request: ${response.errorBody()?.string() ?: "Data not found"}")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        }catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    // Suspend calls that fetch categories, banners, services and feedback, and change the password,
    // turning each API response into an ApiResponse.

    override suspend fun getGetAllCategory(
        userId: String,
        key: String
    ): ApiResponse<List<GetAllCategoryDataItem>> {
        // Fetches the categories for userId with the key, unlike getCategoryList, which takes no
        // arguments and runs on Dispatchers.IO. Only 404 has a fixed text.
        return try {
            val response = apiService.getGetAllCategory(userId, key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getGalleryBannersList(
        userId: String,
        key: String
    ): ApiResponse<List<AddGalleryBannerListDataItem>> {
        // Returns the gallery banner list for userId. This class caches nothing, so each call
        // makes a fresh request and reflects what the server holds at that moment.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getCompanyBannersList(
        userId: String,
        key: String
    ): ApiResponse<List<ListCompanyBannerDataItem>> {
        // Lists company banners. Any non-2xx reply other than 404 gives the code and the reason,
        // for example "Error: 403 - Forbidden".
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getAllServiceListList(
        userId: String,
        key: String
    ): ApiResponse<List<AllServiceListResponseDataItem>> {
        // Uses the same mapping as getCompanyBannersList. An empty list of services is Success,
        // and only a null body or a failed status is Error.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getGetAllFeedBack(
        userId: String,
        key: String
    ): ApiResponse<List<FeedBacktResponseListItem>> {
        // The IOException text is the same across this class, so a caller cannot tell from the
        // message alone which call lost its connection.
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getChangePassword(
        key: String,
        changePasswordRequest: ChangePasswordRequest
    ): ApiResponse<ChangePasswordResponse> {
        // Differs from getChangePasswordrole in that it takes a key and the ChangePasswordRequest
        // type. Its error mapping is the same, with the 400 text built from the server's error
        // body.
        return try {
            val response = apiService.getChangePassword(key, changePasswordRequest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                // The when yields only the text. Wrapping it once below keeps a single
                // ApiResponse.Error for all three branches, with no exception attached.
                val errorMessage = when (response.code()) {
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
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }
    // Suspend calls to the remote service that map each response or failure to an ApiResponse.


    override suspend fun getCompanyOffersBannerList(
        userId: String,
        key: String
    ): ApiResponse<List<CompanyOffersBannerDataListItem>> {
        // Uses a condition-style when, so success is tried first, then 404, then everything else.
        // An empty list is Success.
        return try {
            val response = apiService.getCompanyOffersBannerList(userId, key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getGetAllLeads(
        userId: String,
        key: String
    ): ApiResponse<List<GetAllLeadsResponseListItem>> {

        // Fetches all leads for userId with the key. It is separate from getLeadsDatabyUserId,
        // which takes an Int id and runs on Dispatchers.IO. Only 404 gets a fixed text.
        return try {
            val response = apiService.getGetAllLeads(userId,key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }

    }
    override suspend fun getDeleteGalleryBanners(
        galleryId: Int,
        key: String
    ): ApiResponse<String> {
        // Deletes the gallery entry with galleryId and expects a String body. A 2xx reply with no
        // body, such as 204, comes back as Error rather than Success.
        return try {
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getDeleteCompanyOffersBanner(
        bannerOfferId: Int,
        key: String
    ): ApiResponse<String> {
        // Deletes the offers banner with bannerOfferId and maps the result the same way as
        // getDeleteGalleryBanners. A 400 gives "Error: 400 - Bad Request".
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getAddCompanyOffersBanner(
        key: String,
        companybannerOffersBannerRequest: CompanyOffersBannerRequest
    ): ApiResponse<CompanyOffersBannerResPonse> {
        // Creates an offers banner. The when tries success, then 400, then 404. For 400, the
        // server's error body text is read once and placed after "Bad Request: ", with "Data not
        // found" used when there is no error body.
        return try {
            val response = apiService.getAddCompanyOffersBanner(key, companybannerOffersBannerRequest)
            when {
                response.isSuccessful -> {
                    val offersResponse = response.body()
                    offersResponse?.let {
                        ApiResponse.Success(it)
                    } ?: ApiResponse.Error("Received null response body")
                }
                response.code() == 400 -> {
                    // Reading the error body consumes it. Any later read of the same response
                    // would not get this text again.
                    val errorMessage = response.errorBody()?.string() ?: "Data not found"
                    ApiResponse.Error("Bad Request: $errorMessage")
                }
                response.code() == 404 -> ApiResponse.Error("No Content: The service was not found")
                else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }
    // Repository over RetrofitService. Each suspend call turns the API response or any
    // failure into an ApiResponse.
    override suspend fun AddCompanyBanners(
        key: String,
        addCompanyBannerReuest: AddCompanyBannerReuest
    ): ApiResponse<CompanyBaneerResponse> {
        // Uses the same mapping as getAddCompanyOffersBanner but builds the 400 text with +
        // instead of a template. The resulting string is the same.
        return try {
            val response = apiService.AddCompanyBanners(key, addCompanyBannerReuest)
            if (response.isSuccessful) {
                response.body()?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Error("Received null response body")
            } else {
                when (response.code()) {
                    400 -> ApiResponse.Error("Bad Request: " + (response.errorBody()?.string() ?: "Data not found"))
                    404 -> ApiResponse.Error("No Content: The service was not found")
                    else -> ApiResponse.Error("Error: ${response.code()} - ${response.message()}")
                }
            }
        } catch (e: IOException) {
            ApiResponse.Error("Internet Connection issue. Please try again.", e)
        } catch (e: HttpException) {
            ApiResponse.Error("Server Error: ${e.message}", e)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}", e)
        }
    }

    override suspend fun getDeleteCompanyBanners(
        bannerId: Int,
        key: String
    ): ApiResponse<String> {
        // Deletes the company banner with bannerId. Only 404 gets a fixed text, and no exception
        // is attached in the catches.
        return try {
            val response = apiService.getDeleteCompanyBanners(bannerId,key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    override suspend fun getDeleteService(
        id: Int?,
        key: String
    ): ApiResponse<String> {
        // A null id is turned into an Error before anything is sent. This check sits outside the
        // try, so it never reaches the catches. Past it, id is smart-cast to Int for the service
        // call.
        return if (id == null) {
            ApiResponse.Error("Service ID cannot be null")
        } else {
            try {
                val response = apiService.getDeleteService(id, key)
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
                if (e is CancellationException) throw e
                ApiResponse.Error("Unexpected Error: ${e.message}")
            }
        }
    }

    override suspend fun getDeleteAddServiceCategoryType(
        id: Int?,
        key: String
    ): ApiResponse<String> {
        // There is no null check here: the nullable id is passed to the service as it is, and the
        // service's declaration decides how a null is sent.
        return try {
            val response = apiService.getDeleteAddServiceCategoryType(id,key)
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
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }

    /**
     * Fetches the list for userId and categoryId. An empty list in the body is still a Success; only
     * a null body becomes an Error.
     */
    override suspend fun GetServiceCategoryTypeByCategory(
        userId: String,
        categoryId: Int,
        key: String
    ): ApiResponse<List<GetServiceCategoryTypeByCategoryResponseDataItem>> {
        // userId is a String and categoryId an Int, and both are passed with the key in that
        // order. Only 404 gets a fixed text.
        return try {
            val response = apiService.GetServiceCategoryTypeByCategory(userId,categoryId,key)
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
            // As elsewhere in this class, cancellation is rethrown before the catch-all can wrap
            // it, so a cancelled caller stops instead of receiving an Error.
            if (e is CancellationException) throw e
            ApiResponse.Error("Unexpected Error: ${e.message}")
        }
    }


}
