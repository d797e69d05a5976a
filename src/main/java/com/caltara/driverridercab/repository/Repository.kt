/*
 * Declares the app's data operations as suspend functions, each returning its result wrapped in
 * ApiResponse with a specific data class as the type argument. The operations cover login,
 * profiles, banners, services, leads, products and leave. Most take a key String: it goes first
 * when a request object is sent and last when only ids are sent. getlogin, login1, getCategoryList
 * and every method from saveLeads onward take no key. The interface holds no state and imposes no
 * call order, but each member must be called from a coroutine or another suspend function.
 */
package com.caltara.driverridercab.repository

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
import com.caltara.driverridercab.response.ApiResponse

/**
 * None of the members has a default body, so each method added here has to be implemented in every
 * implementing class before it compiles again.
 */
interface Repository {

    /**
     * getlogin and login1 are two separate login entries with different request and response
     * types, and neither takes a key.
     */
    suspend fun getlogin(loginReuest: LoginReuest): ApiResponse<LoginResponseData>
    suspend fun login1(loginReuest1: LoginReuest1): ApiResponse<LoginDataResponse1>
    /**
     * Both parameters are String, so swapping userId and key still compiles; every keyed lookup
     * here takes userId first and key last, and callers must follow that order.
     */
    suspend fun getProfileGetUserById(userId: String, key: String): ApiResponse<GetProfileResponseData>
    suspend fun getAddService(key: String, addServicerequest: AddServicerequest): ApiResponse<AddServiceResponse>
    suspend fun getUpdateProfile(key: String, updateUserfProfileRequest: UpdateUserfProfileRequest): ApiResponse<UpdateProfileResponse>
    /**
     * Calls with a String userId send the logged-in member's id alongside the key.
     */
    suspend fun getCompanyOffersBannerList(userId: String, key: String): ApiResponse<List<CompanyOffersBannerDataListItem>>
    suspend fun getRegistration(key: String, registrationRequest: RegistrationRequest): ApiResponse<RegistrationResponse2>

    /**
     * userId is nullable here, unlike the other String user ids, so null is accepted; logoutUser
     * further down is a separate logout that takes an Int id and no key.
     */
    suspend fun getLogout(userId: String?, key: String): ApiResponse<LogoutResponse>
    suspend fun getGetAllFeedBack(userId: String, key: String): ApiResponse<List<FeedBacktResponseListItem>>

    suspend fun getGetAllDashboardData(userId: String, key: String): ApiResponse<DashBoardResponse>


    suspend fun getGetAllLeads(userId: String, key: String): ApiResponse<List<GetAllLeadsResponseListItem>>
    /**
     * AddCompanyBanners and AddGalleryBanners begin with a capital letter, unlike most members,
     * and must be called by those exact names.
     */
    suspend fun AddCompanyBanners(key: String,addCompanyBannerReuest: AddCompanyBannerReuest): ApiResponse<CompanyBaneerResponse>





    suspend fun AddGalleryBanners(key: String,addGalleryBannersRequest: AddGalleryBannersRequest): ApiResponse<AddGalleryBannersResponse>


    suspend fun getCompanyBannersList(userId: String, key: String): ApiResponse<List<ListCompanyBannerDataItem>>
    suspend fun getAddServiceCategoryType(key: String,addServiceCategoryTyperequest: AddServiceCategoryTyperequest): ApiResponse<AddServiceCategoryTypeResponse>
    suspend fun getAddServiceCategoryTypeList(userId: String, key: String): ApiResponse<List<AddServiceCategoryTypeListDataResponseItem>>

    suspend fun getGetAllCategory(userId: String, key: String): ApiResponse<List<GetAllCategoryDataItem>>
    suspend fun getGalleryBannersList(userId: String, key: String): ApiResponse<List<AddGalleryBannerListDataItem>>
    /**
     * getAllGetAllState and getAllServicesCategory take only the key and no user id.
     */
    suspend fun getAllGetAllState(key: String): ApiResponse<List<GetAllStateResponseDataTypeItem>>
    suspend fun getAllServicesCategory(key: String): ApiResponse<List<GetALlServicesCategoryResponseDataItem>>
    /**
     * stateId is an Int, whereas the user ids in this keyed group are Strings.
     */
    suspend fun getGetDistrictByStateId(stateId: Int, key: String): ApiResponse<List<GetAllDistricResponseDataItem>>




    /**
     * This is the only member with no parameters at all.
     */
    suspend fun getCategoryList(): ApiResponse<List<CategoryListItem1>>



    suspend fun getChangePassword(key: String,changePasswordRequest: ChangePasswordRequest): ApiResponse<ChangePasswordResponse>

