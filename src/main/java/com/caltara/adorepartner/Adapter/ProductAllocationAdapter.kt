/*
 * Lists the partner's allocation requests and drives their Edit and Delete flows. Each flow first
 * registers a one-shot observer through reloadAfter on the view model's answer LiveData and only
 * then calls the view model. This makes the fetch of the fresh list wait for the server's reply,
 * and the adapter never changes its own items. Dialogs are built from the context passed in, so it
 * has to be one that can show windows, such as an Activity.
 */
package com.caltara.adorepartner.Adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.ProductAllocationViewModel1
import com.caltara.adorepartner.database.GetProductAllocationDataItem1
import com.caltara.adorepartner.database.UpdateProductAllocation2
import com.caltara.adorepartner.databinding.LayoutForProductAllocationBinding
import com.caltara.adorepartner.databinding.LayoutProductRequestBinding

/**
 * The partner's product allocation requests. Edit changes a request's quantity in a dialog and
 * Delete removes it after asking; once the server confirms either, the list is fetched again
 * through the view model, whose list the screen observes.
 */
class ProductAllocationAdapter(
    private val context: Context,
    private val items: List<GetProductAllocationDataItem1>,
    private val viewModel: ProductAllocationViewModel1,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<ProductAllocationAdapter.ProductAllocationViewHolder>() {

    companion object {
        /** Request status codes, by index. */
        val REQUEST_STATUS = listOf("Pending", "Approved", "Rejected")
    }

    inner class ProductAllocationViewHolder(val binding: LayoutForProductAllocationBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAllocationViewHolder {
        val binding = LayoutForProductAllocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductAllocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductAllocationViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            txtCategory.text = item.categoryName
            txtProductname.text = item.productName
            txtAvailablequantity.text = item.quantity.toString()
            // A status outside 0..2 falls back to its number; for example, status 5 shows "5". A
            // null reason shows "N/A".
            txtStatus.text = REQUEST_STATUS.getOrElse(item.status) { item.status.toString() }
            txtReason.text = item.reason ?: "N/A"
            btnEdit.setOnClickListener { showEditDialog(item) }
            btnDelete.setOnClickListener { showDeleteConfirmationDialog(item) }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Prefills the form with the request's values and keeps the amount field in step with the
     * quantity. With price 50, typing 3 sets the amount to 150, and text that is not a whole
     * number clears it. The dialog has no builder buttons; the form's own button submits.
     */
    private fun showEditDialog(item: GetProductAllocationDataItem1) {
        val formBinding = LayoutProductRequestBinding.inflate(LayoutInflater.from(context))
        formBinding.edCategory.setText(item.categoryName)
        formBinding.edProduct.setText(item.productName)
        formBinding.edQuanity.setText(item.quantity.toString())
        formBinding.edPrice.setText(item.price.toString())
        formBinding.edAmount.setText(item.amount.toString())
        formBinding.edQuanity.doAfterTextChanged { text ->
            val quantity = text.toString().trim().toIntOrNull()
            formBinding.edAmount.setText(if (quantity != null) (item.price * quantity).toString() else "")
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle("Update Product Request")
            .setView(formBinding.root)
            .create()
        // An empty, non-numeric, zero or negative quantity keeps the dialog open and shows a
        // message.
        formBinding.cirLoginButton.setOnClickListener {
            val quantity = formBinding.edQuanity.text.toString().trim().toIntOrNull()
            if (quantity == null || quantity <= 0) {
                Toast.makeText(context, "Enter the quantity", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The observer is registered before the update call, so the answer held before this
            // request is the one skipped. Registering afterwards could let a quick answer be taken
            // as the earlier one, and the reload would never run.
            reloadAfter(viewModel.updateproductResponse, item.userId)
            // The amount sent is computed here from the stored price, not read from the amount
            // field.
            viewModel.updateProductAllocationRequestData(
                UpdateProductAllocation2(
                    id = item.id,
                    userId = item.userId,
                    productId = item.productId,
                    quantity = quantity,
                    amount = item.price * quantity
                )
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDeleteConfirmationDialog(item: GetProductAllocationDataItem1) {
        AlertDialog.Builder(context)
            .setTitle("Delete Product Request")
            .setMessage("Are you sure you want to delete this product request?")
            .setPositiveButton("Yes") { _, _ ->
                reloadAfter(viewModel.productDeleteResponse, item.userId)
                // As with the edit, the observer is in place before the delete request goes out.
                viewModel.deleteProductRequestAllocation(item.id)
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Fetches the requests again on the next answer the server gives on liveData. The value held
     * at registration is an earlier answer, which LiveData hands to a new observer at once, so it
     * is skipped.
     */
    private fun <T> reloadAfter(liveData: LiveData<T>, userId: Int) {
        // This is the object present now; only a different object counts as a new answer.
        val earlier = liveData.value
        liveData.observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                if (value === earlier) return
                // The observer is removed before fetching, so each call to reloadAfter fetches at
                // most once. If no new value ever arrives, the observer stays until lifecycleOwner
                // is destroyed.
                liveData.removeObserver(this)
                viewModel.getProductAllocation(userId)
            }
        })
    }
}
