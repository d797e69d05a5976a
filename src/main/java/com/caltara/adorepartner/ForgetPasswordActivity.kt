/*
 * Reads a mobile number and accepts it only if it has exactly ten digits. On success it makes a
 * random four-digit code, passes it to OtpActivity and shows a toast; otherwise it shows an error
 * toast and stays on this screen.
 */
package com.caltara.adorepartner

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.caltara.adorepartner.databinding.ActivityForgetPasswordBinding
import java.security.SecureRandom

class ForgetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var sendButton: Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding= ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The button is looked up inside binding.root, so the binding must be inflated and set as
        // content first.
        sendButton = binding.root.findViewById(R.id.cirLoginButton)
        val decorView: View = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sendButton.setOnClickListener {
            val mobileNumber = binding.moilenumberedit.text.toString()
            // Only ten characters that are all digits pass: "98765 4321" fails on the space, and
            // "987654321" fails on length.
            if (mobileNumber.length > 0 && mobileNumber.length == 10 && mobileNumber.all { it.isDigit() }) {

                val otp = generateOtp()
                val intent = Intent(this, OtpActivity::class.java)
                // OtpActivity receives the generated code as a String under the key "OTP".
                intent.putExtra("OTP", otp)
                startActivity(intent)
                Toast.makeText(this, "OTP Sent to $mobileNumber", Toast.LENGTH_SHORT).show()

            } else {
                Toast.makeText(
                    this,
                    "Please enter a valid 10-digit mobile number",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Four-digit code in the range 1000..9999
    private fun generateOtp(): String {
        // nextInt(9000) returns 0..8999, so a draw of 0 gives "1000" and 8999 gives "9999".
        return (1000 + SecureRandom().nextInt(9000)).toString()
    }
}
