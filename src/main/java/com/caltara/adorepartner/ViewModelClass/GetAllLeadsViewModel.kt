/*
 * Loads all leads for a member and publishes them via LiveData. A screen observes
 * getGetAllLeadsdata, then calls getGetAllLeads. The repository's ApiResponse, or an Error made
 * from any thrown exception, arrives as one value.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.GetAllLeadsResponseListItem
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class GetAllLeadsViewModel(
    private   val repository: Repository
):ViewModel() {

    /**
     * LiveData keeps only the latest value, so an observer added after a load still receives that
     * result; a new call replaces it.
     */
    private val _getGetAllLeadsdata = MutableLiveData<ApiResponse<List<GetAllLeadsResponseListItem?>?>>()
    val getGetAllLeadsdata : LiveData<ApiResponse<List<GetAllLeadsResponseListItem?>?>>
        get() = _getGetAllLeadsdata

    fun getGetAllLeads(MemberId:String, key:String){
        viewModelScope.launch {
            try {
                // Call the repository method
                val response = repository.getGetAllLeads(MemberId,key)
                _getGetAllLeadsdata.value = response
            } catch (e: Exception) {
                // Handle exception if any
                _getGetAllLeadsdata.value=
                    ApiResponse.Error(e.localizedMessage ?: "An unknown error occurred", e)
            }
        }
    }
}
