/*
 * Sends a company banner add request through Repository and exposes the ApiResponse as read-only
 * LiveData. Callers start the request and observe addCompanyBannersdata for the result.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.AddCompanyBannerReuest
import com.caltara.adorepartner.database.CompanyBaneerResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class AddCompanyBannerViewModel (private val repository: Repository):ViewModel(){
    private val _addCompanyBannersdata=MutableLiveData<ApiResponse<CompanyBaneerResponse>>()
    val addCompanyBannersdata: LiveData<ApiResponse<CompanyBaneerResponse>> get() =_addCompanyBannersdata

    /**
     * The coroutine is tied to the ViewModel and is cancelled when it is cleared, so no value is
     * posted after that.
     */
    fun AddCompanyBanners(key:String, addCompanyBannerReuest: AddCompanyBannerReuest){
        viewModelScope.launch {
            val response=repository.AddCompanyBanners(key,addCompanyBannerReuest)
            // postValue hands the value to the main thread; if several calls land before it runs,
            // observers see only the last one.
            _addCompanyBannersdata.postValue(response)
        }
    }
}
