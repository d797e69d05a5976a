/*
 * Runs the screen for adding a category type: the user picks a parent category from a dropdown
 * filled by a server fetch, types a name and description, can attach an image from the gallery or
 * camera, and submits. The role id from shared preferences picks the API service, and the stored
 * login data supplies the key and member id for both the category fetch and the submit. A picked
 * image is scaled to fit 800x800, compressed to JPEG, and kept as Base64 in a field until submit
 * reads it. The add-result observer is set once in onCreate; a "Success" status opens the category
 * type list and closes this screen.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.ViewModelClass.AddServiceCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllCategroyViewModel
import com.caltara.adorepartner.database.AddServiceCategoryTyperequest
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.adorepartner.databinding.ActivityAddCategoryTypeBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.io.ByteArrayOutputStream

class Add_Category_TypeActivity : AppCompatActivity() {

   private lateinit var binding :ActivityAddCategoryTypeBinding
   private lateinit var addServiceCategoryViewModel: AddServiceCategoryViewModel
   private lateinit var categroyViewModel: GetAllCategroyViewModel
   private lateinit var sharedPref: SharePrefranceClass

   /**
    * Holds the id (value) of the chosen category, not its shown text; it stays null until a
    * dropdown item is picked, which submitForm checks before anything is sent.
    */
   private var selectedCategoryText: String? = null

    /**
     * Base64 JPEG of the latest picked image; a new pick replaces it, and null means the request
     * carries an empty string.
     */
    private var categoryTypeImageBase64: String? = null
    /**
     * The image and hint views that the picker result goes to; the click listeners set them before
     * the picker opens, so handleImage knows where to show the bitmap.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null

    private val REQUEST_CODE_GALLERY = 1
    /**
     * The same code is used for the camera intent and for the camera permission request, so both
     * onActivityResult and onRequestPermissionsResult match on it.
     */
    private val REQUEST_CODE_CAMERA = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCategoryTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        // ✅ Initialize Shared Preferences and ViewModel
        sharedPref = SharePrefranceClass(this)
        // The role id decides which API service RetrofitBuilder returns, so every request on this
        // screen follows the saved role.
        val roleId = sharedPref.getRoleId() // Get roleId from SharedPref

        val apiService = RetrofitBuilder.getApiService(roleId)
        val repository: Repository = RepositoryClass(apiService, sharedPref)
        // Both view models are built over the same repository and are scoped to this activity.
        categroyViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(GetAllCategroyViewModel::class.java)
        addServiceCategoryViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(AddServiceCategoryViewModel::class.java)

    // Image Upload
    setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)
      //Category Spinner
        binding.categorySpinner.setOnClickListener {
            getAllCategory()
        }

        // ✅ Handle Button Click
        binding.submit.setOnClickListener {
            submitForm()
        }

        // Any Success response shows its message, but only a status of "Success" (any letter case,
        // e.g. "SUCCESS") leaves the screen; any other status keeps the form so the user can try
        // again.
        addServiceCategoryViewModel.addServiceCategory.observe(this, Observer { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val status= response.data.status

                    val messssge = response.data.messssge
                    Toast.makeText(this, messssge, Toast.LENGTH_SHORT).show()
                    if (status.equals("Success", ignoreCase = true)) {
                        val intent = Intent(this, List_Of_Category_TypeActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }

                is ApiResponse.Error -> {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }


    private fun submitForm() {
        // The checks run in order, key first and then category, and each failure shows a toast and
        // returns before any request is built.
        val loginData = sharedPref.getLoginData()

        val apiKey = loginData.key
        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        val category = selectedCategoryText
        if (category.isNullOrEmpty()) {
            Toast.makeText(this, "Please select a Category", Toast.LENGTH_SHORT).show()
            return
        }

        // The stored category id string becomes the Int categoryId of the request.
        val tcat_Id = category.toInt()

        val categoryName = binding.editcategoryname.text.toString().trim()
        // A missing member id is sent as an empty string instead of stopping the submit.
        val memberId = loginData.member_d ?: "" // Fetch member ID from saved login data
        val description = binding.editdiscription.text.toString().trim()
        val comImgVal = categoryTypeImageBase64 ?: ""  // Include image as Base64
        // New category types are always sent with categoryTypeId 0.
        val categoryTypeId = 0

        val request = AddServiceCategoryTyperequest(
            categoryId = tcat_Id,
            name = categoryName,
            discreaption = description,
            image = comImgVal,
            memberId = memberId, // Save member ID dynamically
            categoryTypeId = categoryTypeId
        )

        val key = loginData.key

        // The result is not handled here; it arrives at the observer set in onCreate, which
        // handles the message and navigation.
        addServiceCategoryViewModel.getAddServiceCategoryType(key!!,request)
    }


    //ImageViewOnclikListiner

    private fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
        // Tapping either the image or its hint opens the same picker and records the same view
        // pair.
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
        // Index 0 and 1 follow the order of the options array, so reordering the array needs this
        // mapping changed too.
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
        // Without permission the camera is not opened; the request is made instead, and a grant
        // calls openCamera again from onRequestPermissionsResult.
        if (checkSelfPermission(android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick is ignored, so any earlier image and its Base64 stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val uri = data?.data
                    // The content URI is read at a reduced size for a large image before
                    // resizing; no URI or an unreadable image changes nothing.
                    val bitmap = contentResolver.readPickedImage(uri) ?: return
                    handleImage(bitmap)
                }
                REQUEST_CODE_CAMERA -> {
                    // With no output URI, the capture intent returns only a small bitmap under the
                    // "data" extra; if it is missing, the safe cast gives null and nothing
                    // changes.
                    val photo = data?.extras?.get("data") as? Bitmap
                    photo?.let { handleImage(it) }
                }
            }
        }
    }

    /**
     * Shows the bitmap, hides the hint, and stores the encoded image, replacing any earlier one.
     */
    private fun handleImage(bitmap: Bitmap) {
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        categoryTypeImageBase64 = bitmapToBase64(bitmap)
    }

    /**
     * For a 1600x1200 photo this yields an 800x600 JPEG at quality 70; NO_WRAP keeps the Base64 on
     * one line with no line breaks.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val resizedBitmap = resizeBitmap(bitmap, 800, 800) // Reduce image size
        val outputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream) // Reduce quality
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var width = bitmap.width
        var height = bitmap.height

        // An image already within both limits keeps its own size, though createScaledBitmap is
        // still called. For a 600x1200 portrait, the ratio 0.5 is below 1.0, so the height becomes
        // 800 and the width becomes 400.
        if (width > maxWidth || height > maxHeight) {
            // The aspect ratio is kept so the image is not stretched. For a 1600x1200 photo with
            // an 800x800 limit, ratio is 1.333, wider than the square limit, giving 800x600.
            val ratio = width.toFloat() / height.toFloat()
            // The photo's shape against the limit's decides which side is pinned, so both sides
            // end up within their limits.
            if (ratio > maxWidth.toFloat() / maxHeight.toFloat()) {
                // toInt truncates, so a computed 533.33 becomes 533.
                height = (maxWidth / ratio).toInt()
                width = maxWidth
            } else {
                width = (maxHeight * ratio).toInt()
                height = maxHeight
            }
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other outcome, including a denial or an empty result array, shows the toast and does
        // not open the camera.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required to use camera", Toast.LENGTH_SHORT).show()
        }
    }


    //Category Spinner
    private fun getAllCategory() {
        // Runs the same key check as submitForm, so no fetch starts without a saved key.
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key

        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        val memberId = loginData.member_d ?: ""
        // The fallback to an empty string is not reached here, because an empty or null key
        // already returned above.
        val key = loginData.key ?: ""

        Log.d("SharedPref", "Saved Data: MemberId=$memberId")

        // Each dropdown click replaces the observer of the click before, so each Success result
        // opens the dialog once.
        categroyViewModel.categroy.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    showCategoryListDialog(response.data.orEmpty().filterNotNull())
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, "Error fetching states: ${response.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The fetch starts only after the observer for this click is in place.
        categroyViewModel.getGetAllCategory(memberId, key)
    }

    private fun showCategoryListDialog(categories: List<GetAllCategoryDataItem>) {
        // Names and ids come from the same list in the same order, so a dropdown position gives
        // the matching id at that index.
        val categoryNames = categories.map { it.text }
        val categoryIds = categories.map { it.value }

        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, categoryNames)
        // Each fetch puts in a new adapter and opens the dropdown right away, so the list shows
        // the latest server data.
        binding.categorySpinner.setAdapter(adapter)
        binding.categorySpinner.showDropDown()

        // The listener is set again on every fetch; passing false to setText puts the chosen name
        // in the field without starting the adapter's filtering.
        binding.categorySpinner.setOnItemClickListener { _, _, position, _ ->
            binding.categorySpinner.setText(categoryNames[position], false)

            // Store the selected category ID instead of showing it in UI
            selectedCategoryText = categoryIds[position]
        }
    }

}
