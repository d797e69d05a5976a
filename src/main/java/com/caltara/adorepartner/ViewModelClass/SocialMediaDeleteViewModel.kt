/*
 * Deletes a member's social media entry through the repository and pushes the ApiResponse into
 * LiveData. getDeleteSocialMedia starts the call, and addSocialMediaDelete delivers the result to
 * observers.
 */
package com.caltara.adorepartner.ViewModelClass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.caltara.adorepartner.NavSettingAllUI.getDeleteSocialMediaResponse
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.response.ApiResponse

import kotlinx.coroutines.launch

class SocialMediaDeleteViewModel(
    private val repository: Repository
) : ViewModel() {
    private val _addSocialMediaDelete = MutableLiveData<ApiResponse<getDeleteSocialMediaResponse>>()
    val addSocialMediaDelete: LiveData<ApiResponse<getDeleteSocialMediaResponse>>
        get() = _addSocialMediaDelete
    fun getDeleteSocialMedia(op: String,MemberId: String, key:String )
    {
        viewModelScope.launch {
            val response = repository.getDeleteSocialMedia(op,MemberId,key)
            // postValue hands the value to the main thread. If several calls finish before that
            // happens, observers see only the last result.
            _addSocialMediaDelete.postValue(response)
        }
    }
}
