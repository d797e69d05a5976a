/*
 * Shows the signed-in partner's profile read-only and passes it on to UpdateProfileActivity for
 * editing. onCreate builds the view model from the stored role id, then fetchAllData registers a
 * loading observer and setupObservers calls getProfileGetUserById and registers a second observer
 * that fills the views. Both observers watch the same dataProfileView LiveData, so one Success or
 * Error both hides the spinner and updates the fields. The submit button reads the latest value
 * from that LiveData when tapped instead of keeping its own copy.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ViewModelClass.GetProfileViewModel
import com.caltara.adorepartner.database.GetProfileResponseData
import com.caltara.adorepartner.databinding.ActivityViewProfileBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.utility.CircleTransform
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Locale

class ViewProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityViewProfileBinding
    private lateinit var getProfileViewModel: GetProfileViewModel
    private lateinit var sharePrefranceClass: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarCustom.backButton.setOnClickListener {
            onBackPressed()
        }
        supportActionBar?.hide()
        // This assigns the flag rather than OR-ing it in, so any other system UI flags on the
        // decor view are cleared and only the light status bar remains.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sharePrefranceClass = SharePrefranceClass(this)
        val roleId = sharePrefranceClass.getRoleId()
        // The API service is built from the stored role id, so the repository's calls go through
        // whatever service RetrofitBuilder returns for that role.
        val apiService = RetrofitBuilder.getApiService(roleId)
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        val viewModelFactory = ViewModelFactory(repository)
        // A factory is needed because GetProfileViewModel takes the repository in its constructor,
        // and ViewModelProvider returns the same instance after a configuration change.
        getProfileViewModel = ViewModelProvider(this, viewModelFactory).get(GetProfileViewModel::class.java)

        val customToolbar= binding.toolbarCustom.customToolbar
        setSupportActionBar(customToolbar)

        // This runs before setupObservers, so the spinner is already showing when the request is
        // made.
        fetchAllData()

        binding.submit.setOnClickListener {
            // If nothing has arrived yet the value is null and the tap is ignored, while any state
            // other than Success, such as an Error, shows the toast.
            val response = getProfileViewModel.dataProfileView.value
            if (response != null) {
                when (response) {
                    is ApiResponse.Success -> {
                        if (response.data != null) {
                            val intent = Intent(this, UpdateProfileActivity::class.java).apply {
                                // GetProfileResponseData is Parcelable, so it travels as the extra.
                                putExtra("ProfileData", response.data)
                            }
                            startActivity(intent)
                        } else {
                            Toast.makeText(this, "Profile data is missing", Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {
                        Toast.makeText(this, "Profile data is missing", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        setupObservers()
    }

    /**
     * Shows the spinner at once and hides it on the first Success or Error, and any other
     * ApiResponse state leaves the spinner visible.
     */
    private fun fetchAllData() {
        showLoading(true)
        getProfileViewModel.dataProfileView.observe(this) { response ->
            when (response) {
                is ApiResponse.Success, is ApiResponse.Error -> {
                    showLoading(false)
                }
            }
        }
        // The request and its observer come from onCreate's setupObservers, once.
    }

    private fun showLoading(isLoading: Boolean) {
        // Exactly one of the spinner and the main content is visible at any time.
        binding.loadingIndicator.isVisible = isLoading
        binding.mainContent.isVisible = !isLoading
    }

    private fun setupObservers() {
        val loginData = sharePrefranceClass.getLoginData()
        val apiKey = loginData.key
        // Without a key no request is made, and the screen shows only this toast.
        if (!apiKey.isNullOrEmpty()) {
            // A missing member_d is sent as an empty string instead of stopping the request.
            val memberD = loginData.member_d ?: ""
            val key = loginData.key ?: ""
            getProfileViewModel.getProfileGetUserById(memberD, key)

            getProfileViewModel.dataProfileView.observe(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val userData: GetProfileResponseData? = response.data
                        // A Success with null data leaves every field as it was.
                        userData?.let {
                            // Load the Profile Image with Picasso
                            it.photo?.takeIf { url -> url.isNotEmpty() }?.let { image ->
                                Picasso.get().load(image)
                                    .placeholder(R.drawable.logomysalons)
                                    .error(R.drawable.logomysalons)
                                    .transform(CircleTransform())
                                    .into(binding.uploadcompany)
                            }

                            // Bind the data
                            binding.companyname.text = it.companyName ?: "No Company Name"
                            binding.managenameedit.text = it.name ?: "No Manager Name"
                            binding.editmobile.text = it.mobileNo ?: "No Mobile No"
                            binding.email.text = it.email ?: "No Email"
                            binding.genderSpinner.text = it.gender ?: "No Gender"

                            // The raw timestamp is shortened to its date part, and formatDate
                            // handles null and bad values.
                            binding.dob.text = formatDate(it.DOB)

                            binding.editAddress.text = it.address ?: "No Address"
                            binding.editPin.text = it.pincode ?: "No Pincode"
                        }
                    }
                    is ApiResponse.Error -> {
                        // The error text comes straight from the ApiResponse.Error message.
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Parses the start of the string, so trailing text is ignored: "1990-05-14T08:30:00.000Z"
     * gives "1990-05-14". A null, empty or unparseable value gives "No DoB".
     */
    private fun formatDate(dateString: String?): String {
        if (dateString.isNullOrEmpty()) return "No DoB"
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            outputFormat.format(date ?: return "No DoB")
        } catch (e: Exception) {
            "No DoB"
        }
    }
}
