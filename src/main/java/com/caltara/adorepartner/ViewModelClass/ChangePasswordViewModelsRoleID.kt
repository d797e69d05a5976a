/*
 * Sends a role-based password-change request through the repository in a coroutine, passing no key
 * argument, and posts the ApiResponse to addchangepasswodrole for observers.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.ChangePassword1Response
import com.caltara.adorepartner.database.ChangePassword1Reuest1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class ChangePasswordViewModelsRoleID (private val repository: Repository) : ViewModel() {

    private val _addchangepasswodrole = MutableLiveData<ApiResponse<ChangePassword1Response>>()
    val addchangepasswodrole: LiveData<ApiResponse<ChangePassword1Response>> = _addchangepasswodrole



    fun getChangePasswordrole(changePassword1Reuest1: ChangePassword1Reuest1) {
        viewModelScope.launch {
            val response = repository.getChangePasswordrole( changePassword1Reuest1)
            // LiveData keeps the last posted response, so an observer that subscribes later, for
            // example after a screen is recreated, receives that earlier result at once.
            _addchangepasswodrole.postValue(response)
        }
    }
}
