/*
 * Shows the stock allocated to the signed-in user and lets them record how many of each product
 * they have sold. onCreate builds the API service from the stored role id and token and binds the
 * view model to the layout. It observes three LiveData: the product list, which drops null entries
 * and replaces the adapter; the update response, which toasts and refetches; and errors, which are
 * only toasted. Each row's edit button opens showStockUpdate, whose dialog sends an
 * UpdateProductAllocationRequest1 through the same view model.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.ProductViewModel1
import com.caltara.adorepartner.database.ProductDatabyUserIdItem1
import com.caltara.adorepartner.database.UpdateProductAllocationRequest1
import com.caltara.adorepartner.databinding.ActivityViewListOfProductBinding
import com.caltara.adorepartner.databinding.LayoutForViewProductBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

/**
 * The partner's product stock. Update Stock on a row records how many of that product are sold;
 * the menu button opens the product allocation requests.
 */
class ViewListOfProductActivity : BaseNotificationActivity() {

    private lateinit var binding: ActivityViewListOfProductBinding
    private lateinit var sharePrefranceClass: SharePrefranceClass
    private lateinit var productViewModel: ProductViewModel1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewListOfProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        sharePrefranceClass = SharePrefranceClass(this)
        val apiService = RetrofitBuilder.getApiService(
            sharePrefranceClass.getRoleId(),
            sharePrefranceClass.getLoginData1().token
        )
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        productViewModel = ViewModelProvider(this, ViewModelFactory(repository))[ProductViewModel1::class.java]
        // Hands the view model to the layout's data binding variable.
        binding.productViewModel = productViewModel

        binding.toolbarCustomaeshowalllocatprodut.backButton.setOnClickListener {
            onBackPressed()
        }
        // The popup is rebuilt on every tap, with one item added in code. Returning true marks the
        // item click as handled.
        binding.toolbarCustomaeshowalllocatprodut.menubutton.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.menu.add("Product Allocation").setOnMenuItemClickListener {
                startActivity(Intent(this, ProductAllocationActivity::class.java))
                true
            }
            popupMenu.show()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // filterNotNull drops null rows first, so a list holding only nulls shows the empty image,
        // the same as a null or empty list.
        productViewModel.allApplicationObserver.observe(this) { products ->
            val list = products?.filterNotNull()
            if (list.isNullOrEmpty()) {
                binding.emptyImage.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyImage.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.adapter = ProductAdapter(list)
            }
        }

        // Refetching makes the rows show the server's figures after the change instead of the old
        // row values.
        productViewModel.updateproductResponse.observe(this) {
            Toast.makeText(this, "Stock updated", Toast.LENGTH_SHORT).show()
            loadProducts()
        }

        productViewModel.errorObserver.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        loadProducts()
    }

    /**
     * Falls back to 0 when the saved login has no id; the product fetch and the update request
     * both use it.
     */
    private fun partnerId(): Int = sharePrefranceClass.getLoginData1().id ?: 0

    private fun loadProducts() {
        productViewModel.getProductByUserId(partnerId())
    }

    /**
     * Asks for the total sold so far, prefilled with the current figure; the server refuses more
     * than the allocated quantity.
     */
    private fun showStockUpdate(product: ProductDatabyUserIdItem1) {
        val input = EditText(this).apply {
            // Without the signed flag the field is set up for digits only, so no minus sign is
            // offered.
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = "Selling Quantity"
            setText(product.sellingQuantity.toString())
        }
        AlertDialog.Builder(this)
            .setTitle("Update Stock: ${product.productName}")
            .setView(input)
            .setPositiveButton("Update") { _, _ ->
                val sold = input.text.toString().trim().toIntOrNull()
                // toIntOrNull gives null for an empty field or one too large for Int, such as
                // 99999999999, and that case only toasts. The dialog still closes, because the
                // positive button dismisses it.
                if (sold == null) {
                    Toast.makeText(this, "Enter the selling quantity", Toast.LENGTH_SHORT).show()
                } else {
                    // Sends the row id and product id along with the partner id. The number is
                    // exactly what was typed, not a difference from the prefilled value.
                    productViewModel.updateProductRequest(
                        UpdateProductAllocationRequest1(
                            id = product.id,
                            partnerId = partnerId(),
                            productId = product.productId,
                            sellingQuantity = sold
                        )
                    )
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Inner so that each row's edit button can open showStockUpdate. A new adapter is built for
     * every list emission.
     */
    private inner class ProductAdapter(
        private val products: List<ProductDatabyUserIdItem1>
    ) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

        inner class ProductViewHolder(val binding: LayoutForViewProductBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
            val binding = LayoutForViewProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
            val product = products[position]
            holder.binding.apply {
                // The name heading and the product name field both show productName.
                txtRestaurantName.text = product.productName
                txtCategory.text = product.categoryName
                txtProductname.text = product.productName
                txtExpirydate.text = product.expiryDate
                // Numbers go through toString, because passing an Int to setText would be read as
                // a string resource id.
                txtProductamount.text = product.productAmount.toString()
                txtAllocatedQuantity.text = product.allocatedQuantity.toString()
                txtSellingquantity.text = product.sellingQuantity.toString()
                txtAvailablequantity.text = product.availableQuantity.toString()
                btnEdit.setOnClickListener { showStockUpdate(product) }
                // Stock rows are allocated by the company; the partner cannot delete them.
                btnDelete.visibility = View.GONE
            }
        }

        override fun getItemCount(): Int = products.size
    }
}
