/*
 * Collects a new sub-service from the user (category, category type, name, price, description and
 * one photo) and sends it through AddServiceViewModel, opening List_Of_Sub_ServiceActivity when
 * the server reports success. Both dropdowns load on demand: clicking the category field requests
 * categories, clicking the type field requests the types of the chosen category, and each reply
 * fills that field's adapter and opens its list. A photo comes from the gallery or the camera, is
 * shown in the view that was clicked, and is kept as a scaled JPEG Base64 string until submit. The
 * selected ids, the image string and the clicked views are activity fields shared between these
 * callbacks, so a category must be picked before its types can be loaded or the form submitted.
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
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.ViewModelClass.AddServiceViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllCategroyViewModel
import com.caltara.adorepartner.ViewModelClass.GetServiceCategoryTypeByCategoryViewModel
import com.caltara.adorepartner.database.AddServicerequest
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.adorepartner.database.GetServiceCategoryTypeByCategoryResponseDataItem
import com.caltara.adorepartner.databinding.ActivitySubServiceBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.io.ByteArrayOutputStream

class Sub_ServiceActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySubServiceBinding
    /**
     * Request codes that route results in onActivityResult; the camera code is also used for the
     * permission request, so onRequestPermissionsResult can retry opening the camera.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2
    /**
     * Base64 JPEG of the chosen photo; it stays null until an image is handled, and submitForm
     * then sends an empty string instead.
     */
    private var serviceImageBase64: String? = null
    /**
     * Target views of the most recent upload click, set before the picker opens and read by
     * handleImage when the result comes back.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var categroyViewModel: GetAllCategroyViewModel
    private lateinit var addServiceViewModel: AddServiceViewModel
    private lateinit var getServiceCategoryTypeByCategoryViewModel: GetServiceCategoryTypeByCategoryViewModel
    /**
     * Hold the selected item's value string, used as the id, not its displayed text; submitForm
     * parses both as integers, and picking a different category clears the type.
     */
    private var selectedCategoryText: String? = null
    private var selectedcategorytypeText: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // The light status bar flag makes the status bar icons dark so they show on a light
        // background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPref = SharePrefranceClass(this)

        // Initialize Repository and ViewModel
        val roleId = sharedPref.getRoleId()
        // The API service is built for the stored role id, and all three view models share one
        // repository over it; ViewModelProvider scopes them to this activity so they outlive
        // configuration changes.
        val apiService = RetrofitBuilder.getApiService(roleId)
        val repository = RepositoryClass(apiService, sharedPref)
        categroyViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(GetAllCategroyViewModel::class.java)
        addServiceViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(AddServiceViewModel::class.java)
        getServiceCategoryTypeByCategoryViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(GetServiceCategoryTypeByCategoryViewModel::class.java)
        // Set up upload click listeners
        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)
        // The category list is fetched again on every click of the field rather than once at
        // start-up.
        binding.stateSpinner.setOnClickListener {
            getAllCategory()
        }
        binding.categorytypeSpinner.setOnClickListener {
            getAllCategorycategorytypeSpinner()
        }
        binding.submit.setOnClickListener {
            submitForm()
        }
        // One observer for the life of the activity handles every submit reply. The server message
        // is toasted in both outcomes; only a status equal to "Success", ignoring case, moves on
        // to the list screen, and finishing removes this form from the back stack.
        addServiceViewModel.addgetAddService.observe(this) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    // Get status and message from server
                    val status = result.data.status
                    val messssge = result.data.messssge
                    Toast.makeText(this, messssge, Toast.LENGTH_SHORT).show()
                    if (status.equals("Success", ignoreCase = true)) {
                        // Navigate to another activity
                        val intent = Intent(this, List_Of_Sub_ServiceActivity::class.java)
                        startActivity(intent)
                        finish() // optional: close current activity
                    }
                }

                is ApiResponse.Error -> {
                    Toast.makeText(this, result.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Validates in a fixed order (API key, then category, then category type) and stops with a
     * toast at the first missing one, so no request is sent without a key and both ids. Name,
     * price and description are sent trimmed but unchecked, so they may be empty; a missing member
     * id or image is sent as an empty string.
     */
    private fun submitForm() {

        // Get saved login/user data from SharedPreferences
        val loginData = sharedPref.getLoginData()

        // Check if API key is available
        if (loginData.key.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        val categoryId = if (!selectedCategoryText.isNullOrEmpty()) {
            // The stored value is the id string taken from the category list, parsed here into the
            // integer the request needs.
            selectedCategoryText!!.toInt()
        } else {
            Toast.makeText(this, "Please select a Category", Toast.LENGTH_SHORT).show()
            return
        }

        // Prepare service request object
        val categoryTypeId = if (!selectedcategorytypeText.isNullOrEmpty()) {
            selectedcategorytypeText!!.toInt()
        } else {
            Toast.makeText(this, "Please select a category type", Toast.LENGTH_SHORT).show()
            return
        }
        val serviceName = binding.editname.text.toString().trim()
        val price = binding.editprice.text.toString().trim()
        val description = binding.editdiscrivework.text.toString().trim()
        val memberId = loginData.member_d ?: ""
        val serviceImage = serviceImageBase64 ?: ""

        // ServiceId is fixed at 0 for every request built here.
        val request = AddServicerequest(
            CategoryId = categoryId,
            CategoryTypeId = categoryTypeId,
            ServiceName = serviceName,
            Price = price,
            Discreaption = description,
            Image = serviceImage,
            MemberId = memberId,
            ServiceId = 0
        )

        // Call ViewModel function to create service
        val apiKey = loginData.key
        // The key was checked as non-empty at the top, so the non-null assertion holds; the reply
        // arrives through addgetAddService, observed in onCreate.
        addServiceViewModel.getAddService(apiKey!!, request)

    }

    /**
     * Sets click listeners for upload image.
     */
    private fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
        // Both the image and its hint open the same picker; recording the pair first lets one set
        // of result handlers serve any upload slot registered this way.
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
     * Shows dialog to select image from gallery or camera.
     */
    private fun showImagePicker() {
        val options = arrayOf("Choose from Gallery", "Take a Photo")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Image")
        // The which index follows the options array order, 0 for gallery and 1 for camera;
        // dismissing the dialog calls neither.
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
        // Without the permission the camera is not opened; the answer arrives in
        // onRequestPermissionsResult, which calls this method again once access is granted.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Without an output URI, the capture intent returns only a small thumbnail bitmap in
            // the result extras under "data".
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, leaving any earlier image and Base64 string in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val imageUri = data?.data
                    // The gallery pick returns a content URI, read at a reduced size for a large
                    // image; no URI or an unreadable image leaves the current image unchanged.
                    val bitmap = contentResolver.readPickedImage(imageUri) ?: return
                    handleImage(bitmap)
                }

                REQUEST_CODE_CAMERA -> {
                    // The safe cast gives null if the extra is missing or is not a Bitmap, and
                    // then nothing changes.
                    val bitmap = data?.extras?.get("data") as? Bitmap
                    bitmap?.let { handleImage(it) }
                }
            }
        }
    }

    /**
     * Sets the selected image to UI and converts it to Base64 string.
     */
    private fun handleImage(bitmap: Bitmap) {
        // The full bitmap is shown on screen, while only the scaled and compressed copy is stored
        // for upload.
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        serviceImageBase64 = bitmapToBase64(bitmap)
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        // The image is scaled to fit 800 by 800, then written as JPEG at quality 70; NO_WRAP keeps
        // the Base64 text on one line with no line breaks inside the request field.
        val resizedBitmap = resizeBitmap(bitmap, 800, 800)
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight, keeping its aspect ratio and never enlarging
     * it. The side that overflows more relative to the box is pinned to its limit, and the other
     * side is computed and truncated toward zero. For example, against 800x800 a 1600x1200 bitmap
     * has ratio 1.33, above 1.0, so it becomes about 800x600; a 600x1200 bitmap has ratio 0.5 and
     * becomes 400x800; and a 500x700 bitmap already fits and keeps its size.
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        val ratioBitmap = width.toFloat() / height.toFloat()
        val ratioMax = maxWidth.toFloat() / maxHeight.toFloat()

        val finalWidth: Int
        val finalHeight: Int

        if (width <= maxWidth && height <= maxHeight) {
            // No need to resize if already small enough
            finalWidth = width
            finalHeight = height
        } else if (ratioBitmap > ratioMax) {
            finalWidth = maxWidth
            finalHeight = (maxWidth / ratioBitmap).toInt()
        } else {
            finalHeight = maxHeight
            finalWidth = (maxHeight * ratioBitmap).toInt()
        }

        // createScaledBitmap is called even when the size is unchanged, with filtering on for
        // smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked because one permission was requested; an empty
        // result array, which occurs when the request is interrupted, counts as a denial.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required to use camera", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each click sends a fresh category request for the logged-in member and key; the reply fills
     * and opens the category dropdown, and an error is shown as a toast.
     */
    private fun getAllCategory() {
        // Get saved login/user data from SharedPreferences
        val loginData = sharedPref.getLoginData()

        // Check if API key is available
        if (loginData.key.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        val membenid = loginData.member_d ?: ""
        val key = loginData.key ?: ""

        // Log saved data for debugging
        Log.d("SharedPref", "Saved Data: MemberId=$membenid")

        // Observe the category list and show dialog when this request's list is received
        categroyViewModel.categroy.observeNext(this) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    // A null list becomes empty and null items are dropped, so the name and value
                    // lists built from it stay aligned.
                    val categories = result.data.orEmpty().filterNotNull()
                    showCategoryListDialog(categories) // Show dialog with list
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, "Error fetching states: ${result.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Call ViewModel function to get the category list
        categroyViewModel.getGetAllCategory(membenid, key)
    }

    /**
     * Builds two lists in the same order, names for display and values as ids, so a clicked
     * position picks the matching id from the second list.
     */
    private fun showCategoryListDialog(categories: List<GetAllCategoryDataItem>) {
        val categoryNames = categories.map { it.text }     // Get all 'text' values
        val categoryValues = categories.map { it.value } // Get all 'value' values

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            categoryNames
        )

        // The adapter and listener are replaced on each load, so the listener always indexes the
        // lists of the latest reply.
        binding.stateSpinner.setAdapter(adapter)
        binding.stateSpinner.showDropDown() // Show dropdown automatically

        binding.stateSpinner.setOnItemClickListener { _, _, position, _ ->
            val selectedName = categoryNames[position]
            val selectedValue = categoryValues[position]
            binding.stateSpinner.setText(selectedName, false)  // false => don't filter the dropdown
            // A type of another category does not belong to this one, so it is picked again.
            if (selectedValue != selectedCategoryText) {
                selectedcategorytypeText = null
                binding.categorytypeSpinner.setText("", false)
            }
            selectedCategoryText = selectedValue
        }
    }

    /**
     * Loads the types of the currently selected category. Without a category it stops with a
     * toast, and a stored value that is not a number is sent as category id 0.
     */
    private fun getAllCategorycategorytypeSpinner() {
        val loginData = sharedPref.getLoginData()
        if (loginData.key.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        val membenid = loginData.member_d ?: ""
        val key = loginData.key ?: ""
        val CatrgoryId = if (!selectedCategoryText.isNullOrEmpty()) {
            selectedCategoryText!!.toIntOrNull() ?: 0
        } else {
            Toast.makeText(this, "Please select a category first.", Toast.LENGTH_SHORT).show()
            return
        }
        // Log saved data for debugging
        Log.d("SharedPref", "Saved Data: MemberId=$membenid")
        Log.d("Category", "Selected Category ID: $CatrgoryId")

        // Observe the category type list and show dialog when this request's list is received
        getServiceCategoryTypeByCategoryViewModel.serviceTypeByCategory.observeNext(this) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    // A null list becomes an empty dropdown.
                    val categoryTypes = result.data ?: emptyList()
                    showgetAllCategorycategorytypeSpinnerDialog(categoryTypes) // Show dialog with list
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, "Error fetching category types: ${result.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Call ViewModel function to get the category type list
        getServiceCategoryTypeByCategoryViewModel.GetServiceCategoryTypeByCategory(membenid, CatrgoryId, key)
    }

    /**
     * Mirrors the category dropdown with parallel name and value lists; the chosen type's value is
     * read by submitForm and cleared by the category listener when the category changes.
     */
    private fun showgetAllCategorycategorytypeSpinnerDialog(categoryTypes: List<GetServiceCategoryTypeByCategoryResponseDataItem>) {
        val typeNames = categoryTypes.map { it.text }     // Get all 'text' values
        val typeValues = categoryTypes.map { it.value } // Get all 'value' values

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            typeNames
        )

        binding.categorytypeSpinner.setAdapter(adapter)
        binding.categorytypeSpinner.showDropDown() // Show dropdown automatically

        binding.categorytypeSpinner.setOnItemClickListener { _, _, position, _ ->
            val selectedName = typeNames[position]
            val selectedValue = typeValues[position]
            binding.categorytypeSpinner.setText(selectedName, false)  // false => don't filter the dropdown
            selectedcategorytypeText = selectedValue
        }
    }
}
