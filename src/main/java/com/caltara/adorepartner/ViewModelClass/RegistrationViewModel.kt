/*
 * Submits a registration request through the repository and publishes the result as LiveData.
 * getRegistration starts the call, and registration carries either the repository's response or an
 * Error built from a thrown exception.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.RegistrationRequest
import com.caltara.adorepartner.database.RegistrationResponse2
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class RegistrationViewModel(
    private val repository: Repository
) : ViewModel() {
    private val _registration = MutableLiveData<ApiResponse<RegistrationResponse2>>()
    /**
     * This is exposed read-only, so only this class can set the registration result.
     */
    val registration: LiveData<ApiResponse<RegistrationResponse2>> get() = _registration

    fun getRegistration(key: String, registrationRequest: RegistrationRequest) {
        viewModelScope.launch {
            try {
                val result = repository.getRegistration(key, registrationRequest)
                _registration.value = result
            } catch (e: Exception) {
                _registration.value = ApiResponse.Error(
                    message = e.localizedMessage ?: "An unknown error occurred",
                    throwable = e
                )
            }
        }
    }
}
