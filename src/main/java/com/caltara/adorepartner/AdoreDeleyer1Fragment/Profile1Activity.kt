/*
 * Loads the signed-in user's profile into editable fields and lets them send edits back. onCreate
 * builds the API service from the stored role id and login token, wires three LiveData observers,
 * then requests the profile. Each profile emission fills the form and is remembered in profile. A
 * successful update toasts and reloads, so the fields show what the server stored, while any error
 * is only toasted. submitProfile checks the fields locally before handing an UpdateProfileRequest1
 * to the view model.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso
import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.database.UpdateProfileRequest1
import com.caltara.adorepartner.database.UserProfileRoleId
import com.caltara.adorepartner.databinding.ActivityProfile1Binding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.EditProfileViewModel1
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.util.Calendar
import java.util.Locale

/**
 * The delivery partner's profile, loaded from the server into editable fields; Update Profile
 * sends them back. The photo is shown but not changed here.
 */
class Profile1Activity : BaseNotificationActivity() {

    private lateinit var binding: ActivityProfile1Binding
    private lateinit var sharePrefranceClass: SharePrefranceClass
    private lateinit var editProfileViewModel: EditProfileViewModel1

    /** The profile as last loaded; its photo is sent back unchanged. */
    private var profile: UserProfileRoleId? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfile1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbarProfile.backButton.setOnClickListener {
            onBackPressed()
        }

        sharePrefranceClass = SharePrefranceClass(this)
        // The service is built from the role id and token saved at login, so this screen needs a
        // stored session to reach the server.
        val apiService = RetrofitBuilder.getApiService(
            sharePrefranceClass.getRoleId(),
            sharePrefranceClass.getLoginData1().token
        )
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        editProfileViewModel = ViewModelProvider(this, ViewModelFactory(repository))[EditProfileViewModel1::class.java]

        // Each emission overwrites the whole form, including the one after an update, so any
        // unsaved typing is replaced by the server's copy.
        editProfileViewModel.userProfileData.observe(this) { data ->
            profile = data
            showProfile(data)
        }
        editProfileViewModel.updateProfileResponse.observe(this) { response ->
            Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
            // Reloading after the reply refills the fields from the server rather than keeping
            // what was typed.
            loadProfile()
        }
        editProfileViewModel.errorObserver.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        binding.dobEditText.setOnClickListener { pickDateOfBirth() }
        binding.submit.setOnClickListener { submitProfile() }

        loadProfile()
    }

    /**
     * Falls back to 0 when the saved login has no id; loading and updating both use this value.
     */
    private fun userId(): Int = sharePrefranceClass.getLoginData1().id ?: 0

    private fun loadProfile() {
        editProfileViewModel.getUserProfile(userId())
    }

    /**
     * Null fields show as empty text; when the profile has no photo URL the image view is left as
     * it was.
     */
    private fun showProfile(data: UserProfileRoleId) {
        binding.firstNameEditText.setText(data.firstName ?: "")
        binding.lastNameEditText.setText(data.lastName ?: "")
        binding.email.setText(data.email ?: "")
        binding.editmobile.setText(data.mobileNo ?: "")
        binding.dobEditText.setText(data.dob ?: "")
        val photo = data.photo
        if (!photo.isNullOrEmpty()) {
            Picasso.get().load(photo).into(binding.profilePic)
        }
    }

    private fun pickDateOfBirth() {
        val calendar = Calendar.getInstance()
        // The picker opens on today's date, not on the date already in the field. Its month is
        // zero-based, hence month + 1: index 2 is written as 03. Locale.US keeps the digits ASCII
        // whatever the device locale.
        DatePickerDialog(this, { _, year, month, day ->
            binding.dobEditText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun submitProfile() {
        val firstName = binding.firstNameEditText.text.toString().trim()
        val lastName = binding.lastNameEditText.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val mobileNo = binding.editmobile.text.toString().trim()
        val dob = binding.dobEditText.text.toString().trim()
        // Every field is trimmed first; last name and date of birth are optional and may be sent
        // empty.
        if (firstName.isEmpty() || email.isEmpty() || mobileNo.isEmpty()) {
            Toast.makeText(this, "Name, email and contact number are required.", Toast.LENGTH_SHORT).show()
            return
        }
        // Runs only after the required-field test, so an empty email gets the required message
        // rather than this one.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, "Invalid email address", Toast.LENGTH_SHORT).show()
            return
        }
        // The photo comes from the last loaded profile, or an empty string if none has arrived
        // yet.
        editProfileViewModel.updateProfile(
            UpdateProfileRequest1(
                id = userId(),
                firstName = firstName,
                lastName = lastName,
                email = email,
                mobileNo = mobileNo,
                dob = dob,
                photo = profile?.photo ?: ""
            )
        )
    }
}
