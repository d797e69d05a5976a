/*
 * Wraps three repository calls: fetching product allocations by ID, deleting one by ID, and
 * updating one from a request object. Each call runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared. A Success result posts its data to a LiveData for that call alone.
 * Error messages from all three calls go to the shared errorObserver, so that value alone doesn't
 * tell which call failed. postValue lets results be published from any thread, but several posts
 * made before the main thread runs deliver only the last one.
 */
package com.caltara.adorepartner

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.GetProductAllocationDataItem1
import com.caltara.adorepartner.database.ProductDeleteResponse1
import com.caltara.adorepartner.database.UpdateProductAllocation2
import com.caltara.adorepartner.database.UpdateProuctRequestResponse1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

/**
 * The Repository has to be passed in by whoever creates this ViewModel, since there is no
 * no-argument constructor for the default ViewModelProvider factory.
 */
class ProductAllocationViewModel1(private val repository: Repository) : ViewModel() {

    /**
     * LiveData replays its latest list to each new observer, so a recreated screen gets the last
     * fetched result without fetching again.
     */
    val allApplicationObserver = MutableLiveData<List<GetProductAllocationDataItem1>>()
    val productDeleteResponse = MutableLiveData<ProductDeleteResponse1>()
    var errorObserver = MutableLiveData<String>()
    var deleteerrorObserver = MutableLiveData<String>()
    val updateproductResponse = MutableLiveData<UpdateProuctRequestResponse1>()

    /**
     * Each call starts a separate coroutine and doesn't cancel earlier ones, so whichever response
     * arrives last is the list observers end up with.
     */
    fun getProductAllocation(Id: Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: $Id")
        viewModelScope.launch {
            val response = repository.getProductAllocation(
                Id
            )
            when (response) {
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

    /**
     * On Success the delete result goes to productDeleteResponse, while a failure is reported
     * through the same errorObserver as the fetch.
     */
    fun deleteProductRequestAllocation(Id: Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: $Id")
        viewModelScope.launch {
            val response = repository.deleteProductRequestAllocation(
               Id
            )
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "Fetched leads successfully: ${response.data}")
                    productDeleteResponse.postValue(response.data)
                }

                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching leads: ${response.message}")
                    errorObserver.postValue(response.message)
                }
            }
        }
    }

    /**
     * The request object is passed to the repository unchanged; a Success posts the server's
     * response to updateproductResponse.
     */
    fun updateProductAllocationRequestData(
        updateProductAllocation2: UpdateProductAllocation2) {
        Log.d("ApplyLeaveViewModel1", "Updating leave: $updateProductAllocation2")
        viewModelScope.launch {
            val response = repository.updateProductAllocationRequestData(
                updateProductAllocation2
            )
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("ApplyLeaveViewModel1", "Leave updated successfully: ${response.data}")
                    updateproductResponse.postValue(response.data)
                }

                is ApiResponse.Error -> {
                    Log.e("ApplyLeaveViewModel1", "Error updating leave: ${response.message}")
                    // An update failure lands in errorObserver just like fetch and delete
                    // failures, so a screen watching it reacts to all three.
                    errorObserver.postValue(response.message)
                }
            }
        }
    }
}
