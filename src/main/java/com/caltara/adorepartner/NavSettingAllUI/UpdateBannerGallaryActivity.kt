/*
 * Edits an existing gallery banner: the launching intent supplies the banner id, name, image and
 * member id, which are shown on screen, and the user can replace the image from the gallery or the
 * camera before submitting. A click on the upload icon or hint records which views to update and
 * opens a source dialog. The result arrives in onActivityResult, and handleImage shows the bitmap
 * and stores it as a Base64 JPEG in bannerImageBase64. submitForm sends that string, or falls back
 * to the intent values, through AddGalleryBannersViewModel. The LiveData observer set up in
 * onCreate reports the reply and, on a "Success" status, starts ListOfGallaryBannerActivity and
 * finishes.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso
import com.caltara.adorepartner.ViewModelClass.AddGalleryBannersViewModel
import com.caltara.adorepartner.database.AddGalleryBannersRequest
import com.caltara.adorepartner.databinding.ActivityUpdateBannerGallaryBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.io.ByteArrayOutputStream

class UpdateBannerGallaryActivity : AppCompatActivity() {
    private val REQUEST_CODE_GALLERY = 1
    /**
     * This code serves both as the startActivityForResult code and as the permission request code,
     * so onActivityResult and onRequestPermissionsResult each match it.
     */
    private val REQUEST_CODE_CAMERA = 2
    /**
     * These two are set by the click listeners just before the picker opens, and handleImage reads
     * them when the result arrives.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    /**
     * Stays null until an image is picked. While it is null, submitForm sends the original
     * BannerImage extra instead.
     */
    private var bannerImageBase64: String? = null
    private lateinit var binding: ActivityUpdateBannerGallaryBinding
    /**
     * Stays 0 when the intent carries no BannerId extra.
     */
    private var bannerId: Int = 0
    private var memberId: String? = null
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var addGalleryBannersViewModel: AddGalleryBannersViewModel
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBannerGallaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Step 1: Retrieve data passed from adapter
        bannerId = intent.getIntExtra("BannerId", 0)
        val bannerName = intent.getStringExtra("BannerName")
        val bannerImage = intent.getStringExtra("BannerImage")
        memberId = intent.getStringExtra("MemberId") // Get MemberId

// Step 2: Display banner data
        binding.editbanername.setText(bannerName) // Set banner name to edit text

