/*
 * Signs in either kind of user and records the session for the other screens. Two view models are
 * built over two repositories, one per role. Both get the device id up front, because the role is
 * known only when the button is pressed. login checks the inputs and, depending on the checked
 * radio button, fills in and triggers one view model. observeViewModel waits for that result,
 * stores the login data, role id and login status, and replaces this screen with that role's home.
 */
package com.caltara.adorepartner

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.AdoreDeleyer1Fragment.Main1Activity
import com.caltara.adorepartner.ViewModelClass.Login1ViewModelClass
import com.caltara.adorepartner.ViewModelClass.LoginViewModel
import com.caltara.adorepartner.databinding.ActivityLoginBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

/**
 * Login for both roles: the salon partner (role 2) through LoginViewModel and the delivery partner
 * (role 1) through Login1ViewModelClass. A successful login stores the role and opens its home.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var login1ViewModelClass: Login1ViewModelClass
    private lateinit var sharePrefranceClass: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sharePrefranceClass = SharePrefranceClass(this)

        // The role picks the server: role 2 logs in on BASE_URL, role 1 on BASE_URLAdorePatener.
        val repository: Repository = RepositoryClass(RetrofitBuilder.getApiService(2), sharePrefranceClass)
        // Each login runs through its own repository, factory and view model.
        loginViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(LoginViewModel::class.java)
        val repository1: Repository = RepositoryClass(RetrofitBuilder.getApiService(1), sharePrefranceClass)
        login1ViewModelClass =
            ViewModelProvider(this, ViewModelFactory(repository1)).get(Login1ViewModelClass::class.java)

        // ANDROID_ID can be null, in which case an empty device id is sent.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        loginViewModel.deviceId.value = deviceId
        login1ViewModelClass.deviceId1.value = deviceId

        observeViewModel()

        binding.cirLoginButton.setOnClickListener {
            login()
        }
        binding.registraion.setOnClickListener {
            startActivity(Intent(this, AdoreRegistrationActivity::class.java))
        }
        binding.registraion11.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
    }

    private fun login() {
        val email = binding.textInputEmail.text.toString().trim()
        // The email is trimmed but the password is not, so any leading or trailing spaces in the
        // password are kept.
        val password = binding.textInputPassword.text.toString()

        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter email and password", Toast.LENGTH_SHORT).show()
            return
        }

        when {
            // The partner radio is checked first; with neither checked, nothing is sent.
            binding.radioAdorepaterner.isChecked -> {
                loginViewModel.username.value = email
                loginViewModel.password.value = password
                // Only this path sets the role on the view model; the delivery login does not.
                loginViewModel.setRoleId(2)
                loginViewModel.login()
            }
            binding.radioAdoredeleviry.isChecked -> {
                login1ViewModelClass.username1.value = email
                login1ViewModelClass.password1.value = password
                login1ViewModelClass.login1()
            }
            else -> {
                Toast.makeText(this, "Please select Adore Delivery or Adore Partner", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeViewModel() {
        loginViewModel.loginResult.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Saves into the role-2 slot. The delivery path below uses saveLoginData1
                    // instead, and the delivery screens read their token and id from
                    // getLoginData1.
                    sharePrefranceClass.saveLoginData(response.data)
                    sharePrefranceClass.saveRoleId(2)
                    sharePrefranceClass.saveLoginStatus(true)
                    Toast.makeText(this, "Login Successful", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, MainActivity::class.java))
                    // finish removes this screen from the back stack, so Back from the home screen
                    // does not return here.
                    finish()
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        login1ViewModelClass.loginResult1.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // The delivery screens pass the role id saved here to
                    // RetrofitBuilder.getApiService, along with the stored token.
                    sharePrefranceClass.saveLoginData1(response.data)
                    sharePrefranceClass.saveRoleId(1)
                    sharePrefranceClass.saveLoginStatus(true)
                    Toast.makeText(this, "Login Successful", Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this, Main1Activity::class.java))
                    finish()
                }
                is ApiResponse.Error -> {
                    // Errors keep the user on this screen so they can retry with the same inputs.
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
