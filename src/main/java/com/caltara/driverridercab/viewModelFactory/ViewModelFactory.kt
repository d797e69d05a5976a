/*
 * Builds the app's ViewModel instances for an Android ViewModelProvider and passes each one its
 * constructor arguments. The provider calls create with the requested class. create walks a fixed
 * list of type checks from top to bottom and constructs the first class that matches.
 * SplashViewModel is built from the string held by the factory, and every other listed ViewModel
 * is built from the single Repository the factory holds. A class that matches no branch makes
 * create throw, so a new ViewModel type can come from this factory only after it gets its own
 * branch here.
 */
package com.caltara.driverridercab.viewModelFactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.ApplyLeaveViewModel1
import com.caltara.adorepartner.LeaveDataByUserModel1
import com.caltara.adorepartner.ProductAllocationViewModel1
import com.caltara.adorepartner.ProductRequestViewModel1
import com.caltara.adorepartner.ProductViewModel1
import com.caltara.adorepartner.ReceiveNotificationViewModel
import com.caltara.adorepartner.SplashActivity.SplashViewModel
import com.caltara.adorepartner.UserLeadsViewModelRoleid2
import com.caltara.adorepartner.ViewModelClass.AddCompanyBannerViewModel
import com.caltara.adorepartner.ViewModelClass.AddGalleryBannersViewModel
import com.caltara.adorepartner.ViewModelClass.AddServiceCategoryTypeListViewModel
import com.caltara.adorepartner.ViewModelClass.AddServiceCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.AddServiceViewModel
import com.caltara.adorepartner.ViewModelClass.ChangePasswordViewModel
import com.caltara.adorepartner.ViewModelClass.ChangePasswordViewModelsRoleID
import com.caltara.adorepartner.ViewModelClass.CompanyOffersBannerViewModel
import com.caltara.adorepartner.ViewModelClass.DashBoardViewModel
import com.caltara.adorepartner.ViewModelClass.DeleteAddServiceCategoryTypeViewModel
import com.caltara.adorepartner.ViewModelClass.FeedbackListViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllCategroyViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllCompanyOffersBannerListViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllLeadsViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllServiceListViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllServicesCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.GetCompanyBannerDeleteViewModel
import com.caltara.adorepartner.ViewModelClass.GetCompanyBannersListViewModel
import com.caltara.adorepartner.ViewModelClass.GetDeleteGallaryBannerViewModel
import com.caltara.adorepartner.ViewModelClass.GetDeleteServiceViewModel
import com.caltara.adorepartner.ViewModelClass.GetDistrictViewModel
import com.caltara.adorepartner.ViewModelClass.GetGalleryBannersListViewModel
import com.caltara.adorepartner.ViewModelClass.GetProfileViewModel
import com.caltara.adorepartner.ViewModelClass.GetServiceCategoryTypeByCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.GetStateViewModel
import com.caltara.adorepartner.ViewModelClass.Login1ViewModelClass
import com.caltara.adorepartner.ViewModelClass.LoginViewModel
import com.caltara.adorepartner.ViewModelClass.LogoutViewModel
import com.caltara.adorepartner.ViewModelClass.LogoutViewModel2
import com.caltara.adorepartner.ViewModelClass.OffersCompannyBannerListDeleteViewModel
import com.caltara.adorepartner.ViewModelClass.RegistrationViewModel
import com.caltara.adorepartner.ViewModelClass.SocialMediaDeleteViewModel
import com.caltara.adorepartner.ViewModelClass.SocialMediaUpdateViewModel
import com.caltara.adorepartner.ViewModelClass.UpdateProfileViewModel
import com.caltara.adorepartner.utility.EditProfileViewModel1
import com.caltara.driverridercab.repository.Repository

/**
 * Both constructor values are kept for the factory's whole life and are never reassigned. Every
 * Repository-backed ViewModel made by one factory receives the same Repository reference, so they
 * all work against that one object. splashArgument has a default, so the primary constructor can
 * also be called with only a named repository argument.
 */
class ViewModelFactory(private val splashArgument: String = "", private val repository: Repository) : ViewModelProvider.Factory {

    /**
     * Lets callers that only need Repository-backed ViewModels skip the string; splashArgument is
     * then "" and is read only by the SplashViewModel branch.
     */
    constructor(repository: Repository) : this("", repository)

