/*
 * Runs a partner sign-up screen. The user fills in company and personal text fields, picks gender
 * and marital status from fixed lists, and chooses a state, a district and services that are
 * fetched through view models. The user also attaches two images and submits one
 * RegistrationRequest. State, district and service lists load when their fields are tapped, and
 * picking a state clears the district and loads that state's districts at once. Both image slots
 * share one picker and one result callback, with currentImageView and currentHintTextView
 * recording which slot asked, so those two must be set before the picker opens. Submission runs
 * isFormValid and then submitForm's own checks; the registration observer then shows a success
 * dialog that leads to LoginActivity, or an error dialog that closes itself.
 */
package com.caltara.adorepartner

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.ViewModelClass.GetAllServicesCategoryViewModel
import com.caltara.adorepartner.ViewModelClass.GetDistrictViewModel
import com.caltara.adorepartner.ViewModelClass.GetStateViewModel
import com.caltara.adorepartner.ViewModelClass.RegistrationViewModel
import com.caltara.adorepartner.database.GetALlServicesCategoryResponseDataItem
import com.caltara.adorepartner.database.GetAllDistricResponseDataItem
import com.caltara.adorepartner.database.GetAllStateResponseDataTypeItem
import com.caltara.adorepartner.database.RegistrationRequest
import com.caltara.adorepartner.databinding.ActivityAdoreRegistrationBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.adorepartner.utility.observeNext
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.Repository
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdoreRegistrationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAdoreRegistrationBinding
    private lateinit var registrationViewModel: RegistrationViewModel
    private lateinit var getAllServicesCategoryViewModel: GetAllServicesCategoryViewModel
    private lateinit var getstateViewModel: GetStateViewModel
    private lateinit var getdistrictViewModel: GetDistrictViewModel
    private lateinit var sharedPref: SharePrefranceClass
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture; the
     * camera code is also passed to requestPermissions when camera access is missing.
     */
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2
    /**
     * Service IDs confirmed in the services dialog. They are replaced only when Done is pressed
     * with at least one item, and submitForm refuses to send while the list is empty.
     */
    private var selectedServiceIds: MutableList<Int> = ArrayList()
    /**
     * State value from the chosen list item, kept as a string and parsed to Int only when
     * districts are requested; the district field will not load while it is null or empty.
     */
    private var selectedStateId: String? = null
    /**
     * Checked by submitForm for a chosen state and sent in the request; it is set only when a
     * state item is picked.
     */
    private var selectedStateText: String? = null
    /**
     * Cleared whenever a new state is picked, so a district from the previous state is not kept.
     */
    private var selectedDistrictId: String? = null
    private lateinit var multiSelectTrigger: TextView
    /**
     * The upload slot that opened the picker; onActivityResult and handleImage read these two to
     * know where the result belongs.
     */
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    /**
     * Base64 JPEG text of each uploaded image, null until that slot gets an image and sent in the
     * request as it stands.
     */
    private var companyImageBase64: String? = null
    private var photoImageBase64: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdoreRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Asks for dark status-bar icons so they stay readable on a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // The first entry of each list is a placeholder, and submitForm rejects the form while it
        // is still selected, so its text must match the string compared there.
        val genders = listOf("Select Gender", "Male", "Female", "Other")
        val genderAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, genders)
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.genderSpinner.setAdapter(genderAdapter)
        val maritalStatuses =
            listOf("Select Marital Status", "Single", "Married", "Divorced", "Widowed")
        val maritalStatusAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, maritalStatuses)
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.materialstatusSpinner.setAdapter(maritalStatusAdapter)
        multiSelectTrigger = binding.multiSelectTrigger
        val sharePrefrance = SharePrefranceClass(this)
        // The API service is built for the role ID stored in preferences, and one repository is
        // shared by all four view models.
        var role_Id = sharePrefrance.getRoleId()
        val apiService = RetrofitBuilder.getApiService(role_Id)
        val repository: Repository = RepositoryClass(apiService, sharePrefrance)
        registrationViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(RegistrationViewModel::class.java)
        getAllServicesCategoryViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(GetAllServicesCategoryViewModel::class.java)
        getstateViewModel=ViewModelProvider(this, ViewModelFactory(repository)).get(GetStateViewModel::class.java)
        getdistrictViewModel=ViewModelProvider(this, ViewModelFactory(repository)).get(GetDistrictViewModel::class.java)
        val checkbox_terms_conditions: CheckBox = binding.checkboxTermsConditions
        val btnRegister: Button = binding.submit
        val link: TextView = binding.linkTermsConditions
        // Registration stays disabled until the terms box is ticked, and unticking the box
        // disables it again.
        btnRegister.setEnabled(false)
        checkbox_terms_conditions.setOnCheckedChangeListener { buttonView, isChecked ->
            btnRegister.setEnabled(isChecked)
        }
        link.setOnClickListener {
            val url = "https://partner-terms.example/Public/TermAddCondition"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
        // The registration LiveData is observed once here, so every later getRegistration result
        // reaches the dialogs.
        observeViewModel()
        binding.dob.setOnClickListener {
            showDatePicker()
        }
        val uploadCompanyImageView: ImageView = binding.uploadcompany
        val hintCompanyTextView: TextView = binding.hintCompanyimage
        // Each slot pairs an image view with the hint label that is hidden once an image arrives.
        setUploadClickListener(uploadCompanyImageView, hintCompanyTextView)
        val uploadPrasentImageView: ImageView = binding.passwordsizephptoupload
        val hintPrasentTextView: TextView = binding.hintPasswordsizephoto
        setUploadClickListener(uploadPrasentImageView, hintPrasentTextView)
        binding.loginsinup.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        // States are fetched each time the field is tapped rather than once at start.
        binding.stateSpinner.setOnClickListener {
            getAllStates()
        }
        binding.multiSelectTrigger.setOnClickListener {
            getAllServicesCategory()
        }
        // Until districts have been loaded, this listener requires a chosen state;
        // showgetdistrictSpinnerListDialog later replaces it with one that only opens the list.
        binding.districtSpinner.setOnClickListener {
            if (!selectedStateId.isNullOrEmpty()) {  // Check if the value is not null and not empty
                getdistrictSpinner(selectedStateId!!)
            } else {
                Toast.makeText(
                    this,
                    "Please select a state first",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // isFormValid checks the text formats first, and only if all of them pass does submitForm
        // run its selection checks and send.
        btnRegister.setOnClickListener {
            if (isFormValid()){
                submitForm()
            }
        }
    }
    /**
     * A Success with null data shows nothing, and so does an Error with a null message; any other
     * response type opens the generic error dialog.
     */
    private fun observeViewModel() {
        registrationViewModel.registration.observe(this) { response ->
            when (response) {
                is ApiResponse.Success -> response.data?.let {
                    Log.d("RegistrationResponse", "Success: ${it.massege}")
                    showSuccessDialog(it.massege ?: "No message received")
                }
                is ApiResponse.Error -> {
                    Log.e("RegistrationResponse", "Error: ${response.message}")
                    response.message?.let { showErrorDialog(it) }
                }
                else -> {
                    Log.w("RegistrationResponse", "Unexpected Response")
                    showErrorDialog("An unexpected error occurred")
                }
            }
        }
    }
    /**
     * Copying is the only action wired here: it copies the message, closes the dialog, opens
     * LoginActivity and finishes this activity, so back does not return to the filled form.
     */
    private fun showSuccessDialog(message: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_success, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        val btnCopy = dialogView.findViewById<Button>(R.id.btnCopy)
        tvMessage.text = message
        tvMessage.setTextColor(ContextCompat.getColor(this, R.color.green)) // Set text color to green
        btnCopy.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("API Response Message", message)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Message copied to clipboard", Toast.LENGTH_SHORT).show()
            dialog.dismiss()
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
        dialog.show()
    }
    /**
     * The error dialog has no button of its own; a main-looper Handler dismisses it 2000 ms after
     * it is shown, and the form stays as filled.
     */
    private fun showErrorDialog(message: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_error, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        val tvMessage = dialogView.findViewById<TextView>(R.id.tvMessage)
        tvMessage.text = message
        tvMessage.setTextColor(ContextCompat.getColor(this, R.color.red)) // Set text color to red
        // Dismiss the dialog automatically after two seconds
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
        }, 2000)
        dialog.show()
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure, setting the error only on
     * that field, so at most one error appears per tap.
     */
    private fun isFormValid(): Boolean {
        val email = binding.email.text.toString().trim()
        val mobileNumber = binding.editmobile.text.toString().trim()
        val adharNumber = binding.adharnumber.text.toString().trim()
        val panNumber = binding.pancard.text.toString().trim()

        if (!isValidEmail(email)) {
            binding.email.error = "Invalid email address"
            return false
        }
        if (!isValidMobileNumber(mobileNumber)) {
            binding.editmobile.error = "Invalid mobile number"
            return false
        }
        if (!isValidAadhar(adharNumber)) {
            binding.adharnumber.error = "Invalid Aadhar number"
            return false
        }
        if (!isValidPan(panNumber)) {
            binding.pancard.error = "Invalid PAN card number"
            return false
        }
        return true
    }
    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
    /**
     * Accepts exactly ten digits, optionally preceded by +91; eleven digits with a leading 0 fail,
     * and so do inner spaces or dashes, because the text is trimmed only at its ends.
     */
    private fun isValidMobileNumber(mobile: String): Boolean {
        val internationalMobile = "^\\+91[0-9]{10}$"
        val localMobile = "^[0-9]{10}$"
        return mobile.matches(internationalMobile.toRegex()) || mobile.matches(localMobile.toRegex())
    }
    /**
     * Exactly twelve digits; any separator inside the number makes it fail.
     */
    fun isValidAadhar(aadhar: String): Boolean {
        val aadharPattern = "^[0-9]{12}$"
        return aadhar.matches(aadharPattern.toRegex())
    }
    /**
     * Five capital letters, four digits and one capital letter, ten characters in all; lower-case
     * input fails because the pattern is case-sensitive.
     */
    fun isValidPan(pan: String): Boolean {
        val panPattern = "^[A-Z]{5}[0-9]{4}[A-Z]$"
        return pan.matches(panPattern.toRegex())
    }
    /**
     * Reads the spinners and stored selections and returns with a toast at the first one still
     * unset; the text formats were already checked by isFormValid.
     */
    private fun submitForm() {
        val selectedGender = binding.genderSpinner.selectedItem.toString()
        val selectedMaritalStatus = binding.materialstatusSpinner.selectedItem.toString()
        val dob = binding.dob.text.toString()
        if (selectedGender == "Select Gender") {
            Toast.makeText(this, "Please select a gender", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedMaritalStatus == "Select Marital Status") {
            Toast.makeText(this, "Please select a marital status", Toast.LENGTH_SHORT).show()
            return
        }
        // Local copies let the null-or-empty checks smart-cast them to non-null String for the
        // request.
        val stateSelection = selectedStateText
        if (stateSelection.isNullOrEmpty()) {
            Toast.makeText(this, "Please select a state", Toast.LENGTH_SHORT).show()
            return
        }
        val districtSelection = selectedDistrictId
        if (districtSelection.isNullOrEmpty()) {
            Toast.makeText(this, "Please select a district", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedServiceIds.isEmpty()) {
            Toast.makeText(this, "Please select at least one service", Toast.LENGTH_SHORT).show()
            return
        }
        val companyname = binding.companyname.text.toString().trim()
        val city = binding.editCity.text.toString().trim()
        val pinCode = binding.editPin.text.toString().trim()
        val address = binding.editAddress.text.toString().trim()
        val aboutCompany = binding.aboutcompany.text.toString().trim()
        val managerName = binding.managenameedit.text.toString().trim()
        val mobileNumber = binding.editmobile.text.toString().trim()
        val email = binding.email.text.toString().trim()
        val adharNumber = binding.adharnumber.text.toString().trim()
        val panNumber = binding.pancard.text.toString().trim()
        val fatherName=binding.fathername.text.toString().trim()

        // The arguments are positional, so their order must match RegistrationRequest's
        // constructor; the state and district values appear twice, and either image value may be
        // null if no image was attached.
        val registrationRequest = RegistrationRequest(
            companyname,
            photoImageBase64,
            managerName,
            fatherName,
            stateSelection,
            districtSelection,
            city,
            address,
            pinCode,
            aboutCompany,
            companyImageBase64,
            selectedGender,
            selectedMaritalStatus,
            mobileNumber,
            email,
            dob,
            adharNumber,
            panNumber,
            selectedServiceIds as ArrayList<Int>,
            stateSelection,
            districtSelection

        )
        // Log the registration request
        Log.d("Registration Request", "$registrationRequest")
        // Pass the apiKey and registrationRequest to the ViewModel to initiate the request
        val apiKey = "YOUR_API_KEY"
        // The reply arrives through the registration observer set in observeViewModel, not here.
        registrationViewModel.getRegistration(apiKey, registrationRequest)
    }
    /**
     * The image and its hint label both record the same slot pair and open the same picker, so
     * tapping either has the same result.
     */
    private fun setUploadClickListener(imageView: ImageView, hintTextView: TextView) {
        // Make ImageView clickable and focusable
        imageView.isClickable = true
        imageView.isFocusable = true
        // Set click listener on the ImageView
        imageView.setOnClickListener {
            Log.d("MemberUpdateProfile", "ImageView clicked: ${imageView.id}")
            currentImageView = imageView
            currentHintTextView = hintTextView
            showImagePicker()
        }
        // Also set click listener on the hint TextView for better usability
        hintTextView.isClickable = true
        hintTextView.isFocusable = true
        hintTextView.setOnClickListener {
            currentImageView = imageView
            currentHintTextView = hintTextView
            showImagePicker()
        }
    }
    /**
     * The option index picks the source, 0 for the gallery and 1 for the camera, matching the
     * order of options.
     */
    private fun showImagePicker() {
        Log.d("MemberUpdateProfile", "Showing image picker options")
        val options = arrayOf("Choose from Gallery", "Take a Photo")
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Select Image")
        builder.setItems(options) { _, which ->
            when (which) {
                0 -> openGallery()
                1 -> openCamera()
            }
        }
        builder.show()
    }
    /**
     * The result comes back in onActivityResult under REQUEST_CODE_GALLERY.
     */
    private fun openGallery() {
        Log.d("MemberUpdateProfile", "Opening gallery")
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(galleryIntent, REQUEST_CODE_GALLERY)
    }

    private fun openCamera() {
        Log.d("MemberUpdateProfile", "Attempting to open camera")

        // With camera permission the capture starts at once; otherwise only the permission request
        // is made, under the camera request code, and no capture starts from this call.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    /**
     * Cancelled picks and replies without an Intent change nothing; otherwise the image goes to
     * the current slot and its hint label is hidden.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_GALLERY) {
                val selectedImageUri: Uri? = data.data
                if (selectedImageUri != null) {
                    // The URI is shown at once, and handleImage then decodes it again to build the
                    // Base64 text.
                    currentImageView?.setImageURI(selectedImageUri)
                    handleImage(selectedImageUri)
                }
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera intent has no output URI, so only a small thumbnail comes back under
                // "data"; a reply without it changes nothing.
                val photo: Bitmap = data.extras?.get("data") as? Bitmap ?: return
                currentImageView?.setImageBitmap(photo)

                // The thumbnail is written to the media store so it can be read back through a
                // URI, the same way as gallery images.
                val photoUri = Uri.parse(getImageUriFromBitmap(photo))
                handleImage(photoUri)
            }

            currentHintTextView?.visibility = View.GONE
        }
    }
    /**
     * Routes by the identity of currentImageView: the company slot fills companyImageBase64, the
     * photo slot fills photoImageBase64, and any other view stores nothing. The view shows the
     * full decoded bitmap, while the stored text comes from the resized, compressed copy.
     */
    private fun handleImage(imageUri: Uri) {
        val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        val base64String: String = convertBitmapToBase64(bitmap)

        when (currentImageView) {
            binding.uploadcompany -> {
                companyImageBase64 = base64String
                binding.uploadcompany.setImageBitmap(bitmap)
                currentHintTextView?.visibility = View.GONE
            }

            binding.passwordsizephptoupload -> {
                photoImageBase64 = base64String
                binding.passwordsizephptoupload.setImageBitmap(bitmap)
                currentHintTextView?.visibility = View.GONE
            }
        }
    }
    /**
     * Scales the image to fit within 800 by 800, encodes it as JPEG at quality 70 and returns
     * Base64 with NO_WRAP, so the string has no line breaks.
     */
    private fun convertBitmapToBase64(bitmap: Bitmap): String {
        val resizedBitmap = resizeBitmap(bitmap, 800, 800) // Adjust the width and height as needed
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream) // Adjust quality here
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    /**
     * Keeps the aspect ratio and only ever shrinks. A 1600x1200 image has ratio 1.33, and since
     * the box ratio 800/800 = 1.0 is not above that, width becomes 800 and height 800 / 1.33 =
     * 600. A 1200x1600 image (ratio 0.75) gets height 800 and width 600, and a 400x300 image keeps
     * its size.
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // Calculate the aspect ratio
        val aspectRatio = width.toFloat() / height.toFloat()

        // Determine the new width and height while maintaining the aspect ratio
        val newWidth: Int
        val newHeight: Int

        // When either side is over its limit, comparing the box ratio with the image ratio picks
        // the side that binds; truncation by toInt keeps the other side within its maximum.
        if (width > maxWidth || height > maxHeight) {
            if (maxWidth.toFloat() / maxHeight > aspectRatio) {
                newHeight = maxHeight
                newWidth = (newHeight * aspectRatio).toInt()
            } else {
                newWidth = maxWidth
                newHeight = (newWidth / aspectRatio).toInt()
            }
        } else {
            // No resizing needed, keep the original size
            newWidth = width
            newHeight = height
        }

        // Create and return the resized bitmap
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    /**
     * Inserts the bitmap into the device media store under the title "Temporary Image" and returns
     * the URI text MediaStore gives for the new entry; each camera capture adds one entry, and
     * nothing here removes it.
     */
    private fun getImageUriFromBitmap(bitmap: Bitmap): String {
        val path = MediaStore.Images.Media.insertImage(
            contentResolver,
            bitmap,
            "Temporary Image",
            null
        )
        return path
    }
    /**
     * The picker opens on today's date. Calendar months are zero-based both in the listener and in
     * calendar.set, and the yyyy-MM-dd pattern prints them one-based, so month index 0 with day 5
     * ends in "-01-05".
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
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
     * The observer is set up before getAllServicesCategory is called, so the reply is handled when
     * it arrives; a successful reply with null data opens an empty dialog.
     */
    private fun getAllServicesCategory() {
        val apiKey = "YOUR_API_KEY"

        // Check if API key is available
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        // Observe changes in the LiveData from ViewModel
        getAllServicesCategoryViewModel.allServicesCategory.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Pass the actual data from the API response
                    val servicesData: List<GetALlServicesCategoryResponseDataItem> = response.data ?: emptyList()
                    showMultiSelectDialog(servicesData)
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, "Error fetching states: ${response.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        getAllServicesCategoryViewModel.getAllServicesCategory(apiKey)
    }
    /**
     * The selection starts empty each time the dialog opens. It is tracked by name in
     * selectedItems and by ID in a local list that shadows the field, and only Done writes it to
     * the field.
     */
    private fun showMultiSelectDialog(services: List<GetALlServicesCategoryResponseDataItem>) {
        val serviceNames = services.map { it.text }
        val serviceIds = services.map { it.value }  // Get the list of corresponding IDs

        val selectedItems = ArrayList<String>()
        val selectedServiceIds = ArrayList<Int>() // IDs of the selected services

        val dialogView = layoutInflater.inflate(R.layout.multi_select_dialog_no_checkbox, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        val listView: ListView = dialogView.findViewById(R.id.listView)
        val btnDone: Button = dialogView.findViewById(R.id.btnDone)

        val adapter = object : ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, serviceNames) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val context = parent.context
                val view = super.getView(position, convertView, parent) as TextView
                // Rows are colored from selectedItems on every redraw, so the notifyDataSetChanged
                // after a toggle is what updates the highlight.
                if (selectedItems.contains(serviceNames[position])) {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.bottomNavigationSelectedColor))
                    view.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    view.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                return view
            }
        }

        listView.adapter = adapter
        // A tap toggles the item in both lists, and items with equal names toggle together because
        // membership is tested by name. If the ID is not numeric, the tap is logged and nothing is
        // toggled.
        listView.setOnItemClickListener { _, _, position, _ ->
            val item = serviceNames[position]
            val id = serviceIds[position]
            try {
                val idInt = id.toInt() // Convert serviceId from String to Int
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                    selectedServiceIds.remove(idInt)
                } else {
                    selectedItems.add(item)
                    selectedServiceIds.add(idInt)
                }
            } catch (e: NumberFormatException) {
                Log.e("MultiSelectDialog", "Failed to convert service ID to Int: $id")
            }
            adapter.notifyDataSetChanged()
        }

        // Done with nothing picked shows a toast but still closes the dialog and keeps the earlier
        // selection. Otherwise the names fill the trigger without filtering its list, and a copy
        // of the IDs replaces selectedServiceIds.
        btnDone.setOnClickListener {
            if (selectedItems.isEmpty()) {
                Toast.makeText(this, "Please select at least one item.", Toast.LENGTH_SHORT).show()
            } else {
                val selectedText = selectedItems.joinToString(", ")
                binding.multiSelectTrigger.setText(selectedText, false)
                // Handle the selected service IDs
                this.selectedServiceIds = selectedServiceIds.toMutableList()  // Keep a copy of the selected IDs
            }
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * The observer is set up before getAllGetAllState is called, and a successful reply fills and
     * opens the state dropdown.
     */
    private fun getAllStates() {
        val apiKey = "YOUR_API_KEY"
        // Check if API key is available
        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }
        // Observe changes in the LiveData from ViewModel
        getstateViewModel.states.observeNext(this) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Pass the actual data from the API response
                    val statesData = response.data ?: emptyList()
                    showStateListDialog(statesData)
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, "Error fetching states: ${response.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
        getstateViewModel.getAllGetAllState(apiKey)
    }
    private fun showStateListDialog(states: List<GetAllStateResponseDataTypeItem>) {
        // List position links each name to its ID, so both lists come from the same response in
        // the same order.
        val stateNames = states.map { it.text }
        val stateIds = states.map { it.value }
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, stateNames)
        // The adapter is replaced on every load, and showDropDown opens the list without the user
        // typing.
        binding.stateSpinner.setAdapter(adapter)
        binding.stateSpinner.showDropDown()
        binding.stateSpinner.setOnItemClickListener { _, _, position, _ ->
            // Get the selected state text
            val selectedStateText = stateNames[position]
            // Passing false keeps the AutoCompleteTextView from filtering its list on the new
            // text.
            binding.stateSpinner.setText(selectedStateText, false)
            // Save the selected values
            this.selectedStateId = stateIds[position]
            this.selectedStateText = stateIds[position]
            // A district of the earlier state no longer fits
            selectedDistrictId = null
            binding.districtSpinner.setText("", false)

            // Load the districts of the selected state
            getdistrictSpinner(stateIds[position])
        }
    }
    /**
     * The state ID must parse as an Int; a non-numeric value shows a toast and makes no request.
     */
    private fun getdistrictSpinner(selectedState: String) {
        val apiKey = "YOUR_API_KEY"

        if (apiKey.isEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }

        // Convert selectedState to an integer
        try {
            val stateId = selectedState.toInt()
            // One observer at a time, for this call's answer
            getdistrictViewModel.district.observeNext(this) { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        val districtsData = response.data ?: emptyList()
                        showgetdistrictSpinnerListDialog(districtsData)
                    }
                    is ApiResponse.Error -> {
                        Toast.makeText(
                            this,
                            "Error fetching districts: ${response.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            getdistrictViewModel.getGetDistrictByStateId(stateId, apiKey)
        } catch (e: NumberFormatException) {
            Toast.makeText(this, "Invalid State ID format.", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Replaces the district field's click listener from onCreate, so later taps only reopen this
     * list; picking a new state reloads districts through showStateListDialog instead.
     */
    private fun showgetdistrictSpinnerListDialog(districts: List<GetAllDistricResponseDataItem>) {
        val districtNames = districts.map { it.text } // Names shown in the dropdown
        val districtIds = districts.map { it.value } // Values stored for the selection
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, districtNames)
        binding.districtSpinner.setAdapter(adapter)
        binding.districtSpinner.setOnClickListener {
            binding.districtSpinner.showDropDown()
        }
        // As with states, positions link the shown names to districtIds, and the chosen ID is what
        // submitForm checks and sends.
        binding.districtSpinner.setOnItemClickListener { _, _, position, _ ->
            val selectedText = districtNames[position]
            binding.districtSpinner.setText(selectedText, false) // Update spinner with selected text
            // Store the selected district ID
            selectedDistrictId = districtIds[position]
        }
    }
}
