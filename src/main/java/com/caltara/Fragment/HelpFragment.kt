package com.caltara.Fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.caltara.adorepartner.R
import com.caltara.adorepartner.databinding.FragmentHelpBinding

/**
 * Help page shared by both roles: a call card that dials the shown number, an email card that
 * addresses the shown address, and an about card with the app's name and version.
 */
class HelpFragment : Fragment() {
    private lateinit var binding: FragmentHelpBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHelpBinding.inflate(inflater, container, false)
        // Dark status bar icons while this page is shown.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The number is read from the card's text at tap time, so changing the shown number
        // changes what is dialled.
        binding.text11card.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${binding.text111card.text.toString().trim()}")
            }
            // With no dialer installed, startActivity throws; the toast takes the place of a
            // crash.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "Unable to make the call", Toast.LENGTH_SHORT).show()
            }
        }

        binding.text22card.setOnClickListener {
            // ACTION_SENDTO with a mailto URI limits the choices to email apps.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:${binding.text222card.text.toString().trim()}")
            }
            // The chooser lets the user pick the email app on each tap.
            startActivity(Intent.createChooser(intent, "Send Email"))
        }

        binding.text33card.setOnClickListener {
            val context = requireContext()
            // The version is read from the installed package, so it always matches the running
            // build.
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage("Version $version")
                .setPositiveButton("OK", null)
                .show()
        }

        return binding.root
    }
}
