/*
 * Declares the HTTP API as a Retrofit interface: each suspend method describes one request by
 * verb, relative path, query parameters and an optional Gson-serialized body, and Retrofit turns
 * calls into requests at run time. The instance comes from RetrofitBuilder.getApiService, which
 * picks one of two base URLs by roleId and adds a bearer header only when roleId is 1; every path
 * here is resolved against whichever base URL that instance was built with. Results come back
 * wrapped in Response, so a non-2xx status does not throw: callers must check isSuccessful before
 * reading body(). Network failures still surface as exceptions from the suspending call.
 */
package com.caltara.driverridercab.networkResponse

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

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds a proxy for this interface, so any method added here needs a verb annotation and
 * a Response or body return type. Because the paths have no leading slash, they are appended to
 * the base URL's own path rather than replacing it.
 */
public interface RetrofitService {

    /**
     * The request object is written as JSON by the Gson converter that RetrofitBuilder registers.
     * No key query is sent with this call, unlike most other api/users endpoints.
     */
    @POST("api/users/Login")
    suspend fun getlogin(
        @Body loginReuest: LoginReuest
    ): Response<LoginResponseData>

    /**
     * POST with only query parameters, so Retrofit sends an empty request body. Both the user id
     * and the key go into the URL query string.
     */
    @POST("api/users/Logout")
    suspend fun getLogout(
        @Query("UserId") UserId: String,
        @Query("key") key: String
    ): Response<LogoutResponse>

    @GET("api/users/GetUserById")
    suspend fun getProfileGetUserById(
        @Query("UserId") UserId: String,
        @Query("key") key: String
    ): Response<GetProfileResponseData>

