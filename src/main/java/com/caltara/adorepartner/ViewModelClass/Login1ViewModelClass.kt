/*
 * Holds the login form inputs as LiveData and sends them as one login request. The UI fills
 * username1, password1, deviceId1 and fcmToken1, calls login1, and then observes loginResult1 for
 * the repository's response or an error.
 */
package com.caltara.adorepartner.ViewModelClass

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.LoginDataResponse1
import com.caltara.adorepartner.database.LoginReuest1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class Login1ViewModelClass(private val repository: Repository):ViewModel() {
    val username1=MutableLiveData<String>()
    val password1=MutableLiveData<String>()
    val deviceId1=MutableLiveData<String>()
    val fcmToken1=MutableLiveData<String>()
    val loginResult1=MutableLiveData<ApiResponse<LoginDataResponse1>>()
    fun login1(){
        // Field values are read here, before the coroutine starts, so later edits do not change a
        // request already in flight. Any unset field is sent as an empty string.
        val reuest=LoginReuest1(
            email=username1.value?:"",
            password=password1.value?:"",
            deviceId= deviceId1.value?:"",
            fcmId=fcmToken1.value?:"")

        // The request carries the password, so it is not written to the log
        Log.d("Login1ViewModelClass", "Sending Login Request")

        viewModelScope.launch {
            try {
                val response=repository.login1(reuest)
                loginResult1.postValue(response)

            }
            catch (e:Exception){
                // Each exception becomes an error result, so the call posts a value whether it
                // succeeds or fails.
                loginResult1.postValue(ApiResponse.Error("Unexpected error: ${e.message}"))

            }
        }
    }
}
