/*
 * Prefills a category type form from the launching intent and sends it back to the server with the
 * chosen parent category, text and image. Both ViewModels share one repository built from stored
 * login data. observeViewModel routes their results: a category fetch opens the dropdown, and a
 * submit result shows a toast and, on a "Success" status, opens the category type list. The picker
 * fields record which image and hint view started the pick, so the result handler knows where to
 * show the image. submitForm falls back to the intent's values for any field the user left blank
 * or unchanged.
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
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.squareup.picasso.Picasso
import com.caltara.adorepartner.ViewModelClass.AddServiceCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllCategroyViewModel
import com.caltara.adorepartner.database.AddServiceCategoryTypeResponse
import com.caltara.adorepartner.database.AddServiceCategoryTyperequest
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.adorepartner.databinding.ActivityUpdatecategoryTypeActivtyBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.io.ByteArrayOutputStream

class UpdatecategoryTypeActivty : AppCompatActivity() {
    /**
     * Identifies the record being sent. It is read once from the intent, defaults to 0 when the
     * extra is missing, and goes into every request.
     */
    private var categoryTypeId: Int = 0
    private lateinit var binding: ActivityUpdatecategoryTypeActivtyBinding
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var addServiceCategoryViewModel: AddServiceCategoryViewModel
    private lateinit var categoryViewModel: GetAllCategroyViewModel
    /**
     * Holds the server value of the picked category as a string, not its display text. It stays
     * null until a dropdown pick, or until a rotation restores it, and submitForm parses it to an
     * Int.
     */
    private var selectedCategoryText: String? = null
    private var CategoryId: Int = 0
    private var memberId: String? = null

    /**
     * Holds the Base64 JPEG of a newly picked image. While null, submitForm sends the image URL
     * from the intent instead.
     */
    private var categoryTypeImageBase64: String? = null
    /**
     * These two views are set by the click listeners just before the picker opens, so handleImage
     * knows which view to fill and which hint to hide.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    private val REQUEST_CODE_GALLERY = 1
    /**
     * This code is shared by the camera intent and the camera permission request. The two arrive
     * through different callbacks, so they don't clash.
     */
    private val REQUEST_CODE_CAMERA = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdatecategoryTypeActivtyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        window.decorView.systemUiVisibility = (
                        android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )

        // These extra keys, including the spelling "Discreaption", must match what the launching
        // screen puts in the intent. Otherwise the fields start empty and the IDs are 0.
        categoryTypeId = intent.getIntExtra("CategoryTypeId", 0)
        CategoryId = intent.getIntExtra("CategoryId", 0)
        // After a rotation, the category picked before it; the view keeps the dropdown text.
        selectedCategoryText = savedInstanceState?.getString("selectedCategoryText")
        val currentName = intent.getStringExtra("Name")
       memberId = intent.getStringExtra("MemberId")
        val currentDescription = intent.getStringExtra("Discreaption")
        val currentImageUrl = intent.getStringExtra("Image")

        binding.editcategoryname.setText(currentName)
        binding.editdiscription.setText(currentDescription)
        binding.categorySpinner.setText(intent.getStringExtra("CategoryName"))

        // A missing or empty URL leaves the layout's default image in place.
        if (!currentImageUrl.isNullOrEmpty()) {
            Picasso.get().load(currentImageUrl).into(binding.uploadcompany)
        }


        supportActionBar?.hide()
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )

        // This must be created before the API service, because the role ID and the repository both
        // come from it.
        sharedPref = SharePrefranceClass(this)

        // API and ViewModels
        val apiService = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(apiService, sharedPref)
        val factory = ViewModelFactory(repository)

        // **Initialize ViewModels**
        categoryViewModel = ViewModelProvider(this, factory)[GetAllCategroyViewModel::class.java]
        addServiceCategoryViewModel = ViewModelProvider(this, factory)[AddServiceCategoryViewModel::class.java]

        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)

        // Setup category dropdown and submit
        binding.categorySpinner.setOnClickListener { getAllCategory() }

        binding.submit.setOnClickListener {
            submitForm()
        }
        // The observers are registered once here and are tied to this activity's lifecycle.
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observe ViewModel #1
        addServiceCategoryViewModel.addServiceCategory.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val status = response.data.status
                    val message = response.data.messssge
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    // The status is compared without regard to case. Any other status only shows
                    // the server message and leaves the form open for another try.
                    if (status.equals("Success", ignoreCase = true)) {
                        val intent = Intent(this, List_Of_Category_TypeActivity::class.java)
                        startActivity(intent)
                        finish()

                    }
                }

                is ApiResponse.Error -> Toast.makeText(
                    this,
                    response.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        categoryViewModel.categroy.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // A null list becomes empty and null items are dropped. An empty result still
                    // opens an empty dropdown.
                    val categories = response.data.orEmpty().filterNotNull()
                    showCategoryListDialog(categories)
                }

                is ApiResponse.Error -> {
                    Toast.makeText(
                        this,
                        "Error fetching categories: ${response.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

    private fun submitForm() {
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key

        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        // If the user picked a category with value "7", it sends 7. With no pick, it sends the
        // intent's CategoryId, or 0 when that is missing.
        val category = selectedCategoryText?.toInt() ?: intent.getIntExtra("CategoryId", 0)
        // A cleared field sends the original name from the intent rather than an empty string. It
        // is only empty if that extra is absent too.
        val name = binding.editcategoryname.text.toString().trim().ifEmpty {
            intent.getStringExtra("Name") ?: ""
        }
        val description = binding.editdiscription.text.toString().trim().ifEmpty {
            intent.getStringExtra("Discreaption") ?: ""
        }
        // The server receives either new Base64 image data, the unchanged original URL string, or
        // an empty string when neither exists.
        val image = categoryTypeImageBase64 ?: intent.getStringExtra("Image") ?: ""

        val request = AddServiceCategoryTyperequest(
            categoryId = category,
            name = name,
            discreaption = description,
            image = image,
            memberId =memberId ?: "",
            categoryTypeId =categoryTypeId,
        )

        addServiceCategoryViewModel.getAddServiceCategoryType(apiKey, request)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the category choice survives recreation. A newly picked image's Base64 string is
        // not saved, so it is lost on rotation.
        outState.putString("selectedCategoryText", selectedCategoryText)
    }

    private fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
        // The image and its hint text both open the same picker for the same pair.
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
        // The value of which is the index in options, so 0 is the gallery and 1 is the camera.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> openGallery()
                1 -> openCamera()
            }
        }
        builder.show()
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    private fun openCamera() {
        // Without permission it only asks for it. onRequestPermissionsResult calls this method
        // again once the user grants it.
        if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored and the current image stays.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val selectedImageUri = data?.data
                    // No URI, or an image that can't be read, leaves the previous image in place.
                    val bitmap = contentResolver.readPickedImage(selectedImageUri) ?: return
                    handleImage(bitmap)
                }

                REQUEST_CODE_CAMERA -> {
                    // No output URI is given to the camera, so it returns only a small thumbnail
                    // bitmap in the "data" extra. A missing bitmap is ignored.
                    val photo = data?.extras?.get("data") as? Bitmap
                    photo?.let { handleImage(it) }
                }
            }
        }
    }

    /**
     * This updates the preview, hides the hint, and then stores the encoded string that submitForm
     * will send.
     */
    private fun handleImage(bitmap: Bitmap) {
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        categoryTypeImageBase64 = bitmapToBase64(bitmap)
    }

    /**
     * A 1600x1200 photo becomes 800x600, is compressed as JPEG at quality 70, and is encoded
     * without line breaks so the string stays on one line in the request.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val resizedBitmap =
            resizeBitmap(bitmap, 800, 800) // Max width and height 800px
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * This keeps the aspect ratio inside the bounds. For 1600x1200, the ratio is 1.33, which is
     * more than 800/800, so the result is 800x600. For 600x1200, the ratio is 0.5, so the result
     * is 400x800. Images already within bounds keep their size, and fractional sides are
     * truncated.
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        val aspectRatio = width.toFloat() / height.toFloat()
        var newWidth = width
        var newHeight = height

        if (width > maxWidth || height > maxHeight) {
            // Width is the limiting side when the image is relatively wider than the bounds
            if (aspectRatio > maxWidth.toFloat() / maxHeight.toFloat()) {
                newWidth = maxWidth
                newHeight = (newWidth / aspectRatio).toInt()
            } else {
                newHeight = maxHeight
                newWidth = (newHeight * aspectRatio).toInt()
            }
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array, which happens when the permission request is interrupted,
        // counts as denied and shows the toast.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The memberId sent here comes from the stored login data, not from the intent's MemberId used
     * in submitForm.
     */
    private fun getAllCategory() {
        // Retrieve the login data from shared preferences
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key

        // Check if apiKey is valid before proceeding
        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Get the memberId from loginData, or use an empty string if it's null
        val memberId = loginData.member_d ?: ""

        // Call the ViewModel method with memberId and apiKey
        categoryViewModel.getGetAllCategory(memberId, apiKey)
    }

    /**
     * Names and values are parallel lists that share the same index. Each call replaces the
     * adapter and the selection listener, so a pick always maps to the latest fetched list.
     */
    private fun showCategoryListDialog(categories: List<GetAllCategoryDataItem>) {
        // Map categories to display text and values
        val categoryNames = categories.map { it.text }
        val categoryValues = categories.map { it.value }

        // Set up the adapter for the dropdown
        val adapter =
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, categoryNames)
        binding.categorySpinner.setAdapter(adapter)
        binding.categorySpinner.showDropDown()

        // Handle item selection
        binding.categorySpinner.setOnItemClickListener { _, _, position, _ ->
            binding.categorySpinner.setText(categoryNames[position], false)
            selectedCategoryText = categoryValues[position]
        }
    }

}