// Load image using Picasso
        if (!bannerImage.isNullOrEmpty()) {
            // Picasso is only called when the string is non-empty. Otherwise the layout's own
            // image stays in place.
            Picasso.get().load(bannerImage).into(binding.uploadcompany)
        }
        sharedPref = SharePrefranceClass(this)
        val roleId = sharedPref.getRoleId()
        // The API service is chosen by the role id stored in preferences, and the repository
        // shares the same preference store.
        val apiService = RetrofitBuilder.getApiService(roleId)
        val repository = RepositoryClass(apiService, sharedPref)
        // Use ViewModelProvider with ViewModelFactory to create the ViewModel
        val factory: ViewModelFactory = ViewModelFactory(repository)
        // The provider ties the ViewModel to this activity, so the observer below receives the
        // result of the call made in submitForm.
        addGalleryBannersViewModel = ViewModelProvider(this, factory).get(AddGalleryBannersViewModel::class.java)
        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)
        binding.submit.setOnClickListener {

            submitForm()
        }

        // The server message is shown for every Success reply, even when its status is not
        // "Success". An Error reply only shows a toast and keeps the user on this screen.
        addGalleryBannersViewModel.addGalleryBannersdata.observe(this) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    val status = result.data.status
                    val message = result.data.massege

                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

                    // The comparison ignores case, so "success" also navigates. Any other status,
                    // such as a failure text, leaves the form open so the user can retry.
                    if ("Success".equals(status, ignoreCase = true)) {
                        val intent = Intent(this, ListOfGallaryBannerActivity::class.java)
                        startActivity(intent)
                        finish() // Close current activity
                    }
                }

                is ApiResponse.Error -> {
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }


    }
    /**
     * Builds the update request from the current screen state. It only calls the ViewModel when
     * the saved login data holds a non-empty key.
     */
    private fun submitForm() {
        // Get session from SharedPreferences
        val session = sharedPref.getLoginData()
        val apiKey = session.key

        if (!apiKey.isNullOrEmpty()) {
            // A blank or whitespace-only entry falls back to the original name. For example, "  "
            // trims to "", so the BannerName extra is sent and the name can't be cleared.
            val etBannerTitle = binding.editbanername.text.toString().trim().let {
                if (it.isNotEmpty()) it else intent.getStringExtra("BannerName") ?: ""
            }
            // The order of precedence is a newly picked image, then the intent's BannerImage, then
            // an empty string.
            val imageBase64 = bannerImageBase64 ?: intent.getStringExtra("BannerImage") ?: ""
            val memberId = memberId ?: "" // ✅ MemberId from Intent

            val addGalleryData = AddGalleryBannersRequest(
                bannerId = bannerId,
                bannerImage = imageBase64,
                bannerName = etBannerTitle,
                memberId = memberId                            // ✅ Include MemberId
            )

            // The reply comes back asynchronously through addGalleryBannersdata, which is handled
            // by the observer in onCreate.
            addGalleryBannersViewModel.AddGalleryBanners(apiKey, addGalleryData)
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The icon and the hint both open the same picker and target the same pair of views.
     */
    private fun setUploadClickListener(cameraIcon: ImageView, hint: TextView) {
        cameraIcon.setOnClickListener {
            currentImageView = cameraIcon
            currentHintTextView = hint
            showImagePicker()
        }
        hint.setOnClickListener {
            currentImageView = cameraIcon
            currentHintTextView = hint
            showImagePicker()
        }
    }

    private fun showImagePicker() {
        val options = arrayOf("Choose from Gallery", "Take a Photo")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Image")
        // The indices 0 and 1 follow the order of options, so reordering that array changes which
        // action each row starts.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> openGallery()
                1 -> openCamera()
            }
        }
        builder.show()
    }

    private fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY)
    }

    private fun openCamera() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            // When the user grants the permission, onRequestPermissionsResult calls openCamera
            // again, which then passes the check.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or photo returns a code other than RESULT_OK and is ignored without a
        // message.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                val selectedImageUri = data?.data
                if (selectedImageUri != null) {
                    // A large image is read reduced before it is resized in bitmapToBase64; one that
                    // can't be read comes back null, for which handleImage shows the failure toast.
                    val bitmap = contentResolver.readPickedImage(selectedImageUri)
                    handleImage(bitmap)
                } else {
                    Toast.makeText(this, "Failed to get image from gallery.", Toast.LENGTH_SHORT).show()
                }
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // Without an output URI, the camera app returns only a small thumbnail under the
                // "data" extra. If that extra is missing, the safe cast yields null and
                // handleImage shows the failure toast.
                val bitmap = data?.extras?.get("data") as? Bitmap
                handleImage(bitmap)
            }
        }
    }

    private fun handleImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            currentImageView?.let {
                it.setImageBitmap(bitmap)
                it.visibility = View.VISIBLE
            }
            currentHintTextView?.visibility = View.GONE

            // Each new pick overwrites the previous string, so only the last image chosen is
            // submitted.
            bannerImageBase64 = bitmapToBase64(bitmap)
        } else {
            Toast.makeText(this, "Failed to load image. Try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The image is limited to 800×800, compressed as JPEG at quality 70, and encoded with NO_WRAP
     * so the string has no line breaks.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val resizedBitmap = resizeBitmap(bitmap, 800, 800)
        val baos = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }
    /**
     * Scales down to fit within the bounds while keeping the aspect ratio. For example, 1600×1200
     * has a ratio of about 1.333, which is above 1.0, so the result is 800×600. A 900×1200 image
     * has a ratio of 0.75, which gives 600×800.
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaleWidth: Int
        val scaleHeight: Int

        if (width > maxWidth || height > maxHeight) {
            // Resize the bitmap while maintaining the aspect ratio
            val aspectRatio = width.toFloat() / height.toFloat()

            if (aspectRatio > maxWidth.toFloat() / maxHeight.toFloat()) {
                // Adjust height based on maxWidth
                scaleWidth = maxWidth
                // toInt truncates, so an odd ratio can come out one pixel short. For example, 800
                // / 1.5 gives 533.
                scaleHeight = (maxWidth / aspectRatio).toInt()
            } else {
                // Adjust width based on maxHeight
                scaleWidth = (maxHeight * aspectRatio).toInt()
                scaleHeight = maxHeight
            }
        } else {
            // If the image is already within bounds, do not resize
            scaleWidth = width
            scaleHeight = height
        }

        return Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denial, or an empty result array from an interrupted request, falls to the toast,
        // and the camera is not opened.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show()
        }
    }
}
