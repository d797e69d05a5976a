/*
 * Lets the user update or delete four social media URLs, each keyed by an op code from "1" to "4"
 * that picks the input field, the preference key and the value sent to the server. Stored URLs
 * fill the fields on create and again on every resume. An update sends the trimmed field text
 * through the update view model and stores it locally only when the server reports success. A
 * delete first asks for confirmation, then calls the delete view model and clears the field and
 * the stored value on success. Both requests need a non-blank login key from the stored login
 * data; otherwise only a toast is shown.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.ViewModelClass.SocialMediaDeleteViewModel
import com.caltara.adorepartner.ViewModelClass.SocialMediaUpdateViewModel
import com.caltara.adorepartner.NavSettingAllUI.getDeleteSocialMediaResponse
import com.caltara.adorepartner.database.getUpdateSocialMediaResponse
import com.caltara.adorepartner.databinding.ActivitySocialMediaAccountBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class Social_Media_AccountActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySocialMediaAccountBinding
    private lateinit var socialMediaDeleteViewModel: SocialMediaDeleteViewModel
    private lateinit var socialMediaUpdateViewModel: SocialMediaUpdateViewModel
    private lateinit var sharedPref: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySocialMediaAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sharedPref = SharePrefranceClass(this)

        // Initialize ViewModels
        val roleId = sharedPref.getRoleId()
        // The API service is picked by the stored role id, and one repository backs both view
        // models.
        val apiService = RetrofitBuilder.getApiService(roleId)
        val repository = RepositoryClass(apiService, sharedPref)

        val deleteFactory = ViewModelFactory(repository)
        socialMediaDeleteViewModel = ViewModelProvider(this, deleteFactory)[SocialMediaDeleteViewModel::class.java]

        // Each ViewModelProvider is scoped to this activity and keyed by class, so the two view
        // models are separate instances that survive configuration changes.
        val updateFactory = ViewModelFactory(repository)
        socialMediaUpdateViewModel = ViewModelProvider(this, updateFactory)[SocialMediaUpdateViewModel::class.java]

        // Load saved URLs
        loadSavedUrls()

        // Set click listeners
        binding.updateButtonFacebook.setOnClickListener { updateSocialMedia("1") }
        binding.updateButtonInstagram.setOnClickListener { updateSocialMedia("2") }
        binding.updateButtonTwitter.setOnClickListener { updateSocialMedia("3") }
        binding.updateButtonYouTube.setOnClickListener { updateSocialMedia("4") }

        // These op strings must match the ones in updateSocialMedia, saveUrl, clearSpecificField
        // and getSharedPrefKeyForOp. Adding a platform means extending every one of those when
        // blocks.
        binding.deleteButtonFacebook.setOnClickListener { deleteSocialMedia("1") }
        binding.deleteButtonInstagram.setOnClickListener { deleteSocialMedia("2") }
        binding.deleteButtonTwitter.setOnClickListener { deleteSocialMedia("3") }
        binding.deleteButtonYouTube.setOnClickListener { deleteSocialMedia("4") }
    }

    private fun updateSocialMedia(op: String) {
        // An unknown op gives "", and whitespace-only input trims to "". Both reach the empty-URL
        // toast, so no request is sent.
        val url = when (op) {
            "1" -> binding.socialFacebook.text.toString().trim()
            "2" -> binding.socialEditInstagram.text.toString().trim()
            "3" -> binding.socialEditTwitter.text.toString().trim()
            "4" -> binding.socialEditYouTube.text.toString().trim()
            else -> ""
        }

        if (url.isNotEmpty()) {
            setupObserversUpdate(op, url)
        } else {
            Toast.makeText(this, "Please enter a valid URL", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupObserversUpdate(op: String, url: String) {
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key

        // Without a non-blank key, no observer is attached and no request is made.
        if (apiKey != null && apiKey.isNotEmpty()) {
            // A null member id is sent as an empty string rather than blocking the request.
            val memberId = loginData.member_d ?: ""
            val loginKey = loginData.key ?: ""

            // The observer of an earlier click is replaced and the response it left is passed over,
            // so only this request's response saves this op and url.
            socialMediaUpdateViewModel.addSocialMediaUpdate.observeNext(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val responseData = response.data as getUpdateSocialMediaResponse
                        val message = responseData.massege
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        // The URL is saved only after a success response, under the key that
                        // loadSavedUrls reads. After an error the field still holds the typed
                        // text, but nothing is stored.
                        saveUrl(op, url)
                    }

                    is ApiResponse.Error -> {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // The observer is registered before the request, so the response to this call has a
            // listener when it arrives.
            socialMediaUpdateViewModel.getUpdateSocialMedia(op, url, memberId, loginKey)
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun deleteSocialMedia(op: String) {
        val builder = AlertDialog.Builder(this)
        // Because the dialog is not cancelable, only Yes or No closes it. Only Yes starts the
        // delete request.
        builder.setMessage("Are you sure you want to delete this social media account?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                setupObserversDelete(op)
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    private fun setupObserversDelete(op: String) {
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key

        if (apiKey != null && apiKey.isNotEmpty()) {
            val memberId = loginData.member_d ?: ""
            val loginKey = loginData.key ?: ""

            // As for updates: only this request's response is handled, and the field and the stored
            // URL are cleared only once the server confirms the delete.
            socialMediaDeleteViewModel.addSocialMediaDelete.observeNext(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val responseData = response.data as getDeleteSocialMediaResponse
                        val message = responseData.massege
                        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                        clearSpecificField(op)
                        // The key is removed and then written again as "". The stored value
                        // therefore ends as an empty string, which loadSavedUrls shows as a blank
                        // field, the same as a missing key.
                        val key = getSharedPrefKeyForOp(op)
                        sharedPref.remove(key)
                        saveUrl(op, "")
                    }

                    is ApiResponse.Error -> {
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            socialMediaDeleteViewModel.getDeleteSocialMedia(op, memberId, loginKey)
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An op outside "1" to "4" matches no branch, so nothing is written.
     */
    private fun saveUrl(op: String, url: String) {
        when (op) {
            "1" -> sharedPref.saveString("facebook_url", url)
            "2" -> sharedPref.saveString("instagram_url", url)
            "3" -> sharedPref.saveString("twitter_url", url)
            "4" -> sharedPref.saveString("youtube_url", url)
        }
    }

    /**
     * Missing keys default to "", so those fields start blank. Each call overwrites whatever text
     * the fields currently hold.
     */
    private fun loadSavedUrls() {
        val facebookUrl = sharedPref.getString("facebook_url", "")
        val instagramUrl = sharedPref.getString("instagram_url", "")
        val twitterUrl = sharedPref.getString("twitter_url", "")
        val youtubeUrl = sharedPref.getString("youtube_url", "")

        binding.socialFacebook.setText(facebookUrl)
        binding.socialEditInstagram.setText(instagramUrl)
        binding.socialEditTwitter.setText(twitterUrl)
        binding.socialEditYouTube.setText(youtubeUrl)
    }

    private fun clearSpecificField(op: String) {
        when (op) {
            "1" -> binding.socialFacebook.setText("")
            "2" -> binding.socialEditInstagram.setText("")
            "3" -> binding.socialEditTwitter.setText("")
            "4" -> binding.socialEditYouTube.setText("")
        }
    }

    /**
     * This mirrors the op-to-key mapping in saveUrl. An unknown op returns "", which would then be
     * passed to sharedPref.remove.
     */
    private fun getSharedPrefKeyForOp(op: String): String {
        return when (op) {
            "1" -> "facebook_url"
            "2" -> "instagram_url"
            "3" -> "twitter_url"
            "4" -> "youtube_url"
            else -> ""
        }
    }

    /**
     * Because the fields reload from storage, text typed but never saved successfully is replaced
     * by the stored URL whenever the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Reload saved URLs on resume
        loadSavedUrls()
    }
}
