/*
 * Lets a partner edit an existing sub-service. The screen is prefilled from intent extras,
 * category and category type are chosen from dropdowns filled by two view-model requests, and a
 * new image can come from the gallery or the camera. A category pick stores its id in
 * selectedCategoryText and clears any chosen type, and the type dropdown will not load until a
 * category has been picked, so the order is category, then type. Picked images are scaled,
 * JPEG-encoded and kept as Base64 in serviceImageBase64. submitForm merges edited values with the
 * original extras and sends them through AddServiceViewModel; a response whose status is Success
 * opens the sub-service list and finishes this screen.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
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
import com.squareup.picasso.Picasso
import com.caltara.adorepartner.ViewModelClass.AddServiceViewModel
import com.caltara.adorepartner.ViewModelClass.GetAllCategroyViewModel
import com.caltara.adorepartner.ViewModelClass.GetServiceCategoryTypeByCategoryViewModel
import com.caltara.adorepartner.database.AddServicerequest
import com.caltara.adorepartner.database.GetAllCategoryDataItem
import com.caltara.adorepartner.database.GetServiceCategoryTypeByCategoryResponseDataItem
import com.caltara.adorepartner.databinding.ActivityUpdateSubServicesBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.ByteArrayOutputStream

class UpdateSubServicesActivity : AppCompatActivity() {

    /**
     * Id of the service being edited, read once from the ServiceId extra; it is 0 when the extra
     * is missing and is sent back unchanged in the request.
     */
    private var ServiceId: Int = 0
    /**
     * Type id the screen opened with, or the one restored after recreation; it is set to 0 when
     * another category is picked, and submitForm uses it when no new type was chosen.
     */
    private var categoryTypeId: Int = 0
    /**
     * Holds the picked category's value field as a string, not its display text; it is null until
     * a category is picked in the dropdown or restored from saved state.
     */
    private var selectedCategoryText: String? = null
    /**
     * Value of the picked type, kept in the same form as selectedCategoryText; submitForm prefers
     * it over categoryTypeId.
     */
    private var selectedcategorytypeText: String? = null
    /**
     * JPEG Base64 of the last picked image; while it is null, submitForm sends the Image extra
     * instead.
     */
    private var serviceImageBase64: String? = null
    /**
     * Member id from the intent, sent with the update; the dropdown requests use the logged-in
     * member's id instead.
     */
    private var memberId: String? = null
    private lateinit var binding: ActivityUpdateSubServicesBinding
    private lateinit var sharedPref: SharePrefranceClass
    private lateinit var categroyViewModel: GetAllCategroyViewModel
    private lateinit var getServiceCategoryTypeByCategoryViewModel: GetServiceCategoryTypeByCategoryViewModel
    /**
     * Preview and hint chosen by the last tap in setUploadClickListener, so handleImage knows
     * where to put a result that arrives later.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    /**
     * These request codes serve both startActivityForResult and the camera permission request, so
     * onRequestPermissionsResult can match on REQUEST_CODE_CAMERA.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2
    private lateinit var addServiceViewModel: AddServiceViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateSubServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        ServiceId = intent.getIntExtra("ServiceId", 0)
        categoryTypeId = intent.getIntExtra("CategoryTypeId", 0)
        // After a rotation, the picks made before it; the views keep the dropdown texts.
        savedInstanceState?.let {
            categoryTypeId = it.getInt("CategoryTypeId")
            selectedCategoryText = it.getString("selectedCategoryText")
            selectedcategorytypeText = it.getString("selectedcategorytypeText")
        }
        val price = intent.getStringExtra("Price")
        val categoryTypeName = intent.getStringExtra("Name")
        val serviceName = intent.getStringExtra("ServiceName")
        memberId = intent.getStringExtra("MemberId")
        val description = intent.getStringExtra("Discreaption")
        val image = intent.getStringExtra("Image")
        val categoryName = intent.getStringExtra("CategoryName")
        // The dropdowns only show names here and no ids are set, so until the user picks again,
        // submitForm falls back to the CategoryId extra and categoryTypeId.
        binding.stateSpinner.setText(categoryName)
        binding.categorytypeSpinner.setText(categoryTypeName)
        binding.editname.setText(serviceName)
        binding.editprice.setText(price)
        binding.editdiscrivework.setText(description)
        if (!image.isNullOrEmpty()) {
            Picasso.get().load(image).into(binding.uploadcompany)
        }
        supportActionBar?.hide()
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPref = SharePrefranceClass(this)
        val role = sharedPref.getRoleId()
        val apiService = RetrofitBuilder.getApiService(role)
        val repository = RepositoryClass(apiService, sharedPref)
        val factory = ViewModelFactory(repository)
        // All three view models share one factory and are scoped to this activity, so they and
        // their LiveData survive rotation.
        categroyViewModel = ViewModelProvider(this, factory)[GetAllCategroyViewModel::class.java]
        addServiceViewModel = ViewModelProvider(this, factory)[AddServiceViewModel::class.java]
        getServiceCategoryTypeByCategoryViewModel = ViewModelProvider(this, factory)[GetServiceCategoryTypeByCategoryViewModel::class.java]

        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)


        binding.stateSpinner.setOnClickListener {
            getAllCategory()
        }
        binding.categorytypeSpinner.setOnClickListener {
            getAllCategorycategorytypeSpinner()
        }
        binding.submit.setOnClickListener {
            submitForm()
        }

        // Observed for the activity's lifetime; the server message is toasted on every successful
        // response, but only a status of Success, in any letter case, leaves the screen.
        addServiceViewModel.addgetAddService.observe(this){
            when(it){
                is ApiResponse.Success ->{
                    val status    = it.data.status
                    val message   = it.data.messssge
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    if (status.equals("Success", ignoreCase = true)){
                        // Finishing here removes the edit screen, so pressing back from the list
                        // does not return to it.
                        val intent = Intent(this, List_Of_Sub_ServiceActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                is ApiResponse.Error ->{
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Checks the login key, fills any blank field from the original extras, checks that a type is
     * known and sends one update request; the result comes back through the addgetAddService
     * observer set up in onCreate.
     */
    private fun submitForm() {
        val login = sharedPref.getLoginData()
        val key = login.key

        if (key.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }

        // Category id is the picked value as an Int, else the CategoryId extra, else 0. Example:
        // with no pick and no extra, CategoryId 0 is sent.
        val CategoryId = selectedCategoryText?.toInt()
            ?: intent.getIntExtra("CategoryId", 0) // Default to 0 if null
        val Name = selectedCategoryText?.toInt()
            ?: intent.getIntExtra("Name", 0) // Default to 0 if null

        // A field cleared to blanks is not sent empty; it falls back to the value the screen
        // opened with, and to an empty string if that extra is missing. Price and description
        // follow the same rule.
        val ServiceName =
            binding.editname.text.toString().trim().ifEmpty { null }
                ?: intent.getStringExtra("ServiceName") ?: ""
        val Price =
            binding.editprice.text.toString().trim().ifEmpty { null }
                ?: intent.getStringExtra("Price") ?: ""
        val Discreaption =
            binding.editdiscrivework.text.toString().trim().ifEmpty { null }
                ?: intent.getStringExtra("Discreaption") ?: ""
        // Without a newly picked image, the original Image extra, the same string Picasso loaded
        // in onCreate, is sent back instead of Base64 data.
        val Image = serviceImageBase64 ?: intent.getStringExtra("Image") ?: ""
        val MemberID = memberId ?: ""
        // The type was cleared by picking another category and not picked again.
        if (selectedcategorytypeText == null && categoryTypeId == 0) {
            Toast.makeText(this, "Please select a category type", Toast.LENGTH_SHORT).show()
            return
        }

        // Build the request object
        val request = AddServicerequest(
            CategoryId = CategoryId,
            CategoryTypeId = selectedcategorytypeText?.toInt() ?: categoryTypeId,
            ServiceName = ServiceName,
            Price = Price,
            Discreaption = Discreaption,
            Image = Image,
            MemberId = MemberID,
            ServiceId = ServiceId,
        )
        // The key is the login key checked at the top of this method.
        addServiceViewModel.getAddService(key, request)
    }




    /**
     * These values are read back in onCreate after the extras, so the restored picks replace the
     * ones from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("CategoryTypeId", categoryTypeId)
        outState.putString("selectedCategoryText", selectedCategoryText)
        outState.putString("selectedcategorytypeText", selectedcategorytypeText)
    }

    /**
     * The image and its hint both open the same picker, and both record the pair as the target for
     * the result.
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
        // The index follows the order of options: 0 is the gallery, 1 the camera.
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> openGallery()
                1 -> openCamera()
            }
        }
        builder.show()
    }

    private fun openGallery() {
        // ACTION_PICK on the external images collection returns a content uri, which
        // onActivityResult reads.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    private fun openCamera() {
        // Without permission, the answer comes to onRequestPermissionsResult, which calls
        // openCamera again once the permission is granted.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // No output uri is given, so the camera returns only a small thumbnail bitmap in the
            // data extra.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    /**
     * Results arrive only when resultCode is RESULT_OK; a cancelled picker or camera leaves the
     * previous image and serviceImageBase64 unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val uri: Uri? = data?.data
                    // No uri or an unreadable image leaves the previous image as it was.
                    val bitmap = contentResolver.readPickedImage(uri) ?: return
                    handleImage(bitmap)
                }

                REQUEST_CODE_CAMERA -> {
                    // The safe cast yields null if the extra is missing or is not a Bitmap, and
                    // then nothing changes.
                    val bitmap = data?.extras?.get("data") as? Bitmap
                    if (bitmap != null) {
                        handleImage(bitmap)
                    }
                }
            }
        }

    }


    /**
     * The preview and hint target whichever view was tapped last in setUploadClickListener; the
     * encoded string always goes to serviceImageBase64.
     */
    private fun handleImage(bitmap: Bitmap) {
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        serviceImageBase64 = bitmapToBase64(bitmap)
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        // Example: a 4000x3000 photo becomes 800x600 before encoding, and JPEG quality 70 trades
        // detail for a shorter string.
        val resizedBitmap = resizeBitmap(bitmap, 800, 800) // Resize to max 800x800
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            70,
            byteArrayOutputStream
        ) // Compress to 70% quality
        val byteArray = byteArrayOutputStream.toByteArray()
        // NO_WRAP keeps the whole Base64 string on one line with no newline characters.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Fits the bitmap inside maxWidth by maxHeight while keeping its aspect ratio; images already
     * inside the box keep their size. An image wider than the box's shape fixes the width,
     * otherwise the height is fixed. Example with 800x800: 1600x1200 has ratio 1.33 > 1, so it
     * becomes 800x600; 600x1000 has ratio 0.6, so the height becomes 800 and the width 480.
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // Calculate the ratio to resize the bitmap
        val ratio: Float = width.toFloat() / height

        val newWidth: Int
        val newHeight: Int
        if (width > maxWidth || height > maxHeight) {
            // Maintain the aspect ratio
            if (ratio > maxWidth.toFloat() / maxHeight) {
                newWidth = maxWidth
                newHeight = (newWidth / ratio).toInt()
            } else {
                newHeight = maxHeight
                newWidth = (newHeight * ratio).toInt()
            }
        } else {
            // No need to resize
            newWidth = width
            newHeight = height
        }

        // Filter true smooths the scaled pixels; a bitmap already inside the box still passes
        // through createScaledBitmap at its own size.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for the camera request reopens the camera; any other outcome shows the
        // toast.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fetches categories with the login's member id and key each time the category field is
     * tapped; the list appears when the response arrives, or a toast appears on error.
     */
    private fun getAllCategory() {
        val login = sharedPref.getLoginData()
        // This local value shadows the memberId field: it is the logged-in member, or empty if
        // absent.
        val memberId = login.member_d
            ?: ""
        val key = login.key

        if (key.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }
        Log.d(
            "SharedPref",
            "Saved Data: MemberId=$memberId"
        )


        // The request runs on every tap; only its own response opens the list, once.
        // Observe category data
        categroyViewModel.categroy.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // A null body becomes an empty list and null entries are dropped, so the
                    // dropdown never sees nulls.
                    val categories = response.data.orEmpty().filterNotNull()
                    showCategoryListDialog(categories)
                }

                is ApiResponse.Error -> {
                    Toast.makeText(
                        this,
                        "Error fetching states: ${response.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        categroyViewModel.getGetAllCategory(memberId, key)
    }

    /**
     * Names and ids are built from the same list, so a position in the dropdown indexes both.
     */
    private fun showCategoryListDialog(categories: List<GetAllCategoryDataItem>) {
        val categoryNames = categories.map { it.text }
        val categoryIds = categories.map { it.value }

        // Set up AutoCompleteTextView adapter
        val arrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, categoryNames)
        binding.stateSpinner.setAdapter(arrayAdapter)

        // Show dropdown
        binding.stateSpinner.showDropDown()
        // Handle item selection
        binding.stateSpinner.setOnItemClickListener { _, _, position, _ ->
            binding.stateSpinner.setText(categoryNames[position], false)
            // A type of another category does not belong to this one, so it is picked again.
            if (categoryIds[position] != selectedCategoryText) {
                selectedcategorytypeText = null
                categoryTypeId = 0
                binding.categorytypeSpinner.setText("", false)
            }
            // This is stored after the comparison, so the check compares against the previous
            // pick; picking the same category again keeps the chosen type.
            selectedCategoryText = categoryIds[position]
        }

    }

    /**
     * Loads types for the picked category. Because selectedCategoryText is set only by a dropdown
     * pick or by restored state, tapping the type field first after the screen opens shows the
     * select-category toast, even though a category name is shown.
     */
    private fun getAllCategorycategorytypeSpinner() {
        val login = sharedPref.getLoginData()
        val memberId = login.member_d
            ?: ""
        val key = login.key

        if (key.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }


        // This is computed before the empty check below; a value that is not a number becomes 0.
        val categoryId = selectedCategoryText?.toIntOrNull() ?: 0

        if (selectedCategoryText.isNullOrEmpty()) {
            Toast.makeText(this, "Please select a category first.", Toast.LENGTH_SHORT).show()
            return
        }
        // Debug: Log saved data
        Log.d(
            "SharedPref",
            "Saved Data: MemberId=$memberId"
        )

        // Debug: Log selected category ID
        Log.d("Category", "Selected Category ID: $categoryId")


        // Observe category type data
        getServiceCategoryTypeByCategoryViewModel.serviceTypeByCategory.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // A null list opens an empty dropdown.
                    val categoryTypes = response.data ?: emptyList()
                    showgetAllCategorycategorytypeSpinnerDialog(categoryTypes)
                }

                is ApiResponse.Error -> {
                    Toast.makeText(
                        this,
                        "Error fetching category types: ${response.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        getServiceCategoryTypeByCategoryViewModel.GetServiceCategoryTypeByCategory(
            memberId,
            categoryId,
            key
        )
    }

    private fun showgetAllCategorycategorytypeSpinnerDialog(categoryTypes: List<GetServiceCategoryTypeByCategoryResponseDataItem>) {
        val typeNames = categoryTypes.map { it.text }
        // Aligned by index with typeNames, as in showCategoryListDialog.
        val typeIds = categoryTypes.map { it.value }

        // Set up AutoCompleteTextView adapter
        val arrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, typeNames)
        binding.categorytypeSpinner.setAdapter(arrayAdapter)

        // Show dropdown
        binding.categorytypeSpinner.showDropDown()
        // Handle item selection
        binding.categorytypeSpinner.setOnItemClickListener { _, _, position, _ ->
            binding.categorytypeSpinner.setText(typeNames[position], false)
            // submitForm sends the chosen type id in place of the one the screen opened with.
            selectedcategorytypeText = typeIds[position]
        }

    }
}
