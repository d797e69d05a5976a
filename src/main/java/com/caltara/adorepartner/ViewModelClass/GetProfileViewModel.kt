/*
 * Loads a user's profile by id through the repository and exposes it as read-only LiveData.
 * Calling getProfileGetUserById fills dataProfileView with the repository's ApiResponse, or with
 * an Error wrapping any exception the request throws.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.GetProfileResponseData
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetProfileViewModel(private val repository: Repository) : ViewModel(){

    /**
     * The mutable holder stays private so that only this ViewModel writes results, and it holds no
     * value until the first request completes.
     */
    private val _dataProfileView = MutableLiveData<ApiResponse<GetProfileResponseData>>()
    val dataProfileView: LiveData<ApiResponse<GetProfileResponseData>> = _dataProfileView

    fun getProfileGetUserById(UserId: String, key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getProfileGetUserById(UserId, key)
                _dataProfileView.value = response
            } catch (e: Exception) {
                _dataProfileView.value =
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }

}
