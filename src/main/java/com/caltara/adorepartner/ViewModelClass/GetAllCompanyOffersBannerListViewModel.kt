/*
 * Retrieves the company offers banner list for a member and makes it observable. The public method
 * launches a coroutine and calls the repository with the member id and key. It then writes either
 * the repository's ApiResponse or an Error wrapping the exception into a private MutableLiveData,
 * which is read through a LiveData getter.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.CompanyOffersBannerDataListItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetAllCompanyOffersBannerListViewModel(
    private val repository: Repository
):ViewModel() {

    private  val _getAllCompanyOffersBannerListtdata = MutableLiveData<ApiResponse<List<CompanyOffersBannerDataListItem?>?>>()
    val getAllCompanyOffersBannerListtdata : LiveData<ApiResponse<List<CompanyOffersBannerDataListItem?>?>>
        get() = _getAllCompanyOffersBannerListtdata

    /**
     * Repeated calls each launch their own coroutine; whichever finishes last leaves its result in
     * the LiveData.
     */
    fun getCompanyOffersBannerList (MemberId: String, key:String){
        viewModelScope.launch {
            try {
                // Call the repository method
                val response = repository.getCompanyOffersBannerList(MemberId,key)
                _getAllCompanyOffersBannerListtdata.value = response
            } catch (e: Exception) {
                // Handle exception if any
                _getAllCompanyOffersBannerListtdata.value=
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
