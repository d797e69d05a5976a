/*
 * Fetches one member's service list and exposes it as observable state. A caller starts the
 * request with a member id and key, then observes the read-only stream. That stream receives
 * either the repository's response or an error built from a caught exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.AllServiceListResponseDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetAllServiceListViewModel(private val repository: Repository) : ViewModel() {
    /**
     * Holds only the latest outcome, so each new request replaces the previous list or error.
     */
    private val _getAllServiceListListdata = MutableLiveData<ApiResponse<List<AllServiceListResponseDataItem>>>()

    fun getAllServiceListList( MemberId:String,key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getAllServiceListList( MemberId,key)
                _getAllServiceListListdata.value = response
            } catch (e: Exception) {
                // Uses fallback text when the exception has no localized message, and passes the
                // exception on to observers.
                _getAllServiceListListdata.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
    val getAllServiceListListdata: LiveData<ApiResponse<List<AllServiceListResponseDataItem>>>
        get() = _getAllServiceListListdata
}
