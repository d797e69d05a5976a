/*
 * Loads the feedback list for a member and hands it to observers as LiveData. Each call starts a
 * coroutine in the ViewModel's scope, so the work is cancelled when the ViewModel is cleared. The
 * repository's ApiResponse is stored as is, and any exception becomes an ApiResponse.Error
 * instead.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.FeedBacktResponseListItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class FeedbackListViewModel(
    private  val repository: Repository
):ViewModel() {
    private val _getGetAllFeedBackdata = MutableLiveData<ApiResponse<List<FeedBacktResponseListItem?>?>>()
    val getGetAllFeedBackdata : LiveData<ApiResponse<List<FeedBacktResponseListItem?>?>>
        get() = _getGetAllFeedBackdata

    fun getGetAllFeedBack(MemberId:String,key:String){
        viewModelScope.launch {
            try {
                // Call the repository method
                val response = repository.getGetAllFeedBack(MemberId,key)
                // This runs on the main thread under viewModelScope, so assigning value directly
                // is allowed.
                _getGetAllFeedBackdata.value = response
            } catch (e: Exception) {
                // Handle exception if any
                _getGetAllFeedBackdata.value=
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
