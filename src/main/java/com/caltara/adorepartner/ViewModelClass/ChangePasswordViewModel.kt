/*
 * Sends a password-change request with a key through the repository in a coroutine and republishes
 * the ApiResponse on addchangepasswod, the read-only view of the private holder.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.ChangePasswordRequest
import com.caltara.adorepartner.database.ChangePasswordResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val repository: Repository) : ViewModel() {

    private val _addchangepasswod = MutableLiveData<ApiResponse<ChangePasswordResponse>>()
    val addchangepasswod: LiveData<ApiResponse<ChangePasswordResponse>> = _addchangepasswod



    /**
     * The coroutine belongs to viewModelScope, so a call still running when the ViewModel is
     * cleared is cancelled and posts nothing.
     */
    fun getChangePassword(key: String,changePasswordRequest: ChangePasswordRequest) {
        viewModelScope.launch {
            val response = repository.getChangePassword(key, changePasswordRequest)
            _addchangepasswod.postValue(response)
        }
    }
}
