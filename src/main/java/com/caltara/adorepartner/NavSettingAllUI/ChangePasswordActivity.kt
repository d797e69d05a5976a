/*
 * Lets a signed-in user change their password. onCreate builds ChangePasswordViewModel from the
 * stored role id through RetrofitBuilder, RepositoryClass and ViewModelFactory. It then shows the
 * username from saved login data, wires the eye toggles and starts observing before the submit
 * button gets its listener. submitForm reads the key, member id and username from
 * SharePrefranceClass, checks the three password fields and passes a ChangePasswordRequest to the
 * view model. The reply arrives through the addchangepasswod LiveData, where a toast shows the
 * server message and a Success status returns to MainActivity.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caltara.adorepartner.MainActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ViewModelClass.ChangePasswordViewModel
import com.caltara.adorepartner.database.ChangePasswordRequest
import com.caltara.adorepartner.database.ChangePasswordResponse
import com.caltara.adorepartner.databinding.ActivityChangePasswordBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class ChangePasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var changePasswordViewModel: ChangePasswordViewModel
    private lateinit var sharedPref: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        sharedPref = SharePrefranceClass(this)
        val RoleId = sharedPref.getRoleId()
        // The API service is chosen by passing the role id saved in SharePrefranceClass to
        // RetrofitBuilder.getApiService.
        val apiService = RetrofitBuilder.getApiService(RoleId)
        val repositoryClass = RepositoryClass(apiService,sharedPref)
        val viewModelFactory = ViewModelFactory(repositoryClass)
        // Scoping the provider to this activity keeps the same view model across configuration
        // changes such as rotation.
        changePasswordViewModel = ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java)

        displayUsername()
        setupPasswordVisibilityToggles()
        observeViewModel()

        binding.cirLoginButton.setOnClickListener { submitForm() }
    }

    private fun displayUsername() {
        val loginResponseData = sharedPref.getLoginData()
        // Shows N/A when no login data or username is stored.
        binding.userid.text = loginResponseData?.username ?: "N/A"
    }

    private fun setupPasswordVisibilityToggles() {
        setupPasswordToggle(binding.newpassword, R.drawable.baseline_visibility_24, R.drawable.visibility_off_24)
        setupPasswordToggle(binding.confirmpassword, R.drawable.baseline_visibility_24, R.drawable.visibility_off_24)
    }

    // Tapping the end drawable switches between showing and hiding the password.
    private fun setupPasswordToggle(editText: EditText, visibleIcon: Int, hiddenIcon: Int) {
        // Each field gets its own flag captured by its listener, so both start hidden and switch
        // independently.
        var isPasswordVisible = false
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand drawable, whose width sets the
                // tap zone.
                val drawableEnd = editText.compoundDrawables[2]
                // Only a release within the icon's width of the field's right edge counts as a tap
                // on it. For example, with right at 1000 and a 48 px icon, rawX of 952 or more
                // toggles.
                if (event.rawX >= (editText.right - drawableEnd.bounds.width())) {
                    isPasswordVisible = !isPasswordVisible
                    editText.inputType = if (isPasswordVisible) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // Puts the cursor back at the end of the text after the input type changes.
                    editText.setSelection(editText.text.length)
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isPasswordVisible) visibleIcon else hiddenIcon, 0)
                    // Returning true consumes the tap on the icon. Any other touch returns false
                    // and gets the field's normal handling.
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun submitForm() {
        val loginData = sharedPref.getLoginData()
        // Missing login data yields empty strings instead of null, so the request can still be
        // built. Only the key is checked below.
        val memberId = loginData?.member_d ?: ""
        val userName = loginData?.username ?: ""
        // The current password is used as typed, while the new and confirm values are trimmed, so
        // " abc " and "abc" count as matching.
        val passWord = binding.password.text.toString()
        val apiKey = loginData?.key ?: ""

        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        val newPassword = binding.newpassword.text.toString().trim()
        val confirmPassword = binding.confirmpassword.text.toString().trim()

        if (passWord.isEmpty() || newPassword.isEmpty() || confirmPassword.isEmpty()) {
            Toast.makeText(this, "All fields are required.", Toast.LENGTH_SHORT).show()
            return
        }

        if (newPassword != confirmPassword) {
            Toast.makeText(this, "Passwords do not match.", Toast.LENGTH_SHORT).show()
            return
        }

        // Arguments are positional, so their order must match ChangePasswordRequest's constructor.
        // The username fills two of the slots.
        val request = ChangePasswordRequest(
            memberId,
            confirmPassword,
            userName,
            newPassword,
            passWord,
            userName
        )
        Log.d("ChangePasswordRequest", "Request submitted")
        changePasswordViewModel.getChangePassword(apiKey, request)
    }

    private fun observeViewModel() {
        changePasswordViewModel.addchangepasswod.observe(this, Observer { response ->
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("ChangePasswordResponse", "Success: ${response.data}")
                    Toast.makeText(this@ChangePasswordActivity, response.data.massege, Toast.LENGTH_SHORT).show()
                    // Only a status equal to Success ignoring case, such as SUCCESS, navigates
                    // away. Any other status leaves the user on the form after the toast.
                    if (response.data.status.equals("Success", ignoreCase = true)) {
                        startActivity(Intent(this@ChangePasswordActivity, MainActivity::class.java))
                        // Finishing removes this screen, so Back from MainActivity does not return
                        // to the form.
                        finish()
                    }
                }
                is ApiResponse.Error -> {
                    // Failures only log and toast, leaving the fields filled so the user can
                    // retry.
                    Log.e("ChangePasswordResponse", "Error: ${response.message}")
                    Toast.makeText(this@ChangePasswordActivity, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
