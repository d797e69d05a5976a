/*
 * Sends a logout request for a user id and key, and exposes the repository's reply, or an Error
 * wrapping a thrown exception, through getLogoutdata.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.LogoutResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class LogoutViewModel(private val repository: Repository) : ViewModel() {

    private val _getLogoutdata=MutableLiveData<ApiResponse<LogoutResponse>>()
    val getLogoutdata: LiveData<ApiResponse<LogoutResponse>> = _getLogoutdata

    fun getLogout( UserId:String,key:String){
        viewModelScope.launch {
            try {
                val response=repository.getLogout(UserId,key)
                _getLogoutdata.value=response


            }catch (e:Exception){
                // When the exception has no localized message, a generic text is used so the error
                // result never carries a null message.
                _getLogoutdata.value=ApiResponse.Error(e.localizedMessage?:"An unknown error occurred",e)


            }
        }
    }

}
