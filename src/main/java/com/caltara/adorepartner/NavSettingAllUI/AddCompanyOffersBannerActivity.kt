/*
 * Collects a from date, a to date and a banner image, then sends them as a new offers banner. The
 * date fields and the image tile use the pickers inherited from BannerImageActivity, which store
 * the chosen picture in companyImageBase64. submitForm checks the stored login key, both dates and
 * that image, then hands a CompanyOffersBannerRequest to CompanyOffersBannerViewModel. The reply
 * comes back through the addCompanyOffersBannersdata observer registered in onCreate, which toasts
 * the server message.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.caltara.adorepartner.ViewModelClass.CompanyOffersBannerViewModel
import com.caltara.adorepartner.database.CompanyOffersBannerRequest
import com.caltara.adorepartner.databinding.ActivityAddCompanyOffersBannerBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

/**
 * Adds a company offers banner: an image with the dates the offer runs from and to.
 */
class AddCompanyOffersBannerActivity : BannerImageActivity() {
    private lateinit var binding: ActivityAddCompanyOffersBannerBinding
    private lateinit var companyOffersBannerViewModel: CompanyOffersBannerViewModel
    private lateinit var sharedPref: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCompanyOffersBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        sharedPref = SharePrefranceClass(this)
        // The API service is built for the stored role id, and one repository feeds the factory
        // that creates the view model. The view model must exist before the observer below is
        // attached and before any submit tap.
        val apiServices = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(apiServices, sharedPref)
        val viewModelFactory = ViewModelFactory(repository)
        companyOffersBannerViewModel = ViewModelProvider(this, viewModelFactory).get(CompanyOffersBannerViewModel::class.java)

        // Tapping a date field opens the picker from BannerImageActivity, which writes the chosen
        // day back into that same field as yyyy-MM-dd.
        binding.fromedit.setOnClickListener { showDatePicker(binding.fromedit) }
        binding.todate.setOnClickListener { showDatePicker(binding.todate) }
        // Both the image tile and its hint open the gallery or camera chooser. The picked picture
        // ends up in companyImageBase64, which submitForm reads.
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
                    // Only a "Success" status opens the offers list; otherwise the form stays open.
                    if (status.equals("Success", true)) {
                        startActivity(Intent(this, List_Of_Company_Offers_BannerActivity::class.java))
                        finish()
                    }
                }
                is ApiResponse.Error -> {
                    // An error toasts its message and leaves the form filled, so the user can
                    // submit again without re-entering anything.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The checks run in order: login key, then both dates, then the image. The first one that
     * fails toasts and returns, so nothing is sent. Example: with both dates set but no picture
     * picked, companyImageBase64 is still null and only the image toast appears.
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
        // companyImageBase64 is set only after a gallery or camera picture has been handled. Past
        // this check it is non-empty, so the ?: "" fallback in the request never applies.
        if (companyImageBase64.isNullOrEmpty()) {
            Toast.makeText(this, "Please upload a banner image.", Toast.LENGTH_SHORT).show()
            return
        }
        // Id 0 adds a new offers banner.
        val request = CompanyOffersBannerRequest(
            fromDate,
            0,
            loginData.member_d ?: "",
            companyImageBase64 ?: "",
            toDate
        )
        Log.d("API Request", "Offers banner: $request")
        // The API key travels separately from the request body. The result arrives later through
        // the observer set up in onCreate, not as a return value.
        companyOffersBannerViewModel.getAddCompanyOffersBanner(apiKey, request)
    }
}
