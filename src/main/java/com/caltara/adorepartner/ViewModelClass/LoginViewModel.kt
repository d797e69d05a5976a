/*
 * Collects the login credentials, device id and FCM token in LiveData and builds a login request
 * when login() is called. The repository's answer, or an error, is published to loginResult for
 * the UI to observe.
 */
package com.caltara.adorepartner.ViewModelClass

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.LoginResponseData
import com.caltara.adorepartner.database.LoginReuest
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class LoginViewModel(private val repository: Repository) : ViewModel() {
    val username=MutableLiveData<String>()
    val password=MutableLiveData<String>()
    val loginResult=MutableLiveData<ApiResponse<LoginResponseData>>()
    val deviceId=MutableLiveData<String>()
    val fcmToken=MutableLiveData<String>()
    private var roleId: Int? = null
    fun setRoleId(id: Int) {
        roleId = id
    }
    fun login(){
        // Inputs are captured when login is called. An unset username or password stays null in
        // the request, unset FCM and device values become empty strings, and a fixed key is added.
        val reuest=LoginReuest(
            Username=username.value,
             Password=password.value,
            FcmId=fcmToken.value?:"",
        DeviceId= deviceId.value?:"",
        key="yyfy67687667868gyguy")

        // The request carries the password, so it is not written to the log
        Log.d("Login1ViewModelClass", "Sending Login Request")
        viewModelScope.launch {
            try {
                val response=repository.getlogin(reuest)
                // postValue hands the result to the main thread. If two results are posted before
                // it runs, observers see only the last one.
                loginResult.postValue(response)

            }
            catch (e:Exception){
                loginResult.postValue(ApiResponse.Error("Unexpected error: ${e.message}"))

            }
        }
    }
}
