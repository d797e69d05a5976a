/*
 * Fetches the company banner list for one member and exposes it as observable state. A caller
 * triggers the load with a member id and key and watches the read-only stream. Repository results
 * are forwarded unchanged, and thrown exceptions are converted into an error entry.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.ListCompanyBannerDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetCompanyBannersListViewModel(private val repository: Repository) : ViewModel() {
    private val _getCompanyBannersListdata = MutableLiveData<ApiResponse<List<ListCompanyBannerDataItem>>>()

    fun getCompanyBannersList( MemberId:String,key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getCompanyBannersList( MemberId,key)
                // Stores the repository's response as returned, so any error reported inside it
                // also reaches observers.
                _getCompanyBannersListdata.value = response
            } catch (e: Exception) {
                // Falls back to fixed text when the exception carries no localized message.
                _getCompanyBannersListdata.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
    val getCompanyBannersListdata: LiveData<ApiResponse<List<ListCompanyBannerDataItem>>>
        get() = _getCompanyBannersListdata
}
