/*
 * Runs an add-service request through the repository in a coroutine and publishes the ApiResponse
 * to observers of addgetAddService, a read-only view of the private mutable holder.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.AddServiceResponse
import com.caltara.adorepartner.database.AddServicerequest
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class AddServiceViewModel(private val repository: Repository) : ViewModel() {

    private val _addgetAddService = MutableLiveData<ApiResponse<AddServiceResponse>>()
    val addgetAddService: LiveData<ApiResponse<AddServiceResponse>> = _addgetAddService

    fun getAddService(key: String, addServicerequest: AddServicerequest) {
        viewModelScope.launch {
            val response = repository.getAddService(key,addServicerequest)
            // postValue hands the value to the main thread, so if two responses land before it
            // runs, observers see only the last one.
            _addgetAddService.postValue(response)
        }
    }
}
