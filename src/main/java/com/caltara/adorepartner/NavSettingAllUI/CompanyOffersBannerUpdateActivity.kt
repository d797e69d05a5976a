/*
 * Loads one existing offers banner from the intent extras into the form, lets the user change its
 * dates and picture, and resubmits it. The id and member id are read once in onCreate and kept in
 * fields for submitForm. The existing picture is only drawn with Picasso, so companyImageBase64
 * stays null until a new one is picked through BannerImageActivity. The reply flows through the
 * same addCompanyOffersBannersdata observer the add screen uses.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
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

/**
 * Edits one company offers banner. ListOfCompanyOffersBannerAdapter starts it with the extras
 * "Id", "CreateOn", "OffersImage", "MemberId", "From" and "To"; the banner is saved through
 * AddCompanyOffersBanner with its Id, which the server treats as an update.
 */
class CompanyOffersBannerUpdateActivity : BannerImageActivity() {
    private lateinit var binding: ActivityCompanyOffersBannerUpdateBinding
    private lateinit var companyOffersBannerViewModel: CompanyOffersBannerViewModel
    private lateinit var sharedPref: SharePrefranceClass
    /**
     * Falls back to 0 when the "Id" extra is absent, which is the same id the add screen sends for
     * a new banner.
     */
    private var bannerId: Int = 0
    /**
     * Null when the extra is absent; submitForm then uses the logged-in member id instead.
     */
    private var memberId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyOffersBannerUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        bannerId = intent.getIntExtra("Id", 0)
        memberId = intent.getStringExtra("MemberId")
        val offersImage = intent.getStringExtra("OffersImage")
        // The dates are prefilled exactly as the extras give them. A pick from the date picker
        // replaces them with yyyy-MM-dd text.
        binding.fromedit.setText(intent.getStringExtra("From"))
        binding.todate.setText(intent.getStringExtra("To"))

        // The current banner is shown until a new picture is picked.
        if (!offersImage.isNullOrEmpty()) {
            // Picasso fills the tile asynchronously and does not touch companyImageBase64, so
            // submitting without a new pick reuses the extra instead.
            Picasso.get().load(offersImage).into(binding.uploadcompany)
            binding.hintCompanyimage.visibility = View.GONE
        }

        sharedPref = SharePrefranceClass(this)
        val apiServices = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(apiServices, sharedPref)
        val viewModelFactory = ViewModelFactory(repository)
        companyOffersBannerViewModel = ViewModelProvider(this, viewModelFactory).get(CompanyOffersBannerViewModel::class.java)

        // The date fields and the image tile use the same inherited pickers as the add screen.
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
                    // An error keeps the form open with its edited values, so the user can try
                    // again.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The checks run in order: login key, then both dates, then an image. Each failure toasts and
     * returns before anything is sent.
     */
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
        // This is empty only when no new picture was picked and the "OffersImage" extra is also
        // absent or empty.
        if (imageBase64.isEmpty()) {
            Toast.makeText(this, "Please upload a banner image.", Toast.LENGTH_SHORT).show()
            return
        }
        // This differs from the add screen's request only in carrying bannerId and in preferring
        // the banner's own member id from the extra over the logged-in member id.
        val request = CompanyOffersBannerRequest(
            fromDate,
            bannerId,
            memberId ?: loginData.member_d ?: "",
            imageBase64,
            toDate
        )
        Log.d("API Request", "Offers banner: $request")
        // The reply is handled by the observer registered in onCreate.
        companyOffersBannerViewModel.getAddCompanyOffersBanner(apiKey, request)
    }
}
