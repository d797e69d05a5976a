/*
 * Deletes one gallery banner by id through the repository and hands its result to observers
 * through a read-only stream.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetDeleteGallaryBannerViewModel(private val repository: Repository) : ViewModel() {
    private val _deleteGallaryBanner = MutableLiveData<ApiResponse<String>>()

    fun getDeleteGalleryBanners(Id: Int,key:String) {
        viewModelScope.launch {
            // Repeated calls replace the stored value, so observers see only the latest outcome.
            _deleteGallaryBanner.value = repository.getDeleteGalleryBanners(Id,key)
        }
    }
    val   deleteGallaryBanner: LiveData<ApiResponse<String>>
        get() = _deleteGallaryBanner
}
