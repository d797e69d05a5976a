/*
 * Submits a gallery banner add request through Repository inside viewModelScope and publishes the
 * returned ApiResponse through read-only LiveData. The UI calls AddGalleryBanners and observes
 * addGalleryBannersdata for the outcome.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.AddGalleryBannersRequest
import com.caltara.adorepartner.database.AddGalleryBannersResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class AddGalleryBannersViewModel(private val repository: Repository) : ViewModel() {
    private val _addGalleryBannersdata =
        MutableLiveData<ApiResponse<AddGalleryBannersResponse>>()
    /**
     * The custom getter returns the same private MutableLiveData as LiveData, so observers cannot
     * set values themselves.
     */
    val addGalleryBannersdata: LiveData<ApiResponse<AddGalleryBannersResponse>> get() = _addGalleryBannersdata

    fun AddGalleryBanners(
        key: String,
        addGalleryBannersRequest: AddGalleryBannersRequest
    ) {
        viewModelScope.launch {
            val response =
                repository.AddGalleryBanners(key, addGalleryBannersRequest)
            // postValue delivers the value on the main thread, and rapid repeated calls may
            // collapse to the latest response.
            _addGalleryBannersdata.postValue(response)
        }
    }
}