    /**
     * Keyed deletes return ApiResponse<String> rather than a typed response class; the banner
     * deletes require a non-null Int id.
     */
    suspend fun getDeleteCompanyBanners(id: Int, key: String): ApiResponse<String>

    suspend fun getDeleteGalleryBanners(id: Int, key: String): ApiResponse<String>

    suspend fun getAddCompanyOffersBanner(key: String,companybannerOffersBannerRequest: CompanyOffersBannerRequest): ApiResponse<CompanyOffersBannerResPonse>

    /**
     * id is a nullable Int?, as it is in getDeleteService, so these two deletes accept null where
     * the banner deletes do not.
     */
    suspend fun getDeleteAddServiceCategoryType(id: Int?, key: String): ApiResponse<String>

    /**
     * categoryId sits between userId and key, so the positional order is user, category, key.
     */
    suspend fun GetServiceCategoryTypeByCategory(userId: String, categoryId: Int, key: String): ApiResponse<List<GetServiceCategoryTypeByCategoryResponseDataItem>>

    suspend fun getAllServiceListList(userId: String, key: String): ApiResponse<List<AllServiceListResponseDataItem>>
    suspend fun getDeleteService(id: Int?, key: String): ApiResponse<String>


    suspend fun getDeleteCompanyOffersBanner(id: Int, key: String): ApiResponse<String>

    /**
     * userId is a String here, while most other ids in this interface are Int.
     */
    suspend fun getUpdateSocialMedia(
        op: String,
        url: String,
        userId: String,
        key: String
    ): ApiResponse<getUpdateSocialMediaResponse>
    /**
     * All three parameters are Strings, as are the four of getUpdateSocialMedia, so only their
     * position tells them apart; op comes first and key last in both.
     */
    suspend fun getDeleteSocialMedia(
        op: String,
        userId: String,
        key: String
    ): ApiResponse<getDeleteSocialMediaResponse>


    /**
     * A single request object yields a list of responses rather than one response.
     */
    suspend fun saveLeads(serviceLeadRequest1: ServiceLeadRequest1): ApiResponse<List<ServiceLeadResponse1>>

    /**
     * leadId and userid are both Int, so swapping them compiles without error.
     */
    suspend fun acceptLeads(leadId: Int, userid: Int): ApiResponse<AcceptLeadResponse>
    suspend fun getChangePasswordrole(changePassword1Reuest1: ChangePassword1Reuest1): ApiResponse<ChangePassword1Response>

    suspend fun getUserProfile(id: Int): ApiResponse<UserProfileRoleId>

    /**
     * updateProfile is separate from getUpdateProfile above: it uses different request and
     * response types and takes no key.
     */
    suspend fun updateProfile(updateProfileRequest1: UpdateProfileRequest1):  ApiResponse<UpdateProfileResponse1>

    suspend fun getLeadsDatabyUserId(id: Int):  ApiResponse<List<UserLeadsResponseByUserIdItem1>>


    suspend fun getProductByCategoryId(id: Int):ApiResponse<List<ProductByCategoryItem1>>
    /**
     * getProductByCategoryId and getProductByUserId share the same Int parameter shape but return
     * different item types, so the meaning of the id depends on which method is called.
     */
    suspend fun getProductByUserId(id: Int):ApiResponse<List<ProductDatabyUserIdItem1>>

    /**
     * updateProductAllocationRequestData and updateProductRequest return the same
     * UpdateProuctRequestResponse1 type but take different request types.
     */
    suspend fun updateProductAllocationRequestData(updateProductAllocation2: UpdateProductAllocation2):ApiResponse<UpdateProuctRequestResponse1>

    suspend fun callProductRequest(saveProductAllocationRequest1: SaveProductAllocationRequest1):ApiResponse<ProductRequest1>

    suspend fun updateProductRequest(updateProductAllocationRequest1: UpdateProductAllocationRequest1):ApiResponse<UpdateProuctRequestResponse1>

    suspend fun getProductAllocation(id: Int):ApiResponse<List<GetProductAllocationDataItem1>>

    suspend fun deleteProductRequestAllocation(id: Int):ApiResponse<ProductDeleteResponse1>

    /**
     * The list element type is the same LeaveDataByUserIdItem that applyLeave and updateLeave
     * accept, so an item fetched here can be passed back to updateLeave as it is.
     */
    suspend fun getLeaveDatabyUserId(id: Int):ApiResponse<List<LeaveDataByUserIdItem>>

    suspend fun applyLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem):ApiResponse<LeaveResponse1>

    suspend fun updateLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem):ApiResponse<LeaveResponse1>
    /**
     * Returns ApiResponse<String>, like deleteLeave below and the keyed deletes above.
     */
    suspend fun logoutUser(userId: Int):ApiResponse<String>

    suspend fun deleteLeave(id: Int):ApiResponse<String>

}