    /**
     * The wire name is the annotation value, MemberId, not the Kotlin parameter name, so renaming
     * the parameter changes nothing on the server side.
     */
    @GET("api/users/GetAllDashboardData")
    suspend fun getGetAllDashboardData(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<DashBoardResponse>

    @POST("api/users/ChangePassword")
    suspend fun getChangePassword(
        @Query("key") key: String,
        @Body changePasswordRequest: ChangePasswordRequest
    ): Response<ChangePasswordResponse>

    @POST("api/users/Registration")
    suspend fun getRegistration(
        @Query("key") key: String,
        @Body registrationRequest: RegistrationRequest
    ): Response<RegistrationResponse2>

    @GET("api/users/GetALlServicesCategory")
    suspend fun getAllServicesCategory(
        @Query("key") key: String
    ): Response<List<GetALlServicesCategoryResponseDataItem>>

    /**
     * The Int is turned into text for the query, so stateId 7 becomes Id=7 in the URL.
     */
    @GET("api/users/GetDistrictByStateId")
    suspend fun getGetDistrictByStateId(
        @Query("Id") stateId: Int,
        @Query("key") key: String
    ): Response<List<GetAllDistricResponseDataItem>>

    @GET("api/users/GetAllState")
    suspend fun getAllGetAllState(
        @Query("key") key: String
    ): Response<List<GetAllStateResponseDataTypeItem>>

    @POST("api/users/UpdateProfile")
    suspend fun getUpdateProfile(
        @Query("key") key: String,
        @Body profileRequest: UpdateUserfProfileRequest
    ): Response<UpdateProfileResponse>

    /**
     * Belongs to a second path family (User, UserLeaves, ServiceLeads, ProductAllocation) whose
     * methods take no key parameter. Callers identify themselves here by the body alone, or by the
     * bearer header when the service was built for roleId 1.
     */
    @POST("User/Login/Login")
    suspend fun login1(
        @Body loginReuest: LoginReuest1
    ): Response<LoginDataResponse1>


    /**
     * The query name is lowercase id here, while other endpoints use Id; the server sees the exact
     * spelling given.
     */
    @GET("UserLeaves/GetLeaveByUserId")
    suspend fun getLeaveDatabyUserId(
        @Query("id") id: Int
    ): Response<List<LeaveDataByUserIdItem>>

    @POST("UserLeaves/AddLeave")
    suspend fun applyLeave(
        @Body leaveRequest1: LeaveDataByUserIdItem
    ): Response<LeaveResponse1>

    @POST("UserLeaves/UpdateLeave")
    suspend fun updateLeave(
        @Body leaveRequest1: LeaveDataByUserIdItem
    ) : Response<LeaveResponse1>

    /**
     * The body is parsed as a String by the Gson converter, so the server reply must be something
     * Gson can read as a string.
     */
    @POST("UserLeaves/Delete")
    suspend fun deleteLeave(
        @Query("id")id: Int
    ) : Response<String>

    /**
     * The id replaces the {id} placeholder, so id 42 requests ServiceLeads/GetLeadsByPartnerId/42.
     * Path values are URL-encoded by Retrofit.
     */
    @GET("ServiceLeads/GetLeadsByPartnerId/{id}")
    suspend fun getLeadsDatabyUserId(
        @Path("id") id: Int
    ): Response<List<UserLeadsResponseByUserIdItem1>>

    @POST("ServiceLeads/UpdateServiceLeads")
    suspend fun saveLeads(
        @Body leadsRequest1: ServiceLeadRequest1
    ) : Response<List<ServiceLeadResponse1>>

    /**
     * Query names LeadId and Userid are sent with this exact casing; both Ints become their
     * decimal text.
     */
    @POST("ServiceLeads/AcceptLead")
    suspend fun acceptLeads(
        @Query("LeadId")LeadId: Int,
        @Query("Userid")Userid: Int
    ) : Response<AcceptLeadResponse>

    /**
     * Returns the list of allocation requests for one user, with the user id taken from the path
     * segment rather than a query parameter.
     */
    @GET("ProductAllocationRequest/GetProductByUserID/{id}")
    suspend fun getProductAllocation(
        @Path("id") id: Int
    ): Response<List<GetProductAllocationDataItem1>>

    @POST("ProductAllocationRequest/UpdatePartnerProductRequest")
    suspend fun updateProductAllocationRequestData(
        @Body updateProductAllocation2: UpdateProductAllocation2
    ) : Response<UpdateProuctRequestResponse1>

    /**
     * A POST with only a path value, so the request body is empty and the deleted id travels in
     * the URL.
     */
    @POST("ProductAllocationRequest/Delete/{id}")
    suspend fun deleteProductRequestAllocation(
        @Path("id") id: Int
    ) : Response<ProductDeleteResponse1>

    @POST("ProductAllocationRequest/SaveProductAllocationRequest")
    suspend fun callProductRequest(
        @Body saveProductAllocationRequest: SaveProductAllocationRequest1
    ) : Response<ProductRequest1>

    @GET("ProductAllocation/GetPartnerStockByPartnerId/{id}")
    suspend fun getProductByUserId(
        @Path("id") id: Int
    ): Response<List<ProductDatabyUserIdItem1>>

    @GET("ProductAllocation/GetProductByCalegoryId/{id}")
    suspend fun getProductByCategoryId(
        @Path("id") id: Int
    ): Response<List<ProductByCategoryItem1>>

    @POST("ProductAllocation/UpdatePartnerProductStock")
    suspend fun updateProductRequest(
        @Body updateProductRequest: UpdateProductAllocationRequest1
    ) : Response<UpdateProuctRequestResponse1>

    /**
     * Takes no parameters, so the URL is just the base URL plus this path.
     */
    @GET("ProductAllocation/GetAllCategory")
    suspend fun getCategoryList(
    ): Response<List<CategoryListItem1>>

    @GET("User/GetUserProfile/{id}")
    suspend fun getUserProfile(
        @Path("id") id: Int
    ): Response<UserProfileRoleId>

    @POST("User/ChangePassword")
    suspend fun getChangePasswordrole(
        @Body changePasswordRequest: ChangePassword1Reuest1
    ): Response<ChangePassword1Response>

    @POST("User/UpdateUserProfile")
    suspend fun updateProfile(
       @Body updateProfile : UpdateProfileRequest1
    ): Response<UpdateProfileResponse1>

    /**
     * Returns the raw ResponseBody with no conversion, so the caller reads the bytes itself and
     * must close the body.
     */
    @POST("User/Logout/Logout")
    suspend fun logoutUser(
        @Query("UserId") UserId: Int
    ): Response<ResponseBody>


    /**
     * A bare path with no folder prefix, so it resolves directly under the base URL's path.
     */
    @GET("AllServiceList")
    suspend fun getAllServiceListList(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<AllServiceListResponseDataItem>>


    /**
     * The id is nullable: when it is null, Retrofit omits the Id parameter entirely instead of
     * sending an empty value.
     */
    @POST("DeleteService")
    suspend fun getDeleteService(
        @Query("Id") id: Int?,
        @Query("key") key: String
    ): Response<String>

    @POST("AddService")
    suspend fun getAddService(
        @Query("key") key: String,
        @Body addServiceRequest: AddServicerequest
    ): Response<AddServiceResponse>

    @GET("AddServiceCategoryTypeList")
    suspend fun getAddServiceCategoryTypeList(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<AddServiceCategoryTypeListDataResponseItem>>

    @POST("AddServiceCategoryType")
    suspend fun getAddServiceCategoryType(
        @Query("key") key: String,
        @Body addServiceCategoryTypeRequest: AddServiceCategoryTyperequest
    ): Response<AddServiceCategoryTypeResponse>

    /**
     * Same nullable Id rule as DeleteService: a null id sends only the key.
     */
    @POST("DeleteAddServiceCategoryType")
    suspend fun getDeleteAddServiceCategoryType(
        @Query("Id") id: Int?,
        @Query("key") key: String
    ): Response<String>

    @GET("CompanyBannersList")
    suspend fun getCompanyBannersList(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<ListCompanyBannerDataItem>>

    /**
     * Unlike the service deletions, the Id here is non-null, so it is always present in the query
     * string.
     */
    @POST("DeleteCompanyBanners")
    suspend fun getDeleteCompanyBanners(
        @Query("Id") id: Int,
        @Query("key") key: String
    ): Response<String>


    @POST("AddCompanyBanners")
    suspend fun AddCompanyBanners(
        @Query("key") key: String,
        @Body addCompanyBannerReuest: AddCompanyBannerReuest
    ): Response<CompanyBaneerResponse>

    @POST("AddCompanyOffersBanner")
    suspend fun getAddCompanyOffersBanner(
        @Query("key") key: String,
        @Body addCompanyOffersBannerReuest: CompanyOffersBannerRequest
    ): Response<CompanyOffersBannerResPonse>

    @GET("CompanyOffersBannerList")
    suspend fun getCompanyOffersBannerList(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<CompanyOffersBannerDataListItem>>

    @POST("DeleteCompanyOffersBanner")
    suspend fun getDeleteCompanyOffersBanner(
        @Query("Id") id: Int,
        @Query("key") key: String
    ): Response<String>

    @GET("GalleryBannersList")
    suspend fun getGalleryBannersList(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<AddGalleryBannerListDataItem>>

    @POST("AddGalleryBanners")
    suspend fun AddGalleryBanners(
        @Query("key") key: String,
        @Body addGalleryBannerReuest: AddGalleryBannersRequest
    ): Response<AddGalleryBannersResponse>

    @POST("DeleteGalleryBanners")
    suspend fun getDeleteGalleryBanners(
        @Query("Id") id: Int,
        @Query("key") key: String
    ): Response<String>

    @GET("GetAllFeedBack")
    suspend fun getGetAllFeedBack(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<FeedBacktResponseListItem>>

    @GET("GetAllLeads")
    suspend fun getGetAllLeads(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<GetAllLeadsResponseListItem>>

    @GET("GetAllCategory")
    suspend fun getGetAllCategory(
        @Query("MemberId") UserId: String,
        @Query("key") key: String
    ): Response<List<GetAllCategoryDataItem>>

    /**
     * Query parameters appear in the URL in declaration order, e.g.
     * MemberId=5&categoryId=3&key=..., and each value is URL-encoded.
     */
    @GET("GetServiceCategoryTypeByCategory")
    suspend fun GetServiceCategoryTypeByCategory(
        @Query("MemberId") UserId: String,
        @Query("categoryId") categoryId: Int,
        @Query("key") key: String
    ): Response<List<GetServiceCategoryTypeByCategoryResponseDataItem>>

    /**
     * The url value travels as a query parameter, so Retrofit percent-encodes its reserved
     * characters, such as ? and &, before sending. The op string picks which entry the server
     * updates.
     */
    @POST("UpdateSocialMedia")
    suspend fun getUpdateSocialMedia(
        @Query("op") op: String,
        @Query("url") url: String,
        @Query("MemberId") MemberId: String,
        @Query("key") key: String
    ): Response<getUpdateSocialMediaResponse>

    /**
     * Carries the same op and MemberId pair as UpdateSocialMedia, but without a url, and parses
     * the reply into its own response type.
     */
    @POST("DeleteSocialMedia")
    suspend fun getDeleteSocialMedia(
        @Query("op") op: String,
        @Query("MemberId") MemberId: String,
        @Query("key") key: String
    ): Response<getDeleteSocialMediaResponse>
}
