/*
 * Loads the list of states through the repository and exposes the result as LiveData. A caller
 * invokes getAllGetAllState with a key and observes states, which receives the repository's
 * response or an ApiResponse.Error built from a thrown exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.GetAllStateResponseDataTypeItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class GetStateViewModel(private val repository: Repository) : ViewModel() {

    private val _states = MutableLiveData<ApiResponse<List<GetAllStateResponseDataTypeItem>>>()
    val states: LiveData<ApiResponse<List<GetAllStateResponseDataTypeItem>>> = _states

    fun getAllGetAllState(key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getAllGetAllState(key)
                // viewModelScope runs on the main thread, so the value can be set directly instead
                // of posted.
                _states.value = response
            } catch (e: Exception) {
                _states.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
