/*
 * Shows an OTP screen with the field prefilled from the launching Intent's "OTP" extra. It opens
 * MainActivity and closes itself only when the trimmed field text equals that extra.
 */
package com.caltara.adorepartner

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.caltara.adorepartner.databinding.ActivityOtpBinding

class OtpActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOtpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hide the action bar
        supportActionBar?.hide()
        // Dark status bar icons
        window.decorView.apply {
            // This flag makes the system draw dark status bar icons. Assigning it this way
            // replaces any other system UI flags on the decor view.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Prefill the OTP field with the passed OTP
        val otp=intent.getStringExtra("OTP")
        if (otp!=null){
            binding.otpTextView.setText(otp)
        }

        // Login Button Setup
        binding.cirLoginButton.setOnClickListener {
            val enteredOtp = binding.otpTextView.text.toString().trim()
            // Without an "OTP" extra, otp is null and no String equals null, so the button then
            // only shows the toast.
            if (enteredOtp == otp) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // doesn't return here.
                finish()

            } else {
                Toast.makeText(this, "Invalid OTP. Please try again.", Toast.LENGTH_SHORT).show()
            }
        }

    }
}
