/*
 * Lets the user pick a banner image from the gallery or camera, shows it on screen, and keeps it
 * as a resized JPEG encoded in Base64. On submit, it sends the image with the entered banner name
 * and stored member id through AddGalleryBannersViewModel, then reacts to the LiveData response. A
 * tap stores which image and hint views to fill before the picker opens, so handleImage knows
 * where to show the result. bannerImageBase64 is written by handleImage and read by submitForm, so
 * an image must be handled before a submit can go through. The camera path asks for permission
 * first and, once it is granted, opens the camera again from onRequestPermissionsResult.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.caltara.adorepartner.ViewModelClass.AddGalleryBannersViewModel
import com.caltara.adorepartner.database.AddGalleryBannersRequest
import com.caltara.adorepartner.databinding.ActivityAddGallaryBannerBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.ByteArrayOutputStream

class AddGallaryBannerActivity : AppCompatActivity() {

    /**
     * These codes tell results apart in onActivityResult. REQUEST_CODE_CAMERA is also the
     * permission request code, which lets onRequestPermissionsResult recognise the camera request.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2

    /**
     * This is null until the first tap, so handleImage's safe calls change no view before then.
     * Each tap replaces it with the pair that was tapped.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    /**
     * This stays null until an image is handled, and submitForm refuses to send while it is null
     * or empty. A later pick overwrites it.
     */
    private var bannerImageBase64: String? = null
    private lateinit var binding: ActivityAddGallaryBannerBinding
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var addGalleryBannersViewModel: AddGalleryBannersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGallaryBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPref = SharePrefranceClass(this)
        // The API service is built for the stored role id, so every view model call goes through
        // the service chosen for this user's role.
        val factory: ViewModelProvider.Factory = ViewModelFactory(
            RepositoryClass(
                RetrofitBuilder.getApiService(sharedPref.getRoleId()),
                sharedPref
            )
        )
        addGalleryBannersViewModel =
            ViewModelProvider(this, factory)[AddGalleryBannersViewModel::class.java]

        // Upload functionality for the banner image
        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)


        binding?.submit?.setOnClickListener {
            submitForm()
        }

        // The activity is the lifecycle owner, so responses are delivered only while it is active.
        // A response whose status is not "Success" just shows its message and keeps the form open
        // for another try.
        addGalleryBannersViewModel.addGalleryBannersdata.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val response = response.data
                    val status = response.status
                    val massage = response.massege

                    Toast.makeText(this, massage, Toast.LENGTH_SHORT).show()
                    // The comparison ignores case, so a status of "SUCCESS" or "success" also
                    // moves on.
                    if (status.equals("Success", ignoreCase = true)) {
                        val intent =
                            Intent(this, ListOfGallaryBannerActivity::class.java)
                        startActivity(intent)
                        // Finishing takes this screen off the back stack, so going back from the
                        // list does not return to the filled form.
                        finish()
                    }
                }

                is ApiResponse.Error -> {
                    // Handle error response
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Checks run in order: the API key first, then the image. The banner name is not checked and
     * may be sent as an empty string after trimming.
     */
    private fun submitForm() {
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData?.key
        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }

        if (bannerImageBase64.isNullOrEmpty()) {
            Toast.makeText(this, "Please upload a banner image.", Toast.LENGTH_SHORT).show()
            return
        }

        // The arguments follow AddGalleryBannersRequest's constructor order. A missing member_d is
        // sent as an empty string.
        val data = AddGalleryBannersRequest(
            0,
            bannerImageBase64 ?: "",
            binding?.editbanername?.text.toString().trim(),
            loginData?.member_d ?: ""
        )

        Log.d("API Request", "Banner Name: ${data.bannerName}")
        Log.d("API Request", "Member ID: ${data.memberId}")
        Log.d("API Request", "Banner Image (Base64): ${data.bannerImage.take(100)}...") // Log a portion

        // Make the API call
        addGalleryBannersViewModel.AddGalleryBanners(loginData?.key!!, data)
    }


    /**
     * Registers click listeners for image upload
     */
    private fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
        // The image and its hint react to a tap in the same way, so either one opens the picker
        // for this pair.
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

    /**
     * Shows options to pick image from gallery or camera
     */
    private fun showImagePicker() {
        // Each option's position in this array matches the index handled in the when branches
        // below, so 0 is gallery and 1 is camera.
        val options = arrayOf("Choose from Gallery", "Take a Photo")
        AlertDialog.Builder(this)
            .setTitle("Select Image")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> openGallery()
                    1 -> openCamera()
                }
            }
            .show()
    }

    private fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY)
    }

    private fun openCamera() {
        val cameraPermission = Manifest.permission.CAMERA
        // Without the permission, only the request is made here. The camera opens later from
        // onRequestPermissionsResult if the user grants it.
        if (checkSelfPermission(cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(cameraPermission), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or capture leaves the earlier image and its Base64 string unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val uri = data?.data
                    // A large picked image is decoded reduced before bitmapToBase64 shrinks it;
                    // no URI or an unreadable image keeps the previous one.
                    val bitmap = contentResolver.readPickedImage(uri) ?: return
                    handleImage(bitmap)
                }
                REQUEST_CODE_CAMERA -> {
                    // ACTION_IMAGE_CAPTURE without an output URI returns a small thumbnail bitmap
                    // under the "data" extra. Any other value is ignored.
                    val bitmap = data?.extras?.get("data")
                    if (bitmap is Bitmap) {
                        handleImage(bitmap)
                    }
                }
            }
        }
    }

    /**
     * The view shows the bitmap as received, while the stored Base64 comes from a resized and
     * compressed copy of it.
     */
    private fun handleImage(bitmap: Bitmap) {
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = android.view.View.GONE
        bannerImageBase64 = bitmapToBase64(bitmap)
        Log.d("ImageDebug", "Base64 Image: $bannerImageBase64")
    }

    /**
     * Resizes and converts bitmap to Base64 string
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        // The image is fitted within 800 by 800, then compressed as JPEG at quality 70. NO_WRAP
        // keeps the Base64 output on a single line with no line breaks.
        val resizedBitmap = resizeBitmap(bitmap, 800, 800)
        val outputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Resizes bitmap while keeping aspect ratio
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // An image already within both limits is copied at its own size, so 640 by 480 stays 640
        // by 480.
        if (width <= maxWidth && height <= maxHeight) return Bitmap.createScaledBitmap(bitmap, width, height, true)

        var newWidth = maxWidth
        var newHeight = maxHeight

        val ratioBitmap = width.toFloat() / height
        val ratioMax = maxWidth.toFloat() / maxHeight

        // A source relatively wider than the limit keeps maxWidth and its height follows the
        // source ratio; a taller one keeps maxHeight. For example, a 1600 by 1200 source gives
        // ratioBitmap of about 1.333, so the result is 800 by 600.
        if (ratioBitmap > ratioMax) {
            newHeight = (maxWidth.toFloat() / ratioBitmap).toInt()
        } else {
            // For example, a 1200 by 1600 source gives 600 by 800.
            newWidth = (maxHeight * ratioBitmap).toInt()
        }

        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other outcome, including a denial or an empty grantResults from an interrupted
        // request, shows the toast instead of opening the camera.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(
                this,
                "Camera permission is required to use camera",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


}
