/*
 * Asks the repository to delete an add-service category type and publishes the result through
 * LiveData. A caller invokes the delete method and observes the exposed LiveData. It then receives
 * either the repository's ApiResponse or an Error built from a thrown exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class DeleteAddServiceCategoryTypeViewModel(
    private val repository: Repository
) : ViewModel() {

    /**
     * Only this class writes the result; the read-only view below hides the setter from observers.
     */
    private val _deleteAddServiceCategoryType = MutableLiveData<ApiResponse<String>>()
    val deleteAddServiceCategoryType: LiveData<ApiResponse<String>>
        get() = _deleteAddServiceCategoryType


    fun getDeleteAddServiceCategoryType(Id:Int?, key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getDeleteAddServiceCategoryType(Id,key)
                _deleteAddServiceCategoryType.value = response
            } catch (e: Exception) {
                _deleteAddServiceCategoryType.value =
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }


}
