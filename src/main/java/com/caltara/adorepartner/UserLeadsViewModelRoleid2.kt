package com.caltara.adorepartner

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.ServiceLeadRequest1
import com.caltara.adorepartner.database.ServiceLeadResponse1
import com.caltara.adorepartner.database.UserLeadsResponseByUserIdItem1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class UserLeadsViewModelRoleid2(private val repository: Repository) : ViewModel() {

    // LiveData for observing all applications
    val allApplicationObserver = MutableLiveData<List<UserLeadsResponseByUserIdItem1>?>()

    // LiveData for observing error messages
    val errorObserver = MutableLiveData<String?>()

    // LiveData for observing the response of saving lead data
    val saveLeadDataResponse = MutableLiveData<ApiResponse<List<ServiceLeadResponse1>?>>()


    /**
     * Function to fetch leads data by user ID.
     * Observes the response and posts the relevant LiveData based on success or error.
     */
    fun getLeadsDatabyUserId(Id: Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: $Id")

        viewModelScope.launch {
            try {
                when (val response = repository.getLeadsDatabyUserId(Id)) {
                    is ApiResponse.Success -> {
                        Log.d("UserLeadsViewModel", "Fetched leads successfully: ${response.data}")
                        // response.data may be null, and the list type allows null, so observers
                        // must handle a null list.
                        allApplicationObserver.postValue(response.data)
                    }

                    is ApiResponse.Error -> {
                        Log.e("UserLeadsViewModel", "Error fetching leads: ${response.message}")
                        errorObserver.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                Log.e("UserLeadsViewModel", "Unexpected error: ${e.message}")
                // The prefix marks a thrown exception, not an ApiResponse.Error; when the
                // exception has no message the text ends in "null".
                errorObserver.postValue("Unexpected error: ${e.message}")
            }
        }
    }

    /**
     * Function to save lead data.
     * Observes the response and posts the relevant LiveData based on success or error.
     */
    fun saveLeadData(leadData: ServiceLeadRequest1) {
        Log.d("UserLeadsViewModel", "Saving lead data: $leadData")

        // Launched in viewModelScope, so clearing the ViewModel cancels the save and nothing is
        // posted afterwards.
        viewModelScope.launch {
            try {
                when (val response = repository.saveLeads(leadData)) {
                    is ApiResponse.Success -> {
                        Log.d("UserLeadsViewModel", "Lead saved successfully: ${response.data}")
                        // The whole ApiResponse is posted, not just its data, and only on success;
                        // errors go to errorObserver, so observers of this field never see an
                        // Error.
                        saveLeadDataResponse.postValue(response)
                    }

                    is ApiResponse.Error -> {
                        Log.e("UserLeadsViewModel", "Error saving lead: ${response.message}")
                        errorObserver.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                Log.e("UserLeadsViewModel", "Unexpected error: ${e.message}")
                errorObserver.postValue("Unexpected error: ${e.message}")
            }
        }
    }
}
