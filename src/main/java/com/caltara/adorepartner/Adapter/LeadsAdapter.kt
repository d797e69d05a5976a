/*
 * Lists customer leads in a RecyclerView, one row per lead, with service, category, contact
 * details, message and request date. items holds the full set and filteredList is the copy that
 * rows are bound from and counted by. updateData swaps in new data and clears any filter.
 * filterList narrows the copy by a case-insensitive substring search, and getData exposes the
 * current visible list.
 */
package com.caltara.adorepartner.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.database.GetAllLeadsResponseListItem
import com.caltara.adorepartner.databinding.OneviewleadsBinding

class LeadsAdapter(
    private var items: MutableList<GetAllLeadsResponseListItem>,
    private val context: Context
) : RecyclerView.Adapter<LeadsAdapter.DataListLeadsViewHolder>() {


    inner class DataListLeadsViewHolder(val binding: OneviewleadsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataListLeadsViewHolder {
        val binding =
            OneviewleadsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataListLeadsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataListLeadsViewHolder, position: Int) {
        // Positions index the filtered copy, so after a search position 0 is the first matching
        // lead rather than the first lead overall.
        val item = filteredList[position]
        holder.binding.apply {
            servicenameedit.text = item.serviceName ?: "N/A"
            CategoryNameedit.text = item.categoryName ?: "N/A"
            customername.text = item.userName ?: "N/A"
            customermobilenoedit.text = item.mobileNo ?: "N/A"
            customeremailiddit.text = item.email ?: "N/A"
            customermessageedit.text = item.massege ?: "N/A"
            // The request date is shown exactly as stored, with no reformatting. Every missing
            // field falls back to N/A.
            requestdateedit.text = item.createDate ?: "N/A"
        }

    }

    override fun getItemCount(): Int = filteredList.size
    /**
     * Initialised from items at construction, so rows appear immediately without calling
     * updateData.
     */
    private var filteredList = items.toMutableList()

    fun updateData(newData: List<GetAllLeadsResponseListItem>) {
        // items is the constructor's list instance, so this refill also changes the caller's list.
        // The displayed copy is then rebuilt, dropping any active filter.
        items.clear()
        items.addAll(newData)
        filteredList = items.toMutableList()
        notifyDataSetChanged() // Ensure this is called on the main thread
    }

    //-------------------------Search Item Code--------------------------------------
    fun filterList(query: String) {
        Log.d("Filter", "Query: $query")
        filteredList = if (query.isEmpty()) {
            items.toMutableList()
        } else {
            items.filter {

                // A lead matches when any of these six fields contains the query, ignoring case. A
                // null field never matches, and createDate is shown but not searched.
                it.serviceName?.contains(query, ignoreCase = true) == true ||
                        it.categoryName?.contains(query, ignoreCase = true) == true ||
                        it.userName?.contains(query, ignoreCase = true) == true ||
                        it.mobileNo?.contains(query, ignoreCase = true) == true ||
                        it.email?.contains(query, ignoreCase = true) == true ||
                        it.massege?.contains(query, ignoreCase = true) == true

            }.toMutableList()
        }
        Log.d("Filter", "Filtered Items: $filteredList")
        notifyDataSetChanged()
    }

    fun getData():List<GetAllLeadsResponseListItem> {
        // Hands out the live displayed list rather than a copy.
        return filteredList
    }
}
