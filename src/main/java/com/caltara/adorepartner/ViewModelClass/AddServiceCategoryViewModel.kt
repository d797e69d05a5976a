/*
 * Sends an add-service-category-type request through Repository and exposes the resulting
 * ApiResponse as read-only LiveData. A caller triggers getAddServiceCategoryType and watches
 * addServiceCategory for the response.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.AddServiceCategoryTypeResponse
import com.caltara.adorepartner.database.AddServiceCategoryTyperequest
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class AddServiceCategoryViewModel(private val repository: Repository) : ViewModel() {
    private val _addServiceCategory =
        MutableLiveData<ApiResponse<AddServiceCategoryTypeResponse>>()
    val addServiceCategory: LiveData<ApiResponse<AddServiceCategoryTypeResponse>> get() = _addServiceCategory

    /**
     * Despite the get prefix, this sends the request object to the repository together with the
     * key.
     */
    fun getAddServiceCategoryType(key: String, addServiceCategoryTyperequest: AddServiceCategoryTyperequest) {
        viewModelScope.launch {
            val response = repository.getAddServiceCategoryType(key, addServiceCategoryTyperequest)
            // Unlike the list ViewModel, there is no try/catch here, so an exception from the
            // repository is not turned into a posted error.
            _addServiceCategory.postValue(response)
        }
    }
}
