/*
 * Holds the picker logic the banner forms share. A subclass calls setUploadClickListener for its
 * image tile and hint, and a tap on either remembers that pair and offers gallery or camera. The
 * result reaches onActivityResult, which shows the picture in the remembered ImageView and hides
 * the hint. The picture is then shrunk to fit 800 by 800, compressed as JPEG at quality 70 and
 * stored in companyImageBase64. Without camera permission, the camera choice asks for it, and
 * onRequestPermissionsResult opens the camera once it is granted. showDatePicker stands apart and
 * only writes text into the field it is given.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.caltara.adorepartner.utility.readPickedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * What the company banner and offers banner forms share: picking the banner image from the gallery
 * or the camera (kept as base64 JPEG in companyImageBase64) and picking a date.
 */
abstract class BannerImageActivity : AppCompatActivity() {
    /**
     * The tile that opened the chooser. handleImage draws into this view and its hint, so the
     * picture lands in the last tapped tile.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    /**
     * Null until an image has been handled. Subclasses read it when submitting and treat null as
     * no new picture.
     */
    protected var companyImageBase64: String? = null
    private val REQUEST_CODE_GALLERY = 1
    /**
     * The camera code serves both the capture request and the permission request, and
     * onRequestPermissionsResult matches on it.
     */
    private val REQUEST_CODE_CAMERA = 2

    /**
     * Opens a date picker on today's date and writes the chosen day into the field as yyyy-MM-dd.
     */
    protected fun showDatePicker(target: EditText) {
        // The calendar starts at now, so the dialog opens on today, and the listener reuses the
        // same instance to format the picked day. Months are zero-based in both the dialog and
        // Calendar, so a selectedMonth of 2 is formatted as month 03.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                calendar.set(selectedYear, selectedMonth, selectedDay)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                target.setText(dateFormat.format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Both views set the current pair before opening the chooser, so a result always goes to the
     * tile that was tapped, whichever of the two was touched.
     */
    protected fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
        imageView.setOnClickListener {
            currentImageView = imageView
            currentHintTextView = hintTextView
            showImagePicker()
        }
        hintTextView.setOnClickListener {
            currentImageView = imageView
            currentHintTextView = hintTextView
            showImagePicker()
        }
    }

    private fun showImagePicker() {
        val options = arrayOf("Choose from Gallery", "Take a Photo")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Image")
        // which is the index into options: 0 is the gallery and 1 is the camera, matching the
        // array order above.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> openGallery()
                1 -> openCamera()
            }
        }
        builder.show()
    }

    private fun openGallery() {
        val gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(gallery, REQUEST_CODE_GALLERY)
    }

    private fun openCamera() {
        val permission = android.Manifest.permission.CAMERA
        // Capture starts only when permission is already granted. Otherwise the system prompt's
        // answer arrives in onRequestPermissionsResult, which calls back into this method.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(permission), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick returns a different result code and changes nothing, so an earlier
        // picture and its base64 stay in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val selectedImage = data?.data
                    // An image that can't be read leaves the previous one in place.
                    contentResolver.readPickedImage(selectedImage)?.let { handleImage(it) }
                }
                REQUEST_CODE_CAMERA -> {
                    // The camera returns only a small thumbnail in the "data" extra.
                    val imageBitmap = data?.extras?.get("data") as? Bitmap
                    imageBitmap?.let { handleImage(it) }
                }
            }
        }
    }

    /**
     * Drawing the bitmap, hiding the hint and storing the base64 happen together, so after a pick
     * the stored string matches the picture on screen.
     */
    private fun handleImage(bitmap: Bitmap) {
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        companyImageBase64 = bitmapToBase64(bitmap)
    }

    /**
     * Resizing before compressing bounds the upload: at most 800 by 800 pixels at JPEG quality 70.
     * NO_WRAP keeps the base64 string free of line breaks.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val resizedBitmap = resizeBitmap(bitmap, 800, 800)
        val outputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * Scales the bitmap down to fit inside maxWidth x maxHeight, keeping its aspect ratio; smaller
     * images keep their size.
     */
    private fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        var newWidth = width
        var newHeight = height
        // Example: a 1600x1200 image has aspectRatio 1.333, and 800 / 1.333 = 600 is not above
        // 800, so it becomes 800x600. A 600x1200 image has aspectRatio 0.5, and 800 / 0.5 = 1600
        // is above 800, so it becomes 400x800.
        if (width > maxWidth || height > maxHeight) {
            val aspectRatio = width.toFloat() / height
            if (maxWidth / aspectRatio > maxHeight) {
                newHeight = maxHeight
                newWidth = (maxHeight * aspectRatio).toInt()
            } else {
                newWidth = maxWidth
                newHeight = (maxWidth / aspectRatio).toInt()
            }
        }
        // This runs even when no scaling was needed, and then uses the original width and height.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted camera request reopens the camera. Every other outcome, including a
        // denial, shows the toast.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required to use camera", Toast.LENGTH_SHORT).show()
        }
    }
}
