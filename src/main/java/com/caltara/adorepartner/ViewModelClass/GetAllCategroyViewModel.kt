/*
 * Fetches all categories for a member through the repository and exposes the outcome as LiveData
 * of ApiResponse. Both the list and its items are nullable, so observers must check for null
 * before use.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetAllCategroyViewModel(
    private val repository: Repository
) : ViewModel() {

    private val _categroy = MutableLiveData<ApiResponse<List<GetAllCategoryDataItem?>?>>()
    val categroy: LiveData<ApiResponse<List<GetAllCategoryDataItem?>?>>
        get() = _categroy

    fun getGetAllCategory(MemberId: String, key :String) {
        viewModelScope.launch {
            try {
                // Call the repository method
                val response = repository.getGetAllCategory(MemberId,key)
                _categroy.value = response
            } catch (e: Exception) {
                // Handle exception if any
                _categroy.value =
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
