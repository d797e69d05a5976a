/*
 * Drives a product-request screen by loading categories, loading products for a given category id
 * and submitting an allocation request, each through the shared Repository inside viewModelScope.
 * Every method returns at once, then launches a coroutine that awaits an ApiResponse. Success data
 * is posted to that method's own LiveData and Error messages to errorObserver, so the screen gets
 * results only by observing these fields.
 */
package com.caltara.adorepartner

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.caltara.adorepartner.database.CategoryListItem1
import com.caltara.adorepartner.database.ProductByCategoryItem1
import com.caltara.adorepartner.database.ProductRequest1
import com.caltara.adorepartner.database.SaveProductAllocationRequest1
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse
import kotlinx.coroutines.launch

class ProductRequestViewModel1(private val repository: Repository) : ViewModel() {
    /**
     * Holds the ProductRequest1 from the last successful callProductRequest and keeps its earlier
     * value when a later call fails.
     */
    val allApplicationObserver= MutableLiveData<ProductRequest1>()

    val getCategoryObserver= MutableLiveData<List<CategoryListItem1?>?>()
    val getProductByCategoryItem= MutableLiveData<List<ProductByCategoryItem1?>?>()

    /**
     * All three methods share this error LiveData, so a posted message does not say which request
     * produced it.
     */
    var errorObserver = MutableLiveData<String>()

    var mCategory = MutableLiveData<String>()
    var mProductName = MutableLiveData<String>()
    var mQuality = MutableLiveData<String>()
    var mPrice = MutableLiveData<String>()
    var mAmount = MutableLiveData<String>()

    fun getCategoryList() {
        viewModelScope.launch {
            val result =repository.getCategoryList()
            // postValue hands the value to the main thread later, so observers see it on a
            // following main-loop pass, and if several posts arrive before then only the last is
            // delivered.
            when(result){ is ApiResponse.Success -> {
                Log.d("UserLeadsViewModel", "Fetched leads successfully: ${result.data}")
                // The list and its items are nullable, so observers must handle a null list as
                // well as null entries.
                getCategoryObserver.postValue(result.data)
            }

                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching leads: ${result.message}")
                    errorObserver.postValue(result.message)
                }
            }
        }
    }
    /**
     * The id goes to the repository as given, and the result replaces whatever product list an
     * earlier category produced.
     */
    fun getProductByCategoryId(CategoryId:Int) {
        Log.d("UserLeadsViewModel", "Fetching leads for user ID: " + CategoryId)
        viewModelScope.launch {
            val result = repository.getProductByCategoryId(CategoryId)
            when(result){
                is ApiResponse.Success -> {
                    Log.d("UserLeadsViewModel", "Fetched leads successfully: ${result.data}")
                    getProductByCategoryItem.postValue(result.data)
                }

                is ApiResponse.Error -> {
                    Log.e("UserLeadsViewModel", "Error fetching leads: ${result.message}")
                    errorObserver.postValue(result.message)
                }

            }
        }
    }
    /**
     * Each call starts its own coroutine, so two quick calls send two requests and both results
     * post to allApplicationObserver in completion order.
     */
    fun callProductRequest(saveProductAllocationRequest1: SaveProductAllocationRequest1) {
        Log.d("ApplyLeaveViewModel1", "saveProductAllocationRequest1: " + saveProductAllocationRequest1)

        viewModelScope.launch { val result =repository.callProductRequest(saveProductAllocationRequest1)


            when (result) {
                is ApiResponse.Success -> {
                    Log.d("ApplyLeaveViewModel1", "saveProductAllocationRequest1 successfully: ${result.data}")
                    allApplicationObserver.postValue(result.data)
                }
                is ApiResponse.Error -> {
                    Log.e("ApplyLeaveViewModel1", "Error saveProductAllocationRequest1 leave: ${result.message}")
                    errorObserver.postValue(result.message)
                }
            }
        }
    }


}
