/*
 * Loads all dashboard data for a member and key in a coroutine and exposes it on dashBoard, so
 * that a thrown Exception reaches observers as an error response.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.DashBoardResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class DashBoardViewModel(private val repository: Repository) : ViewModel() {
    private val _dashBoard = MutableLiveData<ApiResponse<DashBoardResponse>>()
    val dashBoard: LiveData<ApiResponse<DashBoardResponse>> = _dashBoard

    fun getGetAllDashboardData(MemberId: String, key: String) {
        viewModelScope.launch {
            try {
                val response = repository.getGetAllDashboardData(MemberId, key)
                // viewModelScope launches on the main thread, so setting value directly is allowed
                // here and observers are notified at once.
                _dashBoard.value = response // Directly assigning response
            } catch (e: Exception) {
                // If the exception has no localized message, the fallback text is used, and the
                // exception itself is kept in the Error.
                _dashBoard.value = ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
