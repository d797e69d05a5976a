/*
 * Loads and updates a user profile through the repository and passes the results to the UI through
 * LiveData. Each call launches its own coroutine, so results arrive asynchronously and two calls
 * may finish in either order. A successful result goes to the LiveData for that call, and an Error
 * from either call posts its message to the shared errorObserver.
 */
package com.caltara.adorepartner.utility

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.UpdateProfileRequest1
import com.caltara.adorepartner.database.UpdateProfileResponse1
import com.caltara.adorepartner.database.UserProfileRoleId
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class EditProfileViewModel1(private val repository: Repository) : ViewModel() {
    val userProfileData = MutableLiveData<UserProfileRoleId>()
    val updateProfileResponse = MutableLiveData<UpdateProfileResponse1>()
    /**
     * Both requests post here, so the value alone doesn't show which call failed.
     */
    var errorObserver = MutableLiveData<String>()

    fun getUserProfile(id: Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: $id")
        // The coroutine belongs to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (val result = repository.getUserProfile(id)) {
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "Fetched getUserProfile successfully: ${result.data}")
                    // postValue hands the value to the main thread; if several are posted before
                    // it runs, observers receive only the last.
                    userProfileData.postValue(result.data)
                }
                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching getUserProfile: ${result.message}")
                    errorObserver.postValue(result.message)
                }
            }
        }
    }

    fun updateProfile(updateProfileRequest1: UpdateProfileRequest1) {
        Log.d("UserLeadsViewModel", "Saving lead data: $updateProfileRequest1")
        viewModelScope.launch {
            when (val result = repository.updateProfile(updateProfileRequest1)) {
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "updateProfile successfully: ${result.data}")
                    updateProfileResponse.postValue(result.data)
                }
                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error saving updateProfile: ${result.message}")
                    errorObserver.postValue(result.message)
                }
            }
        }
    }
}
