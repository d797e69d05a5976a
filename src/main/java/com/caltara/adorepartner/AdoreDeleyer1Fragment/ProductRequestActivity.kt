/*
 * Builds a product request through a chain of answers. getCategoryList fills the category spinner,
 * selecting a category fetches its products, and the product answer fills the second spinner.
 * categories and products hold the lists behind the two spinners in the same order as their names,
 * so a spinner position indexes them directly. selectedCategory and selectedProduct hold the
 * current picks that showPrice and submitRequest read. On a successful save, the allocation list
 * is reopened and this screen closes.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider

import com.caltara.adorepartner.Firebase.BaseNotificationActivity
import com.caltara.adorepartner.ProductRequestViewModel1
import com.caltara.adorepartner.database.CategoryListItem1
import com.caltara.adorepartner.database.ProductByCategoryItem1
import com.caltara.adorepartner.database.SaveProductAllocationRequest1
import com.caltara.adorepartner.databinding.ActivityProductRequestBinding
import com.caltara.adorepartner.localstorage.SharePrefranceClass
import com.caltara.driverridercab.networkResponse.RetrofitBuilder
import com.caltara.driverridercab.repository.RepositoryClass
import com.caltara.driverridercab.viewModelFactory.ViewModelFactory

/**
 * A new product request: pick a category, then one of its products, and enter the quantity; the
 * price comes from the product and the total is price times quantity.
 */
class ProductRequestActivity : BaseNotificationActivity() {

    private lateinit var binding: ActivityProductRequestBinding
    private lateinit var sharePrefranceClass: SharePrefranceClass
    private lateinit var productRequestViewModel: ProductRequestViewModel1

    /**
     * Filled only from view model answers, with null entries dropped, so each index matches the
     * spinner row built from the same list.
     */
    private var categories: List<CategoryListItem1> = emptyList()
    private var products: List<ProductByCategoryItem1> = emptyList()
    /**
     * Null until a selection is made; submitRequest refuses to send while either is null.
     */
    private var selectedCategory: CategoryListItem1? = null
    private var selectedProduct: ProductByCategoryItem1? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbarproductreuest.backButton.setOnClickListener {
            onBackPressed()
        }

        sharePrefranceClass = SharePrefranceClass(this)
        val apiService = RetrofitBuilder.getApiService(
            sharePrefranceClass.getRoleId(),
            sharePrefranceClass.getLoginData1().token
        )
        val repository = RepositoryClass(apiService, sharePrefranceClass)
        productRequestViewModel = ViewModelProvider(this, ViewModelFactory(repository))[ProductRequestViewModel1::class.java]

        // Setting the category spinner's adapter selects its first item, so the first category's
        // products load without a tap.
        binding.spinCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val category = categories[position]
                selectedCategory = category
                // The product is cleared and the price fields emptied at once. This way an old
                // product's price is never shown or submitted under the new category while its
                // products load.
                selectedProduct = null
                showPrice()
                productRequestViewModel.getProductByCategoryId(category.id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.spinProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedProduct = products[position]
                showPrice()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.edQuanity.doAfterTextChanged { showPrice() }

        // A null list becomes empty, which leaves the spinner with no rows, so no category is
        // selected and no products load.
        productRequestViewModel.getCategoryObserver.observe(this) { list ->
            categories = list?.filterNotNull() ?: emptyList()
            binding.spinCategory.adapter = spinnerAdapter(categories.map { it.name })
        }
        productRequestViewModel.getProductByCategoryItem.observe(this) { list ->
            products = list?.filterNotNull() ?: emptyList()
            // A new adapter shows its first item, but the spinner reports no selection when that
            // position was already selected in the previous list, so the first product is taken
            // here.
            selectedProduct = products.firstOrNull()
            // showPrice runs before the adapter is set, so the price and total already reflect the
            // first product.
            showPrice()
            binding.spinProduct.adapter = spinnerAdapter(products.map { it.name })
        }
        // Any value from this observer counts as success; the value itself is not read.
        productRequestViewModel.allApplicationObserver.observe(this) {
            Toast.makeText(this, "Product request sent", Toast.LENGTH_SHORT).show()
            // CLEAR_TOP finishes the allocation list below and starts it again, so it shows the
            // new request.
            startActivity(Intent(this, ProductAllocationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        productRequestViewModel.errorObserver.observe(this) { error ->
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
        }

        binding.btnRequest1111111.setOnClickListener { submitRequest() }

        // Starts the chain; the observers above are already registered to receive its answer.
        productRequestViewModel.getCategoryList()
    }

    private fun spinnerAdapter(names: List<String>): ArrayAdapter<String> =
        ArrayAdapter(this, android.R.layout.simple_spinner_item, names).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

    /**
     * Returns a trimmed whole number or null: " 4 " gives 4, while "", "4.5" or "four" give null.
     */
    private fun quantity(): Int? = binding.edQuanity.text.toString().trim().toIntOrNull()

    /**
     * Fills the price from the picked product and the total as price times quantity; price 120 and
     * quantity 3 show 360. With no product, both fields are empty. With a product but no valid
     * quantity, only the total is empty.
     */
    private fun showPrice() {
        val price = selectedProduct?.price
        binding.edPrice.setText(price?.toString() ?: "")
        val quantity = quantity()
        binding.edTotalamount.setText(if (price != null && quantity != null) (price * quantity).toString() else "")
    }

    /**
     * Selection is checked before quantity, so with neither set only the selection message shows.
     * Zero or negative quantities are refused.
     */
    private fun submitRequest() {
        val category = selectedCategory
        val product = selectedProduct
        val quantity = quantity()
        if (category == null || product == null) {
            Toast.makeText(this, "Select a category and a product", Toast.LENGTH_SHORT).show()
            return
        }
        if (quantity == null || quantity <= 0) {
            Toast.makeText(this, "Enter the quantity", Toast.LENGTH_SHORT).show()
            return
        }
        // Price and amount are taken from the selected product at send time, not from the text
        // fields. A login without an id sends user 0.
        productRequestViewModel.callProductRequest(
            SaveProductAllocationRequest1(
                userId = sharePrefranceClass.getLoginData1().id ?: 0,
                categoryId = category.id,
                productId = product.id,
                quantity = quantity,
                price = product.price,
                amount = product.price * quantity
            )
        )
    }
}
