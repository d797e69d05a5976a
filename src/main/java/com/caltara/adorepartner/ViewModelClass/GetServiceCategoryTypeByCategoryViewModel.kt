/*
 * Fetches the service category types for a member within one category and exposes them as
 * read-only LiveData. GetServiceCategoryTypeByCategory starts the request, and
 * serviceTypeByCategory then receives either the repository's ApiResponse or an Error built from a
 * thrown exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.GetServiceCategoryTypeByCategoryResponseDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetServiceCategoryTypeByCategoryViewModel(private val repository: Repository) : ViewModel() {

    private val _serviceTypeByCategory = MutableLiveData<ApiResponse<List<GetServiceCategoryTypeByCategoryResponseDataItem>>>()
    val serviceTypeByCategory : LiveData<ApiResponse<List<GetServiceCategoryTypeByCategoryResponseDataItem>>> = _serviceTypeByCategory

    fun GetServiceCategoryTypeByCategory(MemberId : String,categoryId : Int,key : String) {
        viewModelScope.launch {
            try {
                val response = repository.GetServiceCategoryTypeByCategory(MemberId, categoryId, key)
                _serviceTypeByCategory.value = response
            } catch (e: Exception) {
                // Catching the exception turns it into an Error value that observers can handle,
                // instead of letting the coroutine fail.
                _serviceTypeByCategory.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
