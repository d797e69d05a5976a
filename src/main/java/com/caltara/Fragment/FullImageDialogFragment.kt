package com.caltara.Fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.squareup.picasso.Picasso
import com.caltara.adorepartner.R

/**
 * Shows one image, given by its URL, over the whole screen; a tap on it closes the dialog.
 */
class FullImageDialogFragment(private val imageUrl: String) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_full_image_dialog, container, false)
        val fullImageView: ImageView = view.findViewById(R.id.fullImageView)

        // A failed load still shows the logo, so the dialog always has an image to tap.
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.loding)
            .error(R.drawable.logomysalons)
            .into(fullImageView)

        // Tapping the image is this dialog's own close action; the image fills the screen, leaving
        // little else to tap.
        fullImageView.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The dialog window wraps its content by default; this makes it fill the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
