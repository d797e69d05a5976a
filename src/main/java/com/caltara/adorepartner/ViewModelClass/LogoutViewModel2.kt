/*
 * Logs out a user by numeric id and exposes the repository's string response, or an error, through
 * getLogoutdata2. The request, the result and any failure are written to the Android log.
 */
package com.caltara.adorepartner.ViewModelClass

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class LogoutViewModel2(private val repository: Repository) : ViewModel(){
    private val _getLogoutdata2=MutableLiveData<ApiResponse<String>>()
    val getLogoutdata2: LiveData<ApiResponse<String>> = _getLogoutdata2

    fun getLogoutRole2(userId:Int){
        viewModelScope.launch {
            try {
                Log.d("LogoutViewModel2", "Logout request for userId: $userId")
                val response=repository.logoutUser(userId)
                Log.d("LogoutViewModel2", "Logout response: $response")
                // This is set on the main thread, where viewModelScope runs, so active observers
                // are notified immediately.
                _getLogoutdata2.value=response


            }catch (e:Exception){
                // The exception is passed to the logger so its stack trace is kept with the
                // message.
                Log.e("LogoutViewModel2", "Logout error: ${e.localizedMessage}", e)


                _getLogoutdata2.value=ApiResponse.Error(e.localizedMessage?:"An unknown error occurred",e)


            }
        }
    }
}
