/*
 * Deletes a company offers banner by id through the repository and publishes the repository's
 * ApiResponse as LiveData. Calling getDeleteCompanyOffersBanner starts the request, and observers
 * of deleteDeleteCompanyOffersBannerdata receive the outcome.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class OffersCompannyBannerListDeleteViewModel (
    private val repository: Repository
) : ViewModel() {
    private val _deleteDeleteCompanyOffersBannerdata=MutableLiveData<ApiResponse<String>>()
    val deleteDeleteCompanyOffersBannerdata:LiveData<ApiResponse<String>>
        get() = _deleteDeleteCompanyOffersBannerdata
    fun getDeleteCompanyOffersBanner(Id: Int, key:String ){
        viewModelScope.launch {
            // The value can be assigned directly because viewModelScope runs on the main thread.
            // The request is cancelled if the ViewModel is cleared before it finishes.
            _deleteDeleteCompanyOffersBannerdata.value=repository.getDeleteCompanyOffersBanner( Id,key)
        }
    }

}
