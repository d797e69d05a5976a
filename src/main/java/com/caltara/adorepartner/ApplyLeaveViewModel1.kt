/*
 * Keeps the leave form's state and sends leave saves to the server. The four ObservableFields hold
 * the form text and carry over from one dialog to the next, so the caller resets them before
 * reuse. applyLeave and updateLeave each launch a coroutine in viewModelScope and call the
 * repository. Each publishes a success to its own LiveData, so the screen can tell an apply from
 * an update, while either failure goes to the shared errorObserver.
 */
package com.caltara.adorepartner

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.LeaveDataByUserIdItem
import com.caltara.adorepartner.database.LeaveResponse1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

/**
 * Backs the apply-leave form: the four fields are bound two-way by activity_apply_leave, and the
 * same form both applies a new leave and updates an existing one.
 */
class ApplyLeaveViewModel1(private val repository: Repository) : ViewModel() {
    /**
     * These start as null; readers call orEmpty before checking them.
     */
    val selectedSubject = ObservableField<String>()
    val selectedFromDateText = ObservableField<String>()
    val selectedToDateText = ObservableField<String>()
    val selectReason = ObservableField<String>()

    val applyLeaveResponse = MutableLiveData<LeaveResponse1>()
    val updateLeaveResponse = MutableLiveData<LeaveResponse1>()
    /**
     * Shared by both calls, so an error message does not say which request failed.
     */
    var errorObserver = MutableLiveData<String>()

    fun applyLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem) {
        Log.d("ApplyLeaveViewModel1", "Applying leave: $leaveDataByUserIdItem")
        // The coroutine is cancelled when the view model is cleared, so a reply that arrives after
        // the screen is gone is not posted.
        viewModelScope.launch {
            when (val response = repository.applyLeave(leaveDataByUserIdItem)) {
                is ApiResponse.Success -> {
                    Log.d("ApplyLeaveViewModel1", "Leave applied successfully: ${response.data}")
                    applyLeaveResponse.postValue(response.data)
                }
                is ApiResponse.Error -> {
                    Log.e("ApplyLeaveViewModel1", "Error applying leave: ${response.message}")
                    errorObserver.postValue(response.message)
                }
            }
        }
    }

    fun updateLeave(leaveDataByUserIdItem: LeaveDataByUserIdItem) {
        Log.d("ApplyLeaveViewModel1", "Updating leave: $leaveDataByUserIdItem")
        viewModelScope.launch {
            when (val response = repository.updateLeave(leaveDataByUserIdItem)) {
                is ApiResponse.Success -> {
                    Log.d("ApplyLeaveViewModel1", "Leave updated successfully: ${response.data}")
                    updateLeaveResponse.postValue(response.data)
                }
                is ApiResponse.Error -> {
                    Log.e("ApplyLeaveViewModel1", "Error updating leave: ${response.message}")
                    errorObserver.postValue(response.message)
                }
            }
        }
    }
}
