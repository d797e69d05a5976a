package com.caltara.adorepartner.Adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.caltara.Fragment.FullImageDialogFragment
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Sub_ServiceActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateSubServicesActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.AllServiceListResponseDataItem
import com.caltara.adorepartner.databinding.OnevieserviceslistBinding

class ListSubSeriveAddDataAdapter(

    private  var items: MutableList<AllServiceListResponseDataItem>,
    private val context: Context,
) : RecyclerView.Adapter<ListSubSeriveAddDataAdapter.ServicesDataListViewHolder>() {

    /**
     * filteredList is a separate copy of items, so filtering and deleting change what is shown
     * without losing the full list. Every position the RecyclerView reports indexes into this
     * list, not into items.
     */
    private var filteredList: MutableList<AllServiceListResponseDataItem> = items.toMutableList()

    /**
     * position is the adapter position at the time of the click. The activity's deleteService
     * receives it unchanged, so it is stale if the list changes while the dialog is open.
     */
    private fun showDeleteConfirmationDialog(serviceId: Int, position: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Delete Service")
        builder.setMessage("Are you sure you want to delete this service?")

        builder.setPositiveButton("Yes") { _, _ ->
            // Call the delete function in the activity
            (context as? List_Of_Sub_ServiceActivity)?.deleteService(serviceId, position)
        }

        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss() // Close the dialog
        }

        builder.show()
    }


    inner class ServicesDataListViewHolder(val binding: OnevieserviceslistBinding) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                binding.update.setOnClickListener {
                    // adapterPosition is NO_POSITION while a removal or full refresh is pending.
                    // The check stops a click during that window from indexing filteredList with
                    // -1.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = filteredList[position]
                        val intent = Intent(context, UpdateSubServicesActivity::class.java).apply {
                            // These extra keys, including the spelling "Discreaption", must match
                            // what UpdateSubServicesActivity reads back.
                            putExtra("ServiceId", item.serviceId)
                            putExtra("CategoryTypeId", item.categoryTypeId)
                            putExtra("Price", item.price)
                            putExtra("Name", item.name)
                            putExtra("ServiceName", item.serviceName)
                            putExtra("MemberId", item.memberId)
                            putExtra("Discreaption", item.discreaption)
                            putExtra("Image", item.image)
                            putExtra("CategoryName", item.categoryName)

                        }
                        context.startActivity(intent)
                    }
                }
                binding.deleteButton.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = filteredList[position]
                        val serviceId = item.serviceId

                        // Show confirmation dialog before deleting
                        showDeleteConfirmationDialog(serviceId, position)
                    } else {
                        Toast.makeText(context, "Invalid position", Toast.LENGTH_SHORT).show()                    }
                }
            }

        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesDataListViewHolder {
            val binding = OnevieserviceslistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ServicesDataListViewHolder(binding)
        }
        /**
         * Listeners are reassigned on every bind because holders are recycled. Otherwise a
         * recycled row would open another item's description.
         */
        override fun onBindViewHolder(holder: ServicesDataListViewHolder, position: Int) {
            val item = filteredList[position]
                holder.binding.caname.text = item.categoryName
                holder.binding.catypename.text = item.name
                holder.binding.servicename.text = item.serviceName
                holder.binding.editprice.text = "${item.price} ₹"
                holder.binding.createdatename.text = item.createDate
                // Shows only the first six space-separated words plus "...". For example, "a b c d
                // e f g" becomes "a b c d e f...". Text of six words or fewer is shown whole, and
                // null shows as "".
                val discription = item.discreaption?.split(" ")?.let { words ->
                    if (words.size > 6) words.take(6).joinToString(" ") + "..." else item.discreaption
                } ?: ""
                holder.binding.disreaptiondt.text = discription
                // The link shows when the text was cut after six words, and also past 50
                // characters: a 51-character text of three words gets the link while shown in full.
                holder.binding.viewMoreText.visibility=
                    if ((item.discreaption?.length ?: 0) > 50 || (item.discreaption?.split(" ")?.size ?: 0) > 6)View.VISIBLE else View.GONE
                holder.binding.viewMoreText.setTextColor(Color.parseColor("#4169e1"))
                holder.binding.viewMoreText.setOnClickListener {
                    showFullDescriptionDialog(item.discreaption)
                }
                val imageUrl = item.image
                // Null and empty URLs both fall back to the static logo without starting a Picasso
                // request.
                if (imageUrl.isNullOrEmpty()) {
                    holder.binding.leftImage.setImageResource(R.drawable.logomysalons)
                    holder.binding.leftImage.setOnClickListener(null)
                } else {
                    Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.loding)
                        .error(R.drawable.logomysalons)
                        .into(holder.binding.leftImage)
                    // The leftImage click listener is set in this branch and cleared in the other,
                    // so a recycled holder keeps no earlier URL. The cast throws unless the context
                    // is an AppCompatActivity.
                    holder.binding.leftImage.setOnClickListener {
                        FullImageDialogFragment(imageUrl).show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "FullImageDialog"
                        )

                    }
                }
        }
    override fun getItemCount(): Int {
        return filteredList.size
    }
    /**
     * items is the list passed to the constructor, so clearing it also clears the caller's list.
     * filteredList is rebuilt afterwards, which drops any active filter.
     */
    fun updateData(newData: List<AllServiceListResponseDataItem>) {
        items.clear()
        items.addAll(newData)
        filteredList = items.toMutableList()
        notifyDataSetChanged() // This ensures the UI reflects the updated data
    }
    fun deleteItem(position: Int) {
        // Out-of-range positions, including a stale one from the dialog, are only logged.
        if (position >= 0 && position < filteredList.size) {
            val itemToRemove = filteredList[position]
            // Remove from filteredList
            filteredList.removeAt(position)
            // Remove from original items list
            items.remove(itemToRemove)
            // Notify the adapter about item removal
            notifyItemRemoved(position)
            // This rebinds the rows after the removed one so their positions are current. The
            // server refresh then follows and may replace the list again through updateData.
            notifyItemRangeChanged(position, filteredList.size) // Notify that ranges have changed
            // Fetch updated data
            Log.d("Adapter", "Calling refreshDataFromServer") // Log before calling
            refreshDataFromServer()
        } else {
            // Handle the case where the position is out of bounds
            Log.d("Adapter", "Position out of bounds: $position")
        }
    }

    private fun refreshDataFromServer() {
        // Trigger the fetch method in the context (Activity/Fragment)
        (context as? List_Of_Sub_ServiceActivity)?.fetchUpdatedServiceList()
    }
     fun filterList(query: String) {
        Log.d("Filter", "Query: $query")
        // With no query the list is reset to a copy of items. Otherwise the match is
        // case-insensitive on categoryName, name or discreaption, and serviceName and price are
        // not searched.
        filteredList = if (query.isEmpty()) {
            items.toMutableList()  // If the query is empty, reset to the original list
        } else {
            // Apply filtering based on multiple criteria
            items.filter { item ->
                item.categoryName?.contains(query, ignoreCase = true) == true ||
                        item.name?.contains(query, ignoreCase = true) == true ||
                        item.discreaption?.contains(query, ignoreCase = true) == true
            }.toMutableList()
        }
        Log.d("Filter", "Filtered Items: $filteredList")
        notifyDataSetChanged() // Notify adapter of changes
    }

     /**
      * This returns the live filteredList, so callers see later removals and must not rely on it
      * being a snapshot.
      */
     fun getData(): List<AllServiceListResponseDataItem> {
        return filteredList
    }
    /**
     * A null description produces an empty dialog body.
     */
    private fun showFullDescriptionDialog(description: String?) {
        val builder = AlertDialog.Builder(context)
        val dialogView = TextView(context).apply {
            text = description
            setPadding(20,20,20,20)
            setTextColor(Color.BLACK)
            textSize=16f

        }
        builder.setTitle("Full Description")
        builder.setView(dialogView)
        builder.setPositiveButton("Close"){dialog,_->dialog.dismiss()}
        builder.create().show()
    }
}
