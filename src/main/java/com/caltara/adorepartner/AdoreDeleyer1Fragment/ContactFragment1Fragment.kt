package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.caltara.adorepartner.R

class ContactFragment1Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_contact_fragment1, container, false)
        super.onResume()
        // This replaces all system UI flags with the light status bar flag alone, giving dark
        // status bar icons while this fragment is shown.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR






        val email_card: CardView = view.findViewById(R.id.email)
        val email_text: TextView = email_card.findViewById(R.id.emitext)
        // Set OnClickListener to open email app
        email_card.setOnClickListener {
            // The address shown on the card is the one used, so it must be a valid email in the
            // layout or the tap only shows a toast.
            val email = email_text.text.toString().trim()
            // Validate email format
            if (isValidEmail(email)) {
                sendEmail(email)
            } else {
                Toast.makeText(context, "Invalid email address", Toast.LENGTH_SHORT).show()
            }
        }


        val call_card: CardView = view.findViewById(R.id.call)
        val phone_text: TextView = call_card.findViewById(R.id.calltext)



        call_card.setOnClickListener {
            // Get the phone number from the TextView
            val phoneNumber: String = phone_text.text.toString().trim()
            // Open the dialer with this number
            makePhoneCall(phoneNumber)
        }
        return view
    }



    // Helper method to validate email
    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    // Helper method to open the dialer with a phone number
    private fun makePhoneCall(phoneNumber: String) {
        // Create an Intent to open the dialer
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // Set the data URI with the phone number (tel: scheme)
            data = Uri.parse("tel:$phoneNumber")
        }

        // Start the activity to open the dialer
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // Handle exceptions, in case the dialer is not available
            Toast.makeText(context, "Unable to make the call", Toast.LENGTH_SHORT).show()
        }
    }


    // Helper method to send an email
    private fun sendEmail(email: String) {
        // ACTION_SENDTO with a mailto URI limits the choices to email apps.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        // A chooser is used so the user picks the mail app. This call has no try, so it throws if
        // no app can handle it.
        startActivity(Intent.createChooser(intent, "Send Email"))
    }



}
