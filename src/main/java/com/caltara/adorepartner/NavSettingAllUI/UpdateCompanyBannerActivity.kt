/*
 * Loads one company banner from the intent extras, lets the user replace its picture through
 * BannerImageActivity, and resends it with AddCompanyBannerViewModel. Unlike the offers forms this
 * screen has no dates: the request carries only the image, the banner id and the member id. The
 * existing picture is only drawn with Picasso, so companyImageBase64 stays null unless a new
 * picture is picked, and submitForm then falls back to the "BannerImage" extra. The
 * addCompanyBannersdata observer toasts the server message for every reply.
 */
package com.caltara.adorepartner.NavSettingAllUI

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.caltara.adorepartner.ViewModelClass.AddCompanyBannerViewModel
import com.caltara.adorepartner.database.AddCompanyBannerReuest
import com.caltara.adorepartner.databinding.ActivityUpdateCompanyBannerBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.response.ApiResponse
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

/**
 * Edits one company banner. ListOfCompanyBannerAdapter starts it with the extras "Id",
 * "CreateOn", "MemberId" and "BannerImage"; the banner is saved through AddCompanyBanners with
 * its Id, which the server treats as an update.
 */
class UpdateCompanyBannerActivity : BannerImageActivity() {
    private lateinit var binding: ActivityUpdateCompanyBannerBinding
    private lateinit var addCompanyBannerViewModel: AddCompanyBannerViewModel
    private lateinit var sharedPref: SharePrefranceClass
    /**
     * Falls back to 0 when the "Id" extra is absent.
     */
    private var bannerId: Int = 0
    /**
     * Null when the extra is absent; submitForm then uses the logged-in member id instead.
     */
    private var memberId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateCompanyBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        bannerId = intent.getIntExtra("Id", 0)
        memberId = intent.getStringExtra("MemberId")
        val bannerImage = intent.getStringExtra("BannerImage")

        // The current banner is shown until a new picture is picked.
        if (!bannerImage.isNullOrEmpty()) {
            // Picasso draws the current banner asynchronously and leaves companyImageBase64
            // untouched.
            Picasso.get().load(bannerImage).into(binding.uploadcompany)
            binding.hintCompanyimage.visibility = View.GONE
        }

        sharedPref = SharePrefranceClass(this)
        val apiServices = RetrofitBuilder.getApiService(sharedPref.getRoleId())
        val repository = RepositoryClass(apiServices, sharedPref)
        val viewModelFactory = ViewModelFactory(repository)
        addCompanyBannerViewModel = ViewModelProvider(this, viewModelFactory).get(AddCompanyBannerViewModel::class.java)

        // Only the image tile and its hint are wired here; no date pickers are set up on this
        // screen.
        setUploadClickListener(binding.uploadcompany, binding.hintCompanyimage)
        binding.submit.setOnClickListener {
            submitForm()
        }

        addCompanyBannerViewModel.addCompanyBannersdata.observe(this) {
            when (it) {
                is ApiResponse.Success -> {
                    val status = it.data.status
                    val massege = it.data.massege
                    Toast.makeText(this, massege, Toast.LENGTH_SHORT).show()
                    // Only a "Success" status returns to the list; otherwise the form stays open.
                    if (status.equals("Success", true)) {
                        startActivity(Intent(this, ListOfCompanyBannerActivity::class.java))
                        finish()
                    }
                }
                is ApiResponse.Error -> {
                    // An error keeps the screen open with its current picture, so the user can
                    // submit again.
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The key is checked first and then the image. Either failure toasts and returns without
     * sending.
     */
    private fun submitForm() {
        val loginData = sharedPref.getLoginData()
        val apiKey = loginData.key
        if (apiKey.isNullOrEmpty()) {
            Toast.makeText(this, "API key not found. Please login again.", Toast.LENGTH_SHORT).show()
            return
        }
        // Without a new picture, the current image from the extra is sent back unchanged.
        val imageBase64 = companyImageBase64 ?: intent.getStringExtra("BannerImage") ?: ""
        if (imageBase64.isEmpty()) {
            Toast.makeText(this, "Please upload a banner image.", Toast.LENGTH_SHORT).show()
            return
        }
        // The constructor takes its arguments in this order: image, id, member id. The member id
        // prefers the banner's own value from the extra.
        val updateCompanyBannerRequest = AddCompanyBannerReuest(
            imageBase64,
            bannerId,
            memberId ?: loginData.member_d ?: ""
        )
        // The reply is handled by the observer registered in onCreate.
        addCompanyBannerViewModel.AddCompanyBanners(apiKey, updateCompanyBannerRequest)
    }
}
