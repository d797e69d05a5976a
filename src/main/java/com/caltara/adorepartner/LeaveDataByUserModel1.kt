/*
 * Holds a user's leave records from Repository for observers, posting each successful result to
 * allApplicationObserver and each failure message to errorObserver. Deleting a record does not
 * edit the list in place: on success it calls the load again, so observers get a fresh full list.
 * Both calls run in viewModelScope and post results with postValue.
 */
package com.caltara.adorepartner

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.LeaveDataByUserIdItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class LeaveDataByUserModel1 (private val repository: Repository) : ViewModel() {
    /**
     * Replaced with the whole list on each successful load.
     */
    val allApplicationObserver = MutableLiveData<List<LeaveDataByUserIdItem>>()
    /**
     * Load and delete failures both go here, so one observer handles errors from either call.
     */
    val errorObserver = MutableLiveData<String>()


    fun getLeaveDataByUser(userId: Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: $userId")
        viewModelScope.launch {
            when (val response = repository.getLeaveDatabyUserId(userId)) {
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "Fetched leads successfully: ${response.data}")
                    allApplicationObserver.postValue(response.data)
                }
                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching leads: ${response.message}")
                    errorObserver.postValue(response.message)
                }
            }
        }
    }

    fun deleteLeave(id: Int, userId: Int) {
        viewModelScope.launch {
            try {
                when (val response = repository.deleteLeave(id)) {
                    is ApiResponse.Success -> {
                        // The reload runs as its own coroutine, so the list changes only after
                        // this second request finishes.
                        getLeaveDataByUser(userId)
                    }
                    is ApiResponse.Error -> {
                        errorObserver.postValue(response.message)
                    }

                }
            } catch (e: Exception) {
                Log.e("UserLeadsViewModel", "Exception while deleting leave: ${e.localizedMessage}")
                errorObserver.postValue(e.localizedMessage ?: "An unknown error occurred")
            }
        }
    }
}