    /**
     * The provider passes in the requested class and expects an instance of it back. The result
     * comes from the first true branch of the when below. The unchecked cast to T holds because
     * each branch builds the very class it tested, which is modelClass itself or a subclass of it.
     * Nothing is cached in this method, so each call builds a new instance.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {

        // Order decides the result, because isAssignableFrom is true when the tested class equals
        // modelClass or extends it. A request for LoginViewModel::class.java fails the
        // SplashViewModel check, unless SplashViewModel extends LoginViewModel. It then passes the
        // second check and yields LoginViewModel(repository). A request for a shared parent class
        // returns whichever of that class or its subclasses is listed first. Asking for ViewModel
        // itself therefore returns the SplashViewModel branch.
        return when {
            // Only SplashViewModel receives splashArgument. With the secondary constructor it is
            // the empty string, so a splash screen that needs a value must build the factory with
            // the two-argument form.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(splashArgument) as T
            // From here down to else, every case takes only the repository. To add a ViewModel,
            // import its class and add another isAssignableFrom line of the same shape before
            // else. Its place in the list matters only if it shares a class hierarchy with an
            // entry that is already here.
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->  LoginViewModel(
                repository) as T
            modelClass.isAssignableFrom(ReceiveNotificationViewModel::class.java) ->  ReceiveNotificationViewModel(
                repository) as T
            modelClass.isAssignableFrom(LeaveDataByUserModel1::class.java) ->  LeaveDataByUserModel1(
                repository) as T
            modelClass.isAssignableFrom(LogoutViewModel::class.java) ->  LogoutViewModel(
                repository) as T
            // ChangePasswordViewModelsRoleID has its own branch, apart from
            // ChangePasswordViewModel further down. Both can be requested from the same factory,
            // and each request gets the class whose check matched first.
            modelClass.isAssignableFrom(ChangePasswordViewModelsRoleID::class.java) ->  ChangePasswordViewModelsRoleID(
                repository) as T
            modelClass.isAssignableFrom(Login1ViewModelClass::class.java) ->  Login1ViewModelClass(
                repository) as T
            // LogoutViewModel2 is checked separately from LogoutViewModel above, so a screen
            // asking for one never receives the other unless one class extends the other.
            modelClass.isAssignableFrom(LogoutViewModel2::class.java) ->  LogoutViewModel2(
                repository) as T
            modelClass.isAssignableFrom(EditProfileViewModel1::class.java) ->  EditProfileViewModel1(
                repository) as T
            modelClass.isAssignableFrom(ApplyLeaveViewModel1::class.java) ->  ApplyLeaveViewModel1(
                repository) as T
            modelClass.isAssignableFrom(ProductViewModel1::class.java) ->  ProductViewModel1(
                repository) as T
            modelClass.isAssignableFrom(UserLeadsViewModelRoleid2::class.java) ->  UserLeadsViewModelRoleid2(
                repository) as T
            modelClass.isAssignableFrom(GetAllLeadsViewModel::class.java) ->  GetAllLeadsViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetStateViewModel::class.java) ->  GetStateViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetDistrictViewModel::class.java) ->  GetDistrictViewModel(
                repository) as T
            modelClass.isAssignableFrom(FeedbackListViewModel::class.java) ->  FeedbackListViewModel(
                repository) as T
            modelClass.isAssignableFrom(ProductRequestViewModel1::class.java) ->  ProductRequestViewModel1(
                repository) as T
            modelClass.isAssignableFrom(ProductAllocationViewModel1::class.java) ->  ProductAllocationViewModel1(
                repository) as T
            modelClass.isAssignableFrom(SocialMediaDeleteViewModel::class.java) ->  SocialMediaDeleteViewModel(
                repository) as T
            modelClass.isAssignableFrom(SocialMediaUpdateViewModel::class.java) ->  SocialMediaUpdateViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetAllServicesCategoryViewModel::class.java) ->  GetAllServicesCategoryViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetDeleteServiceViewModel::class.java) ->  GetDeleteServiceViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetAllServiceListViewModel::class.java) ->  GetAllServiceListViewModel(
                repository) as T
            modelClass.isAssignableFrom(AddServiceViewModel::class.java) ->  AddServiceViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetServiceCategoryTypeByCategoryViewModel::class.java) ->  GetServiceCategoryTypeByCategoryViewModel(
                repository) as T
            modelClass.isAssignableFrom(AddServiceCategoryTypeListViewModel::class.java) ->  AddServiceCategoryTypeListViewModel(
                repository) as T
            modelClass.isAssignableFrom(DeleteAddServiceCategoryTypeViewModel::class.java) ->  DeleteAddServiceCategoryTypeViewModel(
                repository) as T
            modelClass.isAssignableFrom(RegistrationViewModel::class.java) ->  RegistrationViewModel(
                repository) as T
            modelClass.isAssignableFrom(DashBoardViewModel::class.java) ->  DashBoardViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetAllCategroyViewModel::class.java) ->  GetAllCategroyViewModel(
                repository) as T
            modelClass.isAssignableFrom(AddServiceCategoryViewModel::class.java) ->  AddServiceCategoryViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetCompanyBannersListViewModel::class.java) ->  GetCompanyBannersListViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetCompanyBannerDeleteViewModel::class.java) ->  GetCompanyBannerDeleteViewModel(
                repository) as T
            modelClass.isAssignableFrom(CompanyOffersBannerViewModel::class.java) ->  CompanyOffersBannerViewModel(
                repository) as T
            modelClass.isAssignableFrom(OffersCompannyBannerListDeleteViewModel::class.java) ->  OffersCompannyBannerListDeleteViewModel(
                repository) as T
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) ->  ChangePasswordViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetProfileViewModel::class.java) ->  GetProfileViewModel(
                repository) as T
            modelClass.isAssignableFrom(UpdateProfileViewModel::class.java) ->  UpdateProfileViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetAllCompanyOffersBannerListViewModel::class.java) ->  GetAllCompanyOffersBannerListViewModel(
                repository) as T
            modelClass.isAssignableFrom(AddCompanyBannerViewModel::class.java) ->  AddCompanyBannerViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetGalleryBannersListViewModel::class.java) ->  GetGalleryBannersListViewModel(
                repository) as T
            modelClass.isAssignableFrom(GetDeleteGallaryBannerViewModel::class.java) ->  GetDeleteGallaryBannerViewModel(
                repository) as T
            modelClass.isAssignableFrom(AddGalleryBannersViewModel::class.java) ->  AddGalleryBannersViewModel(
                repository) as T
            else -> {
                // Reached for any class that has no branch above, including an existing ViewModel
                // that was never added to this list. The exception propagates out of create to the
                // code that asked the provider for the ViewModel, so nothing is constructed for
                // that request.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }

    }

}
