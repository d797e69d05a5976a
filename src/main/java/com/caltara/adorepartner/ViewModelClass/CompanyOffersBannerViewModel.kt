/*
 * Fetches company offers banner data for a key and request through the repository in a coroutine,
 * then posts the ApiResponse to addCompanyOffersBannersdata, a read-only LiveData over the private
 * mutable holder.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.CompanyOffersBannerRequest
import com.caltara.adorepartner.database.CompanyOffersBannerResPonse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class CompanyOffersBannerViewModel (private val repository: Repository) : ViewModel() {


    private val _addCompanyOffersBannersdata = MutableLiveData<ApiResponse<CompanyOffersBannerResPonse>>()
    val addCompanyOffersBannersdata: LiveData<ApiResponse<CompanyOffersBannerResPonse>> = _addCompanyOffersBannersdata

    /**
     * Each call launches its own coroutine, so overlapping calls may finish in any order, and the
     * response posted last is the one observers keep.
     */
    fun getAddCompanyOffersBanner(key: String,companybannerOffersBannerRequest: CompanyOffersBannerRequest) {
        viewModelScope.launch {
            val response = repository.getAddCompanyOffersBanner(key,companybannerOffersBannerRequest)
            _addCompanyOffersBannersdata.postValue(response)
        }
    }

}
