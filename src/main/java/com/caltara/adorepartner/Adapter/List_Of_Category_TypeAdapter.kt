package com.caltara.adorepartner.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.caltara.Fragment.FullImageDialogFragment
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdatecategoryTypeActivty
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.AddServiceCategoryTypeListDataResponseItem
import com.caltara.adorepartner.databinding.OneviewactivtylistcategoryBinding

class List_Of_Category_TypeAdapter(
    private  var items: MutableList<AddServiceCategoryTypeListDataResponseItem>,
    private val context: Context,
) : RecyclerView.Adapter<List_Of_Category_TypeAdapter.ListOfCategoryTypeViewHolder>() {

    /**
     * filteredList is a copy, so filtering and deletion never touch the caller's list except
     * through items in updateData and deleteItem.
     */
    private var filteredList: MutableList<AddServiceCategoryTypeListDataResponseItem> =
        items.toMutableList()
    private fun showDeleteConfirmationDialog(categoryTypeId: Int, position: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Delete Service")
        builder.setMessage("Are you sure you want to delete this Category?")

        builder.setPositiveButton("Yes") { _, _ ->
            // Call the delete function in the activity
            (context as? List_Of_Category_TypeActivity)?.deleteCategoryType(categoryTypeId, position)
        }

        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss() // Close the dialog
        }

        builder.show()
    }

    inner class ListOfCategoryTypeViewHolder(val binding: OneviewactivtylistcategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.update.setOnClickListener {
                // The NO_POSITION guard covers clicks that land while a removal or dataset change
                // is still pending layout.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = filteredList[position]
                    val intent = Intent(context, UpdatecategoryTypeActivty::class.java).apply {
                        // These key names, including "Discreaption", must match what
                        // UpdatecategoryTypeActivty reads.
                        putExtra("CategoryTypeId", item.categoryTypeId)
                        putExtra("CategoryId", item.categoryId)
                        putExtra("Name", item.name)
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
                    val categoryTypeId = item.categoryTypeId
                    // categoryTypeId is nullable here, unlike in the sub-service adapter. Rows
                    // without an id cannot be deleted and show a toast instead.
                    if (categoryTypeId != null) {
                        // Show confirmation dialog before deleting
                        showDeleteConfirmationDialog(categoryTypeId, position)
                    } else {
                        // Handle the case where categoryTypeId is null
                        Toast.makeText(context, "Invalid CategoryTypeId ID", Toast.LENGTH_SHORT)
                            .show()
                    }

                } else {
                    Toast.makeText(context, "Invalid position", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListOfCategoryTypeViewHolder {
            val binding = OneviewactivtylistcategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListOfCategoryTypeViewHolder(binding)
        }
        override fun onBindViewHolder(holder: ListOfCategoryTypeViewHolder, position: Int) {
            val item =  filteredList[position]
                // Note the binding swap relative to the sub-service row: catypename shows
                // categoryName and caname shows name.
                holder.binding.catypename.text = item.categoryName
                holder.binding.caname.text = item.name
                // Truncates to the first six space-separated words plus "...". For example, "one
                // two three four five six seven" becomes "one two three four five six...". Null
                // becomes "".
                val discription=item.discreaption?.split(" ")?.let { words ->
                    if (words .size>6) words.take(6).joinToString(" ")+"..."
                    else item.discreaption
                }?:""
                holder.binding.disreaptiondt.text = discription
                // The link shows when the text was cut after six words, and also past 50
                // characters: a long six-word text gets the link while already shown whole.
                holder.binding.viewMoreText.visibility=
                    if ((item.discreaption?.length ?: 0)>50 || (item.discreaption?.split(" ")?.size ?: 0)>6) View.VISIBLE else View.GONE
                holder.binding.viewMoreText.setTextColor(Color.parseColor("#4169e1"))
                holder.binding.viewMoreText.setOnClickListener{
                    showFullDescriptionDialog(item.discreaption) }
                val imageUrl = item.image

                if (imageUrl.isNullOrEmpty()) {
                    // Apply static logo image if no image URL is available, and clear the tap that
                    // an earlier bind of this view set
                    holder.binding.leftImage.setImageResource(R.drawable.logomysalons)
                    holder.binding.leftImage.setOnClickListener(null)
                } else {
                    // Load image dynamically using Picasso if URL is available
                    Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.loding)  // Placeholder while loading
                        .error(R.drawable.logomysalons)  // Error image if loading fails
                        .into(holder.binding.leftImage)

                    // Set click listener to show full image in dialog fragment
                    holder.binding.leftImage.setOnClickListener {
                        // The cast throws if the adapter is created with a non-AppCompatActivity
                        // context.
                        FullImageDialogFragment(imageUrl).show((context as AppCompatActivity).supportFragmentManager, "FullImageDialog")
                    }
                }

        }
        override fun getItemCount(): Int {
            return filteredList.size
        }
    /**
     * This mutates the constructor's list in place and discards any filter currently applied.
     */
    fun updateData(newData: List<AddServiceCategoryTypeListDataResponseItem>) {
        items.clear()
        items.addAll(newData)
        filteredList = items.toMutableList()
        notifyDataSetChanged() // This ensures the UI reflects the updated data
    }
    fun deleteItem(position: Int) {
        if (position >= 0 && position < filteredList.size) {
            val itemToRemove = filteredList[position]
            // Remove from filteredList
            filteredList.removeAt(position)
            // Remove from original items list
            items.remove(itemToRemove)
            // Notify the adapter about item removal
            notifyItemRemoved(position)
            // Rows after the removed one are rebound so their cached positions stay valid until
            // the server refresh replaces the data.
            notifyItemRangeChanged(position, filteredList.size) // Notify that ranges have changed
            // Fetch updated data
            Log.d("Adapter", "Calling refreshDataFromServer") // Log before calling
            refreshDataFromServer()
        } else {
            // Handle the case where the position is out of bounds
            Log.d("Adapter", "Position out of bounds: $position")
        }
    }

    /**
     * This only works when the context is a List_Of_Category_TypeActivity. Otherwise the local
     * removal stands with no refresh.
     */
    private fun refreshDataFromServer() {
        // Trigger the fetch method in the context (Activity/Fragment)
        (context as? List_Of_Category_TypeActivity)?.fetchUpdatedCategoryTypeList()
    }
    fun filterList(query: String) {
        Log.d("Filter", "Query: $query")
        // Matching is case-insensitive on categoryName, name or discreaption, and null fields
        // never match.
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
     * This exposes the mutable filteredList itself, not a copy.
     */
    fun getData(): List<AddServiceCategoryTypeListDataResponseItem> {
        return filteredList
    }

    private fun showFullDescriptionDialog(description: String?) {
        val builder = AlertDialog.Builder(context)
        val dialogView = TextView(context).apply {
            text=description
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
