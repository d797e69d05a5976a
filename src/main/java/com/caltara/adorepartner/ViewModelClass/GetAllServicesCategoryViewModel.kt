/*
 * Loads every service category for a key and publishes the result as observable state. A request
 * runs in the ViewModel's coroutine scope, which is cancelled when the ViewModel is cleared.
 * Observers then get the repository's response or an error wrapped from any thrown exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.GetALlServicesCategoryResponseDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetAllServicesCategoryViewModel(private val repository: Repository) : ViewModel() {
    private val _allServicesCategory = MutableLiveData<ApiResponse<List<GetALlServicesCategoryResponseDataItem>>>()

    fun getAllServicesCategory(key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getAllServicesCategory(key)
                // viewModelScope runs on the main dispatcher, so setting value directly rather
                // than posting it is allowed here.
                _allServicesCategory.value = response
            } catch (e: Exception) {
                // Observers always receive a non-null message, even for exceptions that have no
                // localized text.
                _allServicesCategory.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
    val allServicesCategory: LiveData<ApiResponse<List<GetALlServicesCategoryResponseDataItem>>>
        get() = _allServicesCategory
}
