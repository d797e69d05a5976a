/*
 * Loads a service category type list for a member through Repository and publishes it as
 * ApiResponse LiveData. Any exception from the repository becomes an ApiResponse.Error, so
 * observers get a result either way.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.AddServiceCategoryTypeListDataResponseItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class AddServiceCategoryTypeListViewModel(private val repository: Repository) : ViewModel() {


    private val _AddServiceCategoryTypeList = MutableLiveData<ApiResponse<List< AddServiceCategoryTypeListDataResponseItem>>>()

    val addServiceCategoryTypeList: LiveData<ApiResponse<List< AddServiceCategoryTypeListDataResponseItem> >> = _AddServiceCategoryTypeList
    val items = MutableLiveData<List<AddServiceCategoryTypeListDataResponseItem>>()

    fun getAddServiceCategoryTypeList(MemberId: String, key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getAddServiceCategoryTypeList(MemberId, key)
                // viewModelScope runs on the main dispatcher, so the value is set directly and
                // observers are notified at once rather than posted later.
                _AddServiceCategoryTypeList.value = response
            } catch (e: Exception) {
                // Turns a thrown exception into an error response; a null localizedMessage becomes
                // the fixed text, and the original throwable is kept for callers.
                _AddServiceCategoryTypeList.value = ApiResponse.Error(message = e.localizedMessage ?: "An unknown error occurred", throwable = e)
            }
        }
    }


}
