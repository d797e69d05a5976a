/*
 * Fetches the gallery banner list for a member and republishes it through LiveData.
 * getGalleryBannersList starts the request, and observers of getGalleryBannersListdata see either
 * the repository's ApiResponse or an Error made from any exception it throws.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.AddGalleryBannerListDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetGalleryBannersListViewModel(private val repository: Repository) : ViewModel() {

    private val _getGalleryBannersListdata= MutableLiveData<ApiResponse<List<AddGalleryBannerListDataItem>>>()
    val getGalleryBannersListdata: LiveData<ApiResponse<List<AddGalleryBannerListDataItem>>> = _getGalleryBannersListdata

    fun getGalleryBannersList(MemberId : String,key:String){
        // Each call starts its own coroutine tied to the ViewModel's lifetime, and whichever call
        // finishes last sets the value that observers end up holding.
        viewModelScope.launch {
            try {
                val response = repository.getGalleryBannersList(MemberId, key)
                _getGalleryBannersListdata.value = response
            } catch (e: Exception) {
                _getGalleryBannersListdata.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
