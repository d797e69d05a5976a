/*
 * Accepts a lead for a user in the background and reports the outcome through two LiveData fields:
 * the response data on success, or an error message otherwise. A caller invokes acceptLeads and
 * observes both fields; each call launches its own coroutine in viewModelScope.
 */
package com.caltara.adorepartner

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.AcceptLeadResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class ReceiveNotificationViewModel(private val repository: Repository) : ViewModel() {
    var errorObserver = MutableLiveData<String>()
    var acceptLeadResponse = MutableLiveData<AcceptLeadResponse>()
    /**
     * Returns at once; the result arrives later on acceptLeadResponse or errorObserver, never both
     * for one call.
     */
    fun acceptLeads(leadId: String,userId: String) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: "+ leadId +"," + userId)
        viewModelScope.launch {
            // Both ids are parsed before the repository call; a blank or non-numeric string is
            // posted to errorObserver like any failed request.
            when (val response = try { repository.acceptLeads(leadId.toInt(),userId.toInt()) }
                catch (e: NumberFormatException) { ApiResponse.Error("Invalid lead or user id", e) }
            ) {
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "Fetched leads successfully: ${response.data}")
                    acceptLeadResponse.postValue(response.data)
                }
                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching leads: ${response.message}")
                    // With postValue, observers see only the latest value if several posts land
                    // before the main thread runs.
                    errorObserver.postValue(response.message)
                }
            }
        }
    }

}
