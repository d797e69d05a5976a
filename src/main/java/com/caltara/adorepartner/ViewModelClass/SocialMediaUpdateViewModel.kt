/*
 * Updates a member's social media link, using the given op and url, through the repository and
 * publishes the response as LiveData. getUpdateSocialMedia starts the request, and
 * addSocialMediaUpdate delivers it to observers.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.database.getUpdateSocialMediaResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class SocialMediaUpdateViewModel(
    private val repository: Repository
) : ViewModel() {
    private val _addSocialMediaUpdate = MutableLiveData<ApiResponse<getUpdateSocialMediaResponse>>()
    val addSocialMediaUpdate: LiveData<ApiResponse<getUpdateSocialMediaResponse>>
        get() = _addSocialMediaUpdate
    fun getUpdateSocialMedia(op: String, url: String,MemberId: String, key:String )
    {
        viewModelScope.launch {
            // An exception from the repository is not caught here. It propagates out of the
            // coroutine, and nothing is posted.
            val response = repository.getUpdateSocialMedia(op,url,MemberId,key)
            _addSocialMediaUpdate.postValue(response)
        }
    }
}
