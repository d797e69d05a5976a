package com.caltara.adorepartner.NavSettingAllUI

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.caltara.adorepartner.ViewModelClass.CompanyOffersBannerViewModel
import com.caltara.adorepartner.database.CompanyOffersBannerRequest
import com.caltara.adorepartner.databinding.ActivityCompanyOffersBannerUpdateBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Edits one company offers banner. ListOfCompanyOffersBannerAdapter starts it with the extras
 * "Id", "CreateOn", "OffersImage", "MemberId", "From" and "To"; the banner is saved through
 * AddCompanyOffersBanner with its Id, which the server treats as an update.
 */
class CompanyOffersBannerUpdateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCompanyOffersBannerUpdateBinding
    private lateinit var companyOffersBannerViewModel: CompanyOffersBannerViewModel
    private lateinit var sharedPref: SharePrefranceClass
    private var currentImageView: ImageView? = null
    private var currentHintTextView: TextView? = null
    private var companyImageBase64: String? = null
    private var bannerId: Int = 0
    private var memberId: String? = null
    private val REQUEST_CODE_GALLERY = 1
    private val REQUEST_CODE_CAMERA = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyOffersBannerUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        bannerId = intent.getIntExtra("Id", 0)
        memberId = intent.getStringExtra("MemberId")
        val offersImage = intent.getStringExtra("OffersImage")
        binding.fromedit.setText(intent.getStringExtra("From"))
        binding.todate.setText(intent.getStringExtra("To"))

        // The current banner is shown until a new picture is picked.
        if (!offersImage.isNullOrEmpty()) {
            Picasso.get().load(offersImage).into(binding.uploadcompany)
            binding.hintCompanyimage.visibility = View.GONE
        }

        sharedPref = SharePrefranceClass(this)
        val apiServices = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(apiServices, sharedPref)
        val viewModelFactory = ViewModelFactory(repository)
        companyOffersBannerViewModel = ViewModelProvider(this, viewModelFactory).get(CompanyOffersBannerViewModel::class.java)

        binding.fromedit.setOnClickListener { showDatePicker(binding.fromedit) }
        binding.todate.setOnClickListener { showDatePicker(binding.todate) }
        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)
        binding.submit.setOnClickListener {
            submitForm()
        }

        companyOffersBannerViewModel.addCompanyOffersBannersdata.observe(this) {
            when (it) {
                is ApiResponse.Success -> {
                    val status = it.data.status
                    val massege = it.data.massege
                    Toast.makeText(this, massege, Toast.LENGTH_SHORT).show()
                    // Only a "Success" status returns to the offers list; otherwise the form stays
                    // open.
                    if (status.equals("Success", true)) {
                        startActivity(Intent(this, List_Of_Company_Offers_BannerActivity::class.java))
                        finish()
                    }
                }
                is ApiResponse.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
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
        val fromDate = binding.fromedit.text.toString().trim()
        val toDate = binding.todate.text.toString().trim()
        if (fromDate.isEmpty() || toDate.isEmpty()) {
            Toast.makeText(this, "Please select the From and To dates.", Toast.LENGTH_SHORT).show()
            return
        }
        // Without a new picture, the current image from the extra is sent back unchanged.
        val imageBase64 = companyImageBase64 ?: intent.getStringExtra("OffersImage") ?: ""
        if (imageBase64.isEmpty()) {
            Toast.makeText(this, "Please upload a banner image.", Toast.LENGTH_SHORT).show()
            return
        }
        val request = CompanyOffersBannerRequest(
            fromDate,
            bannerId,
            memberId ?: loginData.member_d ?: "",
            imageBase64,
            toDate
        )
        Log.d("API Request", "Offers banner: $request")
        companyOffersBannerViewModel.getAddCompanyOffersBanner(apiKey, request)
    }

    /**
     * Opens a date picker on today's date and writes the chosen day into the field as yyyy-MM-dd.
     */
    private fun showDatePicker(target: EditText) {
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
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA)
        } else {
            requestPermissions(arrayOf(permission), REQUEST_CODE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_GALLERY -> {
                    val selectedImage = data?.data
                    if (selectedImage != null) {
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                        handleImage(bitmap)
                    }
                }
                REQUEST_CODE_CAMERA -> {
                    // The camera returns only a small thumbnail in the "data" extra.
                    val imageBitmap = data?.extras?.get("data") as? Bitmap
                    imageBitmap?.let { handleImage(it) }
                }
            }
        }
    }

    private fun handleImage(bitmap: Bitmap) {
        currentImageView?.setImageBitmap(bitmap)
        currentHintTextView?.visibility = View.GONE
        companyImageBase64 = bitmapToBase64(bitmap)
    }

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
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission is required to use camera", Toast.LENGTH_SHORT).show()
        }
    }
}
