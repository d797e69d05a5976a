/*
 * Lets a partner edit their profile and send it to the server. When started with a "ProfileData"
 * parcelable extra it prefills the text fields, spinners and images. States, districts and service
 * categories are fetched through view models only when their fields are tapped, and the picked row
 * values are kept in fields. Gallery or camera images go through handleImage, which scales each
 * one to fit 800x800 and stores it as Base64 JPEG in the slot chosen by currentImageView. On
 * submit, isFormValid checks formats, submitForm merges field input with intent extras, checks the
 * picked state, district and services, and sends the request. The observer opens MainActivity when
 * the response status is true.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.caltara.adorepartner.MainActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.ViewModelClass.GetAllServicesCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.GetDistrictViewModel
import com.caltara.adorepartner.ViewModelClass.GetStateViewModel
import com.caltara.adorepartner.ViewModelClass.UpdateProfileViewModel
import com.caltara.adorepartner.database.GetALlServicesCategoryResponseDataItem
import com.caltara.adorepartner.database.GetAllDistricResponseDataItem
import com.caltara.adorepartner.database.GetAllStateResponseDataTypeItem
import com.caltara.adorepartner.database.GetProfileResponseData
import com.caltara.adorepartner.database.UpdateUserfProfileRequest
import com.caltara.adorepartner.databinding.ActivityUpdateProfileBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.adorepartner.utility.readPickedImage
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class UpdateProfileActivity : AppCompatActivity() {
    /**
     * Holds the value of the picked state row, not its display name. showStateListDialog sets it,
     * and getSelectedStateId and submitForm read it; submitForm parses it with toInt.
     */
    private var selectedStateText: String? = null
    /**
     * Row value of the picked district. It is set only from the district dropdown, and submitForm
     * refuses to send while it is null or empty.
     */
    private var selectedDistrictId: String? = null

    private lateinit var updateProfileViewModel: UpdateProfileViewModel

    lateinit var sharePrefranceClass: SharePrefranceClass
    private var profileData: GetProfileResponseData? = null
    /**
     * Base64 JPEG written by handleImage for the company slot. It stays null until an image is
     * picked, and then submitForm sends the "CompanyImage" extra, or an empty string if that extra
     * is absent.
     */
    private var companyImageBase64: String? = null
    private var photoImageBase64: String? = null
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     * openCamera also reuses the camera code for its permission request.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2
    /**
     * An upload click listener sets these two before the picker opens, and onActivityResult and
     * handleImage read them when the result comes back. They decide which slot gets the image and
     * which hint is hidden, and they keep their value until the next upload click.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    private lateinit var binding: ActivityUpdateProfileBinding
    private lateinit var getstateViewModel: GetStateViewModel
    private lateinit var getdistrictViewModel: GetDistrictViewModel
    lateinit var sharedPref: SharePrefranceClass

    private lateinit var getAllServicesCategoryViewModel: GetAllServicesCategoryViewModel
    private var multiSelectTrigger: TextView? = null
    private var selectedStateId: String? = null
    /**
     * The Done button in the service dialog replaces this list as a whole. submitForm sends
     * nothing while it is empty.
     */
    private var selectedServiceIds: MutableList<Int> = mutableListOf() // Track selected service IDs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getSupportActionBar()?.hide();
        // The light status bar flag makes the status bar icons dark so they show on a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // Retrieve the ProfileData from the Intent
        val profileData = intent.getParcelableExtra<GetProfileResponseData>("ProfileData")
        // Every field prefill happens only when the "ProfileData" extra is present.
        profileData?.let { data ->
            sharePrefranceClass = SharePrefranceClass(this)
            sharePrefranceClass.getLoginData()

        // These set only the visible names. selectedStateText and selectedDistrictId stay null
        // until the user picks from the dropdowns, so the prefilled text alone does not pass the
        // state and district checks in submitForm.
        binding.stateSpinner.setText(data.state)
        binding.districtSpinner.setText(data.district)

        binding.companyname.setText(data.companyName)
        binding.editCity.setText(data.city)
        binding.editPin.setText(data.pincode)
        binding.editAddress.setText(data.address)
        binding.aboutcompany.setText(data.aboutCompany)
        binding.managenameedit.setText(data.name)
        binding.fathername.setText(data.fatherName)

        // The server date is cut down to its date part, so "1990-05-14T00:00:00" shows as
        // "1990-05-14". That matches the date picker's format. If parsing fails, the field keeps
        // its layout text and the stack trace is printed.
        val dob = data.DOB
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            val date = inputFormat.parse(dob)
            date?.let {
                binding.dob.setText(outputFormat.format(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Row 0 is a placeholder. indexOf needs an exact, case-sensitive match, so a stored "male"
        // finds no row and the spinner stays on the placeholder, which submitForm treats as no
        // choice.
        val genderList = listOf("Select Gender", "Male", "Female", "Other")
        val genderAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genderList)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.setAdapter(genderAdapter)
        data.gender?.let { gender ->
            val position = genderList.indexOf(gender)
            if (position >= 0) {
                binding.genderSpinner.setSelection(position)
            }
        }
        // Uses the same placeholder-at-row-0 rule as gender, and submitForm rejects "Select
        // Marital Status" in the same way.
        val maritalStatusList = listOf("Select Marital Status", "Single", "Married", "Divorced", "Widowed")
        val maritalStatusAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, maritalStatusList)
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.materialstatusSpinner.setAdapter(maritalStatusAdapter)
        data.marital?.let { marital ->
            val position = maritalStatusList.indexOf(marital)
            if (position >= 0) {
                binding.materialstatusSpinner.setSelection(position)
            }
        }
        binding.email.setText(data.email)
        binding.editmobile.setText(data.mobileNo)
        binding.adharnumber.setText(data.aadharNo)
        binding.pancard.setText(data.panNo)

        // Load images using Picasso
        if(!data.photo.isNullOrEmpty()){
            Picasso.get().load(data.photo).into(binding.photoprofile)
        }
        if(!data.companyImage.isNullOrEmpty()){
            Picasso.get().load(data.companyImage).into(binding.companyimage)
        }
        }

        multiSelectTrigger = binding.multiSelectTrigger
        // Set here as well, so that submitForm has it when the screen opened without the extra.
        sharePrefranceClass = SharePrefranceClass(this)
        // The API service is built for the stored role id, and one repository is shared by all
        // four view models below.
        val roleId = sharePrefranceClass.getRoleId()
        val apiService = RetrofitBuilder.getApiService(roleId)
        val repository = RepositoryClass(apiService, sharePrefranceClass)

        // ViewModelProvider scopes these to the activity, so they and their data survive a
        // rotation.
        updateProfileViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(UpdateProfileViewModel::class.java)
        getAllServicesCategoryViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(GetAllServicesCategoryViewModel::class.java)
        getstateViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(GetStateViewModel::class.java)
        getdistrictViewModel = ViewModelProvider(this, ViewModelFactory(repository)).get(GetDistrictViewModel::class.java)


        // Registered once, before the submit button can fire, so every update response reaches the
        // observer.
        observeViewModel()
        binding.dob.setOnClickListener(View.OnClickListener { v: View? ->
            showDatePicker()
        })

        setUploadClickListener(binding.companyimage, binding.hintCompanyimage)
        setUploadClickListener(binding.photoprofile, binding.hintPasswordsizephoto)

        // Each tap starts a new state fetch.
        binding.stateSpinner.setOnClickListener {
            getAllStates()
        }
        binding.multiSelectTrigger.setOnClickListener {
            getAllServicesCategory()
        }

        // Once districts have loaded, showgetdistrictSpinnerListDialog replaces this listener.
        binding.districtSpinner.setOnClickListener {
            val selectedStateId = getSelectedStateId()
            if (!selectedStateId.isNullOrEmpty()) {
                getdistrictSpinner(selectedStateId)
            } else {
                Toast.makeText(this, "Please select a state first", Toast.LENGTH_SHORT).show()
            }
        }


        // isFormValid checks only the text formats. The spinner and dropdown picks are checked
        // later, inside submitForm.
        binding.submit.setOnClickListener {
            if (isFormValid()) {
                submitForm()
            }
        }

    }
    /**
     * Any Success shows the server message. Only a status equal to true opens MainActivity and
     * finishes this screen; otherwise the user stays on the form to correct it. An Error shows
     * only its message.
     */
    private fun observeViewModel() {
        updateProfileViewModel.addUpdateProfilesdata.observe(this) { response ->
            Log.d("UpdateProfile", "Response: $response")
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("UpdateProfile", "Success: ${response.data}")
                     val status = response.data.status
                    val message = response.data.message
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    if (status.equals(true)) {
                        val intent = Intent(this, MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Each text value is the trimmed field text, or, when that is blank, the matching intent
     * extra, or finally "". For example, a blank city field with no "City" extra sends "". All
     * values are gathered first. The gender, marital, state, district and service checks then run
     * in that order, and the first one that fails shows a toast and returns without sending.
     */
    private fun submitForm() {
        val loginData = sharePrefranceClass.getLoginData()
        val apiKey = loginData.key
        if (!apiKey.isNullOrEmpty()) {
            if (!::sharePrefranceClass.isInitialized) {
                sharePrefranceClass = SharePrefranceClass(this)
            }

            val username = sharePrefranceClass.getString("Username", "default")
            Log.d("SharedPreferences", "Username present: ${username.isNotEmpty()}")

            // The picked row values are parsed to Int here. The intent ints are used only when
            // nothing was picked, and they default to 0.
            val finalStateId = selectedStateText?.toInt() ?: intent.getIntExtra("StateId", 0)
            val finalDistrictId = selectedDistrictId?.toInt() ?: intent.getIntExtra("DistrictId", 0)
            val finalCompanyName = binding.companyname.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("CompanyName") ?: ""
            val finalCity = binding.editCity.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("City") ?: ""
            val finalAddress = binding.editAddress.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("Address") ?: ""
            val finalAboutCompany = binding.aboutcompany.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("AboutCompany") ?: ""
            val finalManagerName = binding.managenameedit.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("Name") ?: ""
            val finalDOB = binding.dob.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("DOB") ?: ""
            val finalPin = binding.editPin.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("Pincode") ?: ""
            val finalEmail = binding.email.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("Email") ?: ""
            val finalFatherName = binding.fathername.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("FatherName") ?: ""
            val finalMobile = binding.editmobile.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("MobileNo") ?: ""
            val finalAadharNumber = binding.adharnumber.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("AadharNo") ?: ""
            val finalPanCard = binding.pancard.text.toString().trim().takeIf { it.isNotEmpty() }
                ?: intent.getStringExtra("PanNo") ?: ""
            // The placeholder row counts as no choice and falls back to the "Gender" extra. The
            // check further down fires when neither gives a value.
            val finalGender = binding.genderSpinner.selectedItem.toString().trim().takeIf { it.isNotEmpty() && it != "Select Gender" }
                ?: intent.getStringExtra("Gender") ?: ""
            val finalMaritalStatus = binding.materialstatusSpinner.selectedItem.toString().trim().takeIf { it.isNotEmpty() && it != "Select Marital Status" }
                ?: intent.getStringExtra("Marital") ?: ""
            // A freshly picked image takes priority over the extra's value.
            val finalCompanyImage = companyImageBase64 ?: intent.getStringExtra("CompanyImage") ?: ""
            val finalPhotoImage = photoImageBase64 ?: intent.getStringExtra("Photo") ?: ""

            // The personal fields (ids, phone, email) stay out of the log.
            Log.d("UpdateProfile", "Submitting profile: stateId=$finalStateId, districtId=$finalDistrictId")

            if (finalGender.isEmpty()) {
                Toast.makeText(this, "Please select a gender", Toast.LENGTH_SHORT).show()
                return
            }
            if (finalMaritalStatus.isEmpty()) {
                Toast.makeText(this, "Please select a marital status", Toast.LENGTH_SHORT).show()
                return
            }
            // These two checks test the picked fields themselves, not finalStateId and
            // finalDistrictId, so a value from the intent extras alone does not pass them.
            if (selectedStateText.isNullOrEmpty()) {
                Toast.makeText(this, "Please select a state", Toast.LENGTH_SHORT).show()
                return
            }
            if (selectedDistrictId.isNullOrEmpty()) {
                Toast.makeText(this, "Please select a district", Toast.LENGTH_SHORT).show()
                return
            }
            if (selectedServiceIds.isEmpty()) {
                Toast.makeText(this, "Please select at least one service", Toast.LENGTH_SHORT).show()
                return
            }

            // The state and district ids go out as decimal strings, and the user id comes from the
            // stored login data.
            val updateProfileRequest = UpdateUserfProfileRequest(
                aadharNo = finalAadharNumber,
                aboutCompany = finalAboutCompany,
                address = finalAddress,
                city = finalCity,
                companyImage = finalCompanyImage,
                companyName = finalCompanyName,
                DOB = finalDOB,
                districtId = "$finalDistrictId",
                email = finalEmail,
                fatherName = finalFatherName,
                gender = finalGender,
                marital = finalMaritalStatus,
                mobileNo = finalMobile,
                name = finalManagerName,
                panNo = finalPanCard,
                photo = finalPhotoImage,
                pincode = finalPin,
                selectedPartnerServices = selectedServiceIds,
                stateId = "$finalStateId",
                userId = "${loginData.member_d}",
            )

            Log.d("UpdateProfileRequest", "Request submitted")
            // The reply is handled by the observer set up in observeViewModel, not here.
            updateProfileViewModel.getUpdateProfile(loginData.key!!, updateProfileRequest)
        } else {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stops at the first failing check and sets an error only on that field. These four fields
     * must therefore hold valid text, either typed or prefilled, before submitForm runs.
     */
    private fun isFormValid(): Boolean {
        val email = binding.email.text.toString().trim()
        val mobile = binding.editmobile.text.toString().trim()
        val aadharNumber = binding.adharnumber.text.toString().trim()
        val panCard = binding.pancard.text.toString().trim()

        // Validate email
        if (!isValidEmail(email)) {
            binding.email.error = "Invalid email address"
            return false
        }

        // Validate mobile number
        if (!isValidMobileNumber(mobile)) {
            binding.editmobile.error = "Invalid mobile number"
            return false
        }

        if (!isValidAadhar(aadharNumber)) {
            binding.adharnumber.error = "Invalid Aadhar number"
            return false
        }
        if (!isValidPan(panCard)) {
            binding.pancard.error = "Invalid PAN card number"
            return false
        }

        return true

    }


    /**
     * Uses Android's built-in address pattern, so an empty field fails.
     */
    private fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * "9876543210" and "+919876543210" pass. "09876543210" (11 digits) and numbers with spaces or
     * dashes fail.
     */
    private fun isValidMobileNumber(mobile: String): Boolean {
        return mobile.matches(Regex("^\\+91[0-9]{10}$")) || // Validates +91 followed by 10 digits
                mobile.matches(Regex("^[0-9]{10}$"))       // Validates a 10-digit number without country code
    }

    /**
     * Only exactly twelve digits pass: "123456789012" passes, while "1234 5678 9012" fails because
     * of the spaces.
     */
    fun isValidAadhar(aadhar: String): Boolean {
        val aadharRegex = "^[0-9]{12}$"
        return aadhar.matches(aadharRegex.toRegex())
    }

    /**
     * Needs five capitals, four digits and one capital, so "ABCDE1234F" passes. "abcde1234f" fails
     * because the text is not upper-cased before matching.
     */
    fun isValidPan(pan: String): Boolean {
        val panRegex = "^[A-Z]{5}[0-9]{4}[A-Z]$"
        return pan.matches(panRegex.toRegex())
    }

    /**
     * The image and its hint share one handler, so a tap on either records the same target pair
     * before the picker opens. Either view may be null and is then skipped.
     */
    private fun setUploadClickListener(imageView: ImageView?, hintTextView: TextView?) {
        imageView?.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                currentImageView = imageView
                currentHintTextView = hintTextView
                showImagePicker()
            }
        }
        hintTextView?.apply {
            isClickable = true
            isFocusable = true
            setOnClickListener {
                currentImageView = imageView
                currentHintTextView = hintTextView
                showImagePicker()
            }
        }
    }

    /**
     * Item 0 opens the gallery and item 1 the camera. Closing the dialog without a choice changes
     * nothing.
     */
    private fun showImagePicker() {
        Log.d("MemberUpdateProfile", "Showing image picker options")
        val options = arrayOf("Choose from Gallery", "Take a Photo")
        AlertDialog.Builder(this).apply {
            setTitle("Select Image")
            setItems(options) { _, which ->
                when (which) {
                    0 -> openGallery()
                    1 -> openCamera()
                }
            }
            show()
        }
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_GALLERY, with the picked
     * image's content Uri in data.
     */
    private fun openGallery() {
        Log.d("MemberUpdateProfile", "Opening gallery")
        val intent =
            Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    /**
     * Without the camera permission, this only asks for it and returns. The camera opens when the
     * user chooses Take a Photo again after granting.
     */
    private fun openCamera() {
        Log.d("MemberUpdateProfile", "Attempting to open camera")
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(intent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    /**
     * A cancelled result or null data only logs, and both slots keep their images.
     * ACTION_IMAGE_CAPTURE without an output Uri returns only a small thumbnail, in the "data"
     * extra.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val selectedImage = data.data
                    if (selectedImage != null) {
                        currentImageView?.setImageURI(selectedImage)
                        handleImage(selectedImage)
                    } else {
                        Log.e("MemberUpdateProfile", "Gallery image URI is null")
                    }
                }
                REQUEST_CODE_CAMERA -> {
                    val photo: Bitmap? = data.extras?.get("data") as Bitmap?
                    if (photo != null) {
                        currentImageView?.setImageBitmap(photo)
                        // The thumbnail is written to MediaStore to get a content Uri, then read
                        // back in handleImage. The camera and gallery paths therefore share one
                        // decode and encode route. A failed insert leaves both slots as they were.
                        getImageUriFromBitmap(photo)?.let { handleImage(Uri.parse(it)) }
                    } else {
                        Log.e("MemberUpdateProfile", "Camera image data is null")
                    }
                }
            }
            // The hint is hidden after any OK result, even when the gallery Uri was null.
            currentHintTextView?.visibility = View.GONE
        } else {
            Log.e("MemberUpdateProfile", "Activity result error: data or resultCode is invalid")
        }
    }

    /**
     * The slot is chosen by comparing currentImageView with the two bound views. A target that
     * matches neither stores nothing. The decoded bitmap replaces the quick preview set in
     * onActivityResult.
     */
    private fun handleImage(imageUri: Uri) {
        // A large image is decoded reduced, and one that can't be read leaves both slots as they
        // were.
        val imageBitmap = contentResolver.readPickedImage(imageUri) ?: return
        val base64Image = convertBitmapToBase64(imageBitmap)

        if (currentImageView == binding.companyimage) {
            companyImageBase64 = base64Image // Store Base64 in companyImageBase64

            binding.companyimage.setImageBitmap(imageBitmap)
            currentHintTextView?.visibility = View.GONE
        } else if (currentImageView == binding.photoprofile) {
            photoImageBase64 = base64Image // Store Base64 in photoImageBase64
            binding.photoprofile.setImageBitmap(imageBitmap)
            currentHintTextView?.visibility = View.GONE
        }
    }
    /**
     * A 1600x1200 image becomes 800x600 and is then compressed as JPEG at quality 70. NO_WRAP
     * keeps the Base64 on one line, with no newline characters inside the request string.
     */
    private fun convertBitmapToBase64(bitmap: Bitmap): String {
        val scaledBitmap = resizeBitmap(bitmap, 800, 800)
        val byteArrayOutputStream = ByteArrayOutputStream()
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP) // Encode and return as Base64 string
    }

    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        var width = bitmap.width
        var height = bitmap.height

        // Shrinks only when a side exceeds its bound. An image relatively wider than the bounds
        // gets width 800 and a height that follows the aspect ratio, a taller one height 800. For
        // example, 1600x1200 gives an aspect of 1.333 and a result of 800x600. Smaller bitmaps
        // keep their size.
        if (width > maxWidth || height > maxHeight) {
            val aspectRatio = width.toFloat() / height
            if (aspectRatio > maxWidth.toFloat() / maxHeight) {
                height = (maxWidth / aspectRatio).toInt()
                width = maxWidth
            } else {
                // Fitting to the height truncates the width to an Int. For example, 1000x2000 has
                // an aspect of 0.5 and becomes 400x800, and 1000x3000 becomes 266x800.
                width = (maxHeight * aspectRatio).toInt()
                height = maxHeight
            }
        }

        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /**
     * Each call adds the bitmap as a new entry in the device's image store. The returned content
     * Uri string is what handleImage reads back.
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap): String? {
        // insertImage returns null when the insert fails, e.g. without the storage permission
        // before Android 10.
        return MediaStore.Images.Media.insertImage(
            contentResolver,
            bitmap,
            "Temporary Image",
            null
        )
    }

    /**
     * The dialog opens on today's date. The zero-based month it returns goes straight into
     * Calendar.set, which uses the same base. The yyyy-MM-dd output matches the prefilled DOB
     * format and is sent as DOB.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                calendar.set(selectedYear, selectedMonth, selectedDay)
                val dateFormat =
                    java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                val formattedDate = dateFormat.format(calendar.time)
                binding.dob.setText(formattedDate)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }

    /**
     * The observer is attached before the request is made. A Success opens the multi-select
     * dialog, and an Error shows a toast.
     */
    private fun getAllServicesCategory() {
        val apiKey = "YOUR_API_KEY" // Replace with your actual API key
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }
        getAllServicesCategoryViewModel.allServicesCategory.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    showMultiSelectDialog(response.data)
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, "Error fetching states: ${response.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        getAllServicesCategoryViewModel.getAllServicesCategory(apiKey)
    }

    /**
     * serviceNames and serviceValues are parallel lists, and so are selectedNames and
     * selectedValues. Every opening starts with nothing selected, so earlier picks are not
     * highlighted again.
     */
    private fun showMultiSelectDialog(services: List<GetALlServicesCategoryResponseDataItem>) {
        val serviceNames = services.map { it.text }
        val serviceValues = services.map { it.value }

        val selectedNames = mutableListOf<String>()  // Store selected names
        val selectedValues = mutableListOf<String>() // Store selected values

        val dialogView = layoutInflater.inflate(R.layout.multi_select_dialog_no_checkbox, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        val listView = dialogView.findViewById<ListView>(R.id.listView)
        val btnDone = dialogView.findViewById<Button>(R.id.btnDone)

        // Custom adapter to handle selection background
        val adapter = object : ArrayAdapter<String>(
            this,
            android.R.layout.simple_list_item_1,
            serviceNames
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val context = parent.context
                val view = super.getView(position, convertView, parent) as TextView
                // The highlight depends on whether the row's name is in selectedNames.
                // notifyDataSetChanged reruns this for the visible rows after each toggle.
                if (selectedNames.contains(serviceNames[position])) {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.bottomNavigationSelectedColor)) // Highlight background for selected items
                    view.setTextColor(ContextCompat.getColor(context, R.color.white)) // White text for selected items
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.white)) // White background for unselected items
                    view.setTextColor(ContextCompat.getColor(context, R.color.black)) // Black text for unselected items
                }
                return view
            }
        }
        listView.adapter = adapter

        // Toggle item selection on click
        listView.setOnItemClickListener { _, _, position, _ ->
            val clickedName = serviceNames[position]
            val clickedValue = serviceValues[position]

            // A tap adds the row if it is absent and removes it if present. Tapping A, then B,
            // then A leaves only B in both lists.
            if (selectedNames.contains(clickedName)) {
                selectedNames.remove(clickedName)
                selectedValues.remove(clickedValue)
            } else {
                selectedNames.add(clickedName)
                selectedValues.add(clickedValue)
            }

            // Notify the adapter to refresh the list
            adapter.notifyDataSetChanged()
        }

        // Done with nothing selected shows a toast but still closes the dialog, and the earlier
        // selectedServiceIds and field text stay as they were. Values are parsed to Int, so "12"
        // becomes 12 and a non-numeric value becomes 0.
        btnDone.setOnClickListener {
            if (selectedNames.isNotEmpty()) {
                // Display selected names in the input field
                val selectedText = selectedNames.joinToString(", ")
                binding.multiSelectTrigger.setText(selectedText, false)

                // Update the selectedServiceIds globally
                selectedServiceIds = selectedValues.map { it.toIntOrNull() ?: 0 }.toMutableList()

            } else {
                Toast.makeText(this, "Please select at least one item.", Toast.LENGTH_SHORT).show()
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Same pattern as the service fetch: the observer is attached first, then the request runs,
     * and a Success opens the state dropdown.
     */
    private fun getAllStates() {
        val apiKey = "YOUR_API_KEY" // Replace with your actual API key
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT)
                .show()
            return
        }
        getstateViewModel.states.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    showStateListDialog(response.data)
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
        getstateViewModel.getAllGetAllState(apiKey)
    }

    /**
     * The adapter is replaced on every fetch. Picking a state stores its value and fetches that
     * state's districts straight away, so the district list is ready for the next tap on the
     * district field.
     */
    private fun showStateListDialog(states: List<GetAllStateResponseDataTypeItem>) {
        val stateNames = states.map { it.text }
        val stateValues = states.map { it.value }

        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, stateNames)
        binding.stateSpinner.setAdapter(adapter)

        // Show dropdown when clicked
        binding.stateSpinner.showDropDown()

        // Handle item selection
        binding.stateSpinner.setOnItemClickListener { _, _, position, _ ->
            binding.stateSpinner.setText(stateNames[position], false)
            selectedStateText = stateValues[position] // Save the selected state value
            getdistrictSpinner(stateValues[position]) // Fetch districts for the selected state
        }

        // Pre-select state from ProfileData
        val stateIndex = stateValues.indexOf(profileData?.stateId)
        if (stateIndex >= 0) {
            binding.stateSpinner.setText(stateNames[stateIndex], false)
            selectedStateText = stateValues[stateIndex]
        }
    }

    /**
     * The id is parsed before any observer or request is set up, so a non-numeric value only shows
     * the toast and sends no request.
     */
    private fun getdistrictSpinner(stateId: String) {
        val apiKey = "YOUR_API_KEY" // Replace with your actual API key
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val stateIdInt = stateId.toInt()
            getdistrictViewModel.district.observeNext(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        showgetdistrictSpinnerListDialog(response.data)
                    }
                    is ApiResponse.Error -> {
                        Toast.makeText(this, "Error fetching districts: ${response.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            getdistrictViewModel.getGetDistrictByStateId(stateIdInt, apiKey)
        } catch (e: NumberFormatException) {
            Toast.makeText(this, "Invalid State ID format.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * From here on, the district field's click listener only opens the dropdown, replacing the
     * fetch listener set in onCreate. A new district list then comes only from picking a state.
     */
    private fun showgetdistrictSpinnerListDialog(districts: List<GetAllDistricResponseDataItem>) {
        val districtNames = districts.map { it.text }
        val districtValues = districts.map { it.value }

        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, districtNames)
        binding.districtSpinner.setAdapter(adapter)

        // Show dropdown when the spinner is clicked
        binding.districtSpinner.setOnClickListener {
            binding.districtSpinner.showDropDown()
        }

        binding.districtSpinner.setOnItemClickListener { _, _, position, _ ->
            binding.districtSpinner.setText(districtNames[position], false)
            // Stores the row value, not the shown name. submitForm later parses this value with
            // toInt.
            selectedDistrictId = districtValues[position]
        }
    }


    /**
     * Returns the value stored by the last state pick, or null if no state has been picked yet.
     */
    private fun getSelectedStateId(): String? {
        return selectedStateText // Return the selected state ID
    }
}
