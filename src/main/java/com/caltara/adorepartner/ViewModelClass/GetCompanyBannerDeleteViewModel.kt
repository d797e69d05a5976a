/*
 * Deletes one company banner by id through the repository and publishes the returned result to
 * observers of a read-only stream.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetCompanyBannerDeleteViewModel(private val repository: Repository) : ViewModel() {
    private val _deleteDeleteCompanyBannersdata = MutableLiveData<ApiResponse<String>>()

    fun getDeleteCompanyBanners(Id: Int,key:String) {
        viewModelScope.launch {
            // Each call overwrites the previous value, so observers see only the most recent
            // delete outcome.
            _deleteDeleteCompanyBannersdata.value = repository.getDeleteCompanyBanners(Id,key)
        }
    }
    val  deleteDeleteCompanyBannersdata: LiveData<ApiResponse<String>>
        get() = _deleteDeleteCompanyBannersdata
}
