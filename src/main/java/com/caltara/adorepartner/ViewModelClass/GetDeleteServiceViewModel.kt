/*
 * Sends a service deletion request through the repository and exposes the returned ApiResponse as
 * read-only LiveData, which the UI observes after calling getDeleteService.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetDeleteServiceViewModel(private val repository: Repository) : ViewModel() {

    private val _deleteService = MutableLiveData<ApiResponse<String>>()
    val deleteService: LiveData<ApiResponse<String>> = _deleteService

    fun getDeleteService(serviceId: Int?, key: String) {
        viewModelScope.launch {
            // The coroutine runs on viewModelScope, so the value is set on the main thread, and
            // the coroutine is cancelled if the ViewModel is cleared first.
            _deleteService.value = repository.getDeleteService(serviceId, key)
        }
    }

}
