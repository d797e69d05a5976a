/*
 * Lets a logged-in user pick a banner image from the gallery or camera, preview it, and send it to
 * the server as a Base64 JPEG through AddCompanyBannerViewModel. onCreate builds the service,
 * repository and view model chain from the stored role id, then observes the view model's LiveData
 * for the upload reply. A tap on the upload views records which image and hint pair will receive
 * the picture and opens the picker. onActivityResult turns the result into a Bitmap, and
 * handleImage shows it and stores the encoded string that submitForm later reads. A reply whose
 * status is Success opens the banner list and closes this screen.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.caltara.adorepartner.ViewModelClass.AddCompanyBannerViewModel
import com.caltara.adorepartner.database.AddCompanyBannerReuest
import com.caltara.adorepartner.databinding.ActivityAddCompanyBannerBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.ByteArrayOutputStream

class AddCompanyBannerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddCompanyBannerBinding
    private lateinit var addCompanyBannerViewModel: AddCompanyBannerViewModel
    /**
     * Set by the upload click listener just before the picker opens. handleImage writes into
     * whichever pair was tapped last, and both fields stay null until the first tap.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    /**
     * Holds the most recently encoded image and is overwritten by each new pick. It stays null
     * until an image is handled, and submitForm refuses to send while it is null or empty.
     */
    private var companyImageBase64: String? = null
    private lateinit var sharedPref: SharePrefranceClass
    /**
     * REQUEST_CODE_CAMERA serves as both the activity request code and the permission request
     * code, so onActivityResult and onRequestPermissionsResult both match on it.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityAddCompanyBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Light status bar (dark status bar icons)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPref= SharePrefranceClass(this)
        // The role id is read from shared preferences once, when the screen is created.
        val apiServices = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository= RepositoryClass(apiServices,sharedPref)
        val viewModelFactory= ViewModelFactory(repository)
        addCompanyBannerViewModel= ViewModelProvider(this,viewModelFactory).get(AddCompanyBannerViewModel::class.java)

        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)
        binding.submit.setOnClickListener {
              submitForm()
        }

        // Every Success reply shows the server message. Only a status equal to "Success", ignoring
        // case, navigates away, so any other status keeps the form open for another try.
        addCompanyBannerViewModel.addCompanyBannersdata.observe(this) {
           when(it){
               is ApiResponse.Success->{
                   val status= it.data.status
                   val massege= it.data.massege
                   Toast.makeText(this,massege,Toast.LENGTH_SHORT).show()
                   if(status.equals("Success",true)){
                       startActivity(Intent(this,ListOfCompanyBannerActivity::class.java))
                       finish()
                   }
               }
               is ApiResponse.Error->{
                 Toast.makeText(this,it.message,Toast.LENGTH_SHORT).show()
               }
           }
        }
    }
    private fun submitForm() {
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key
        // The key is checked before the image, so a missing login is reported even when no image
        // has been chosen yet.
        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }
        if (companyImageBase64.isNullOrEmpty()) {
            Toast.makeText(this, "Please upload a banner image.", Toast.LENGTH_SHORT).show()
            return
        }
        // Create the request body with the Base64-encoded banner image
        val addCompanyBannerRequest = AddCompanyBannerReuest(
            bannerImage = companyImageBase64 ?: "", // Ensure non-null
            Id = 0,
            memberId = loginData.member_d ?: "" // Ensure non-null
        )
        Log.d("API Request", "Member ID: ${addCompanyBannerRequest.memberId}")
        // Only the first 100 characters are logged, because the full string of a resized image
        // runs to many kilobytes.
        Log.d("API Request", "Banner Image (Base64): ${addCompanyBannerRequest.bannerImage.take(100)}...") // First 100 chars
        // Sending the request through ViewModel
        addCompanyBannerViewModel.AddCompanyBanners(
            key = apiKey, // Pass API key
            addCompanyBannerReuest = addCompanyBannerRequest // Pass the request object
        )
    }
    /**
     * Both views get the same handler, so tapping either the picture or its hint opens the picker
     * for the same target.
     */
    private fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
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
        // which is the index into options: 0 opens the gallery and 1 opens the camera. Any other
        // index does nothing.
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
        // Without the permission, the request's answer arrives in onRequestPermissionsResult,
        // which calls this method again once access is granted.
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previously chosen image and its string
        // stay in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val selectedImage = data?.data
                    // A cancelled pick never gets here because of the RESULT_OK check above; no
                    // URI or an unreadable image leaves the stored image as it was.
                    val bitmap = contentResolver.readPickedImage(selectedImage) ?: return
                    handleImage(bitmap)
                }
                REQUEST_CODE_CAMERA -> {
                    // A capture intent sent without an output URI returns a small thumbnail Bitmap
                    // under the "data" extra. If that extra is missing or is not a Bitmap, nothing
                    // changes.
                    val imageBitmap = data?.extras?.get("data") as? Bitmap
                    imageBitmap?.let { handleImage(it) }
                }
            }
        }
    }
    private fun handleImage(bitmap: Bitmap) {
        // Update the correct image view
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        // The view shows the full-size bitmap, while the stored string holds the resized,
        // compressed version.
        val base64String = bitmapToBase64(bitmap)
        companyImageBase64 = base64String
        Log.d("ImageDebug", "Base64 Image: $companyImageBase64")

    }
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val resizedBitmap = resizeBitmap(bitmap, 800, 800) // Fit within 800x800
        val outputStream = ByteArrayOutputStream()
        // JPEG at quality 70 keeps the payload small. NO_WRAP produces one line with no newline
        // characters inside the string.
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream) // Adjust quality (0-100, lower for smaller size)
        val bytes = outputStream.toByteArray()
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        var newWidth = width
        var newHeight = height
        // Images already inside both limits keep their size, so this never upscales. Larger images
        // are scaled to fit while keeping their aspect ratio.
        if (width > maxWidth || height > maxHeight) {
            val aspectRatio = width.toFloat() / height
            // The check tests whether fitting the width would make the height too tall. For
            // 1600x1200 the aspect ratio is 1.333 and 800/1.333 gives 600, which is not over 800,
            // so the result is 800x600. For 1000x2000 the ratio is 0.5 and 800/0.5 gives 1600, so
            // the height is capped and the result is 400x800.
            if (maxWidth / aspectRatio > maxHeight) {
                newHeight = maxHeight
                newWidth = (maxHeight * aspectRatio).toInt()
            } else {
                newWidth = maxWidth
                newHeight = (maxWidth / aspectRatio).toInt()
            }
        }
        // createScaledBitmap is called even when the size is unchanged.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted camera request retries openCamera. Every other outcome, including an
        // empty result array, shows the permission toast.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
              Toast.makeText(this,"Camera permission is required to use camera",Toast.LENGTH_SHORT).show()
        }
    }
}
