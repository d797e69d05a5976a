/*
 * Shows the logged-in user's product allocations in a list, with a progress dialog while they
 * load. onCreate inflates the layout, wires the toolbar, subscribes to the view model's LiveData
 * and then requests the data. The view model is built lazily, and its factory is what creates
 * sharePrefranceClass, so the view model must be touched (in observeViewModel) before
 * getProductAllocationData reads that field. Every observer first dismisses the shared dialog,
 * then shows a toast or switches between the empty image and the list. The adapter is handed the
 * view model and this activity, while the update and delete observers here only report outcomes by
 * toast.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.caltara.adorepartner.Adapter.ProductAllocationAdapter
import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.ProductAllocationViewModel1
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.GetProductAllocationDataItem1
import com.caltara.adorepartner.databinding.ActivityProductAllocationBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

class ProductAllocationActivity : BaseNotificationActivity() {

    private lateinit var binding: ActivityProductAllocationBinding
    private lateinit var productAllocationAdapter: ProductAllocationAdapter
    /**
     * Reassigned by each showLoadingDialog call. Observers dismiss it, so it must already be
     * assigned when the first LiveData value is delivered; the call order in onCreate ensures
     * this.
     */
    private lateinit var mDialog: SweetAlertDialog
    private lateinit var sharePrefranceClass: SharePrefranceClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductAllocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: observeViewModel builds the view model and with it sharePrefranceClass,
        // which getProductAllocationData then uses.
        setupToolbar()
        observeViewModel()
        getProductAllocationData()
    }

    private fun setupToolbar() {
        // Handle the back button click
        binding.toolbarCustomaeshowalllocatprodut.backButton.setOnClickListener {
            onBackPressed()
        }

        // The overflow button opens a popup built in code with a single entry that opens
        // ProductRequestActivity.
        binding.toolbarCustomaeshowalllocatprodut.menubutton.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.menu.add("Product Request").setOnMenuItemClickListener {
                val intent = Intent(this, ProductRequestActivity::class.java)
                startActivity(intent)
                true
            }
            popupMenu.show()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Enable back arrow in ActionBar
        supportActionBar?.setDisplayShowHomeEnabled(true) // Show the home button
        supportActionBar?.title = "Product Request"
        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.actionbar_color))
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.colorAccent)
    }

    // The factory also initializes sharePrefranceClass, which later calls rely on
    private val productAllocationViewModel: ProductAllocationViewModel1  by viewModels {
        // Requires saved login data, because the token is read with !! and a null login throws
        // here. getProductAllocationData, by contrast, tolerates a null login.
        sharePrefranceClass = SharePrefranceClass(this)
        val login = sharePrefranceClass.getLoginData1()
        val token = login!!.token
        val roleId = sharePrefranceClass.getRoleId()
        // The API service is built per role and token, so requests are authorised as the stored
        // user.
        val apiService = RetrofitBuilder.getApiService(roleId,token)
        val repository = RepositoryClass(apiService,sharePrefranceClass)
        ViewModelFactory(repository)
    }

    private fun observeViewModel() {
        productAllocationViewModel.updateproductResponse.observe(this) { response ->
            dismissDialog()
            Toast.makeText(this, "Update Successfully", Toast.LENGTH_LONG).show()
        }

        productAllocationViewModel.errorObserver.observe(this) { error ->
            dismissDialog()

            Toast.makeText(this, "Error on server side", Toast.LENGTH_LONG).show()

        }

        productAllocationViewModel.productDeleteResponse.observe(this) { productDeleteResponse ->
            dismissDialog()
            Toast.makeText(this, "Delete Successfully", Toast.LENGTH_LONG).show()
        }

        // A null or empty list shows the placeholder image and hides the list. Any other list is
        // shown in place of the image.
        productAllocationViewModel.allApplicationObserver.observe(this) { productAllocationList ->
            dismissDialog()
            // Check if the productAllocationList is null or empty
            if (productAllocationList.isNullOrEmpty()) {
               binding.emptyImage.visibility = View.VISIBLE
               binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyImage.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Each emission creates a new adapter and layout manager rather than updating the
                // existing adapter's data.
                setupRecyclerView(productAllocationList) // Pass the list to the RecyclerView setup

            }
        }

    }

    private fun setupRecyclerView(productList: List<GetProductAllocationDataItem1>) {
        productAllocationAdapter = ProductAllocationAdapter(this, productList, productAllocationViewModel,this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ProductAllocationActivity)
            adapter = productAllocationAdapter
        }
    }

    /**
     * The progress dialog is shown before the request, and it is dismissed by whichever observer
     * fires first, whether the result or an error.
     */
    private fun getProductAllocationData() {
        val loginData = sharePrefranceClass.getLoginData1()
        // Without login data the request goes out with user id 0.
        val userId = loginData?.id ?: 0
        showLoadingDialog()
        productAllocationViewModel.getProductAllocation(userId)
    }

    private fun showLoadingDialog() {
        mDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).apply {
            progressHelper.barColor = Color.parseColor("#A5DC86")
            titleText = "Loading ..."
            // Not cancelable, so the dialog stays up until a response or error reaches an
            // observer.
            setCancelable(false)
            show()
        }
    }

    private fun dismissDialog() {
        // The guard prevents a second dismiss animation when several observers fire for one
        // dialog.
        if (mDialog.isShowing) {
            mDialog.dismissWithAnimation()
        }
    }

    override fun onBackPressed() {
        // The default back handling finishes this screen; Main1Activity is then started
        // explicitly, so back always lands there, even from the toolbar button. An instance
        // already below is brought back rather than a second one stacked.
        super.onBackPressed() // This handles the default back button behavior
        val intent = Intent(this, Main1Activity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}
