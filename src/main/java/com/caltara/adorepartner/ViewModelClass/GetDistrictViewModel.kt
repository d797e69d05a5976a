/*
 * Loads the districts for a state through the repository and exposes the result as read-only
 * LiveData. The UI calls getGetDistrictByStateId and observes district, which receives either the
 * repository's ApiResponse or an Error built from a thrown exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.GetAllDistricResponseDataItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetDistrictViewModel(private val repository: Repository) : ViewModel(){

    private val _district = MutableLiveData<ApiResponse<List<GetAllDistricResponseDataItem>>>()
    val district: LiveData<ApiResponse<List<GetAllDistricResponseDataItem>>> = _district

    fun getGetDistrictByStateId(Id: Int, key: String){

        viewModelScope.launch {
            try {
                val response = repository.getGetDistrictByStateId(Id, key)
                _district.value = response
            } catch (e: Exception) {
                // When the exception has no message, a fixed text is used instead, so observers
                // always get a non-null message.
                _district.value =
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
