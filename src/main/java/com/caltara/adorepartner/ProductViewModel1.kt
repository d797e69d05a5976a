/*
 * Loads the products tied to a user id and sends changes to a product allocation, both through the
 * Repository inside viewModelScope. Each method launches a coroutine, awaits an ApiResponse, posts
 * Success data to its own LiveData and posts Error messages to errorObserver, which both methods
 * share. Callers get nothing back directly and must observe these fields.
 */
package com.caltara.adorepartner

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.ProductDatabyUserIdItem1
import com.caltara.adorepartner.database.UpdateProductAllocationRequest1
import com.caltara.adorepartner.database.UpdateProuctRequestResponse1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class ProductViewModel1(private val repository: Repository) : ViewModel() {
    /**
     * Filled by getProductByUserId; both the list and its entries may be null.
     */
    val allApplicationObserver= MutableLiveData<List<ProductDatabyUserIdItem1?>?>()
    /**
     * Filled by updateProductRequest on success and left unchanged when the update fails.
     */
    val updateproductResponse= MutableLiveData<UpdateProuctRequestResponse1?>()

    var errorObserver = MutableLiveData<String>()

    /**
     * Repeated calls each start a request, and the one that finishes last decides the list
     * observers end up with.
     */
    fun getProductByUserId(Userid:Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: " + Userid)
        viewModelScope.launch {
            val result = repository.getProductByUserId(Userid)
            when(result){
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "Fetched leads successfully: ${result.data}")
                    allApplicationObserver.postValue(result.data)
                }

                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching leads: ${result.message}")
                    errorObserver.postValue(result.message)
                }

            }
        }
    }
    fun updateProductRequest(updateProductAllocationRequest1: UpdateProductAllocationRequest1) {
        Log.d("ApplyLeaveViewModel1", "Updating leave: ${updateProductAllocationRequest1}")

        viewModelScope.launch { val result = repository.updateProductRequest(updateProductAllocationRequest1)


            // A failure here posts to the same errorObserver as a failed product load, so the
            // message alone does not show which call failed.
            when (result) {
                is ApiResponse.Success -> {
                    Log.d("ApplyLeaveViewModel1", "Leave updated successfully: ${result.data}")
                    updateproductResponse.postValue(result.data)
                }
                is ApiResponse.Error -> {
                    Log.e("ApplyLeaveViewModel1", "Error updating leave: ${result.message}")
                    errorObserver.postValue(result.message)
                }
            }
        }
    }


}
