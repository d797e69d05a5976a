/*
 * Lets a signed-in user set a new password: it shows the stored email, checks two password fields
 * and sends a change request through a view model, then reacts to the result. onCreate builds the
 * API service, repository and view model from the role id and token saved in shared preferences,
 * so all of them exist before the observer and button listener are attached. A button tap runs
 * submitForm, which hands a request to the view model. observeViewModel receives the view model's
 * live data result: success opens Main1Activity and closes this screen, and an error shows its
 * message.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ViewModelClass.ChangePasswordViewModelsRoleID
import com.caltara.adorepartner.database.ChangePassword1Reuest1
import com.caltara.adorepartner.databinding.ActivityChangePasswordRoleIdBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class ChangePasswordRoleIdActivity : BaseNotificationActivity() {


    private lateinit var changePasswordViewModelsRoleID: ChangePasswordViewModelsRoleID
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var binding: ActivityChangePasswordRoleIdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordRoleIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        sharedPref = SharePrefranceClass(this)
        val roleId = sharedPref.getRoleId()
        // The saved role id and login token decide which API service is built and how it is
        // authorised. The repository and every request made by the view model go through that
        // service.
        val apiService = RetrofitBuilder.getApiService(roleId, sharedPref.getLoginData1().token)
        val repository = RepositoryClass(apiService, sharedPref)
        val viewModelFactory = ViewModelFactory(repository)

        // The factory is needed because this view model takes the repository as a constructor
        // argument.
        changePasswordViewModelsRoleID = ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModelsRoleID::class.java]

        displayUsername()
        setupPasswordVisibilityToggles()
        observeViewModel()

        binding.cirLoginButton.setOnClickListener { submitForm() }
    }

    private fun displayUsername() {
        val loginData = sharedPref.getLoginData1()
        // The label is left blank when no login data or no email is stored.
        binding.userid.text = loginData?.email ?: ""
    }

    private fun setupPasswordVisibilityToggles() {
        setupPasswordToggle(binding.newpassword, R.drawable.baseline_visibility_24, R.drawable.visibility_off_24)
        setupPasswordToggle(binding.confirmpassword, R.drawable.baseline_visibility_24, R.drawable.visibility_off_24)
    }

    private fun setupPasswordToggle(editText: EditText, visibleIcon: Int, hiddenIcon: Int) {
        // Each field gets its own flag, captured by its own listener, so the two toggles switch
        // independently. Both fields start in hidden mode.
        var isPasswordVisible = false
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Index 2 of compoundDrawables is the right-hand drawable in the order left, top,
                // right, bottom.
                val drawableEnd = editText.compoundDrawables[2]
                // A tap counts as hitting the icon only when it lands within the drawable's width
                // of the field's right edge, in the field's own coordinates, e.g. width 1000 and
                // drawable width 48 means x of 952 or more.
                if (event.x >= (editText.width - drawableEnd.bounds.width())) {
                    isPasswordVisible = !isPasswordVisible
                    editText.inputType = if (isPasswordVisible) {
                        EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    // After the input type changes, this puts the cursor back after the last
                    // character.
                    editText.setSelection(editText.text.length)
                    editText.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0,
                        if (isPasswordVisible) visibleIcon else hiddenIcon,
                        0
                    )
                    // Returning true consumes a tap on the icon so the field does not also handle
                    // it. Every other touch falls through to false, and the field handles it as
                    // usual.
                    return@setOnTouchListener true
                }
            }
            false
        }
    }
    private fun submitForm() {
        val loginData = sharedPref.getLoginData1()
        val id = loginData!!.id
        val email = loginData.email ?: ""
        val newPassword = binding.newpassword.text.toString().trim()
        val confirmPassword = binding.confirmpassword.text.toString().trim()
        // Both values are trimmed first, so input of only spaces counts as empty. For example, "
        // abc " and "abc" count as matching passwords.
        if (   newPassword.isEmpty() || confirmPassword.isEmpty()) {
            Toast.makeText(this, "All fields are required.", Toast.LENGTH_SHORT).show()
            return
        }
        if (newPassword != confirmPassword) {
            Toast.makeText(this, "Passwords do not match.", Toast.LENGTH_SHORT).show()
            return
        }

        // The request carries the confirmation as well as the new password, together with the
        // stored id and email.
        val request = ChangePassword1Reuest1(id, newPassword, confirmPassword,email)
        // Only the user id is logged, never the password values.
        Log.d("ChangePasswordRequest", "Request for user id: $id")
        changePasswordViewModelsRoleID.getChangePasswordrole(request)
    }

    private fun observeViewModel() {
        changePasswordViewModelsRoleID.addchangepasswodrole.observe(this, Observer { response ->
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("ChangePasswordResponse", "Success: ${response.data}")
                    Toast.makeText(this, "Password changed successfully!", Toast.LENGTH_SHORT).show()
                    // On success, Main1Activity is started and finish() removes this screen from
                    // the back stack.
                    startActivity(Intent(this, Main1Activity::class.java))
                    finish()
                }

                is ApiResponse.Error -> {
                    Log.e("ChangePasswordResponse", "Error: ${response.message}")
                    // On error, the user stays on this screen and the typed passwords are kept, so
                    // they can retry.
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
