/*
 * Sends an updated user profile to the repository and publishes the returned ApiResponse through
 * LiveData. getUpdateProfile starts the request, and addUpdateProfilesdata delivers it to
 * observers.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.UpdateProfileResponse
import com.caltara.adorepartner.database.UpdateUserfProfileRequest
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class UpdateProfileViewModel(
    private val repository: Repository
) : ViewModel() {
    private val _addUpdateProfilesdata = MutableLiveData<ApiResponse<UpdateProfileResponse>>()
    /**
     * This is a read-only view of the backing MutableLiveData. An observer that subscribes later
     * still receives the most recent posted result.
     */
    val addUpdateProfilesdata: LiveData<ApiResponse<UpdateProfileResponse>>
        get() = _addUpdateProfilesdata

    fun getUpdateProfile(key: String, updateUserfProfileRequest: UpdateUserfProfileRequest) {
        viewModelScope.launch {
            val result = repository.getUpdateProfile(key, updateUserfProfileRequest)
            // postValue delivers the result on the main thread. When several updates finish before
            // delivery, only the last one is seen.
            _addUpdateProfilesdata.postValue(result)
        }
    }
}
