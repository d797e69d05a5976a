/*
 * Lists gallery banners with a name, a creation day and an image, keeping the full set in items
 * and the shown subset in filteredList, which every row position indexes. Tapping edit opens
 * UpdateBannerGallaryActivity with the row's fields; tapping delete asks first and, on Yes, passes
 * the banner id and its filtered position to the host ListOfGallaryBannerActivity. deleteItem
 * removes a row from both lists and then asks that host to fetch the gallery list again.
 * filterList narrows the view by name or creation text, and updateData replaces everything and
 * clears the filter.
 */
package com.caltara.adorepartner.Adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.caltara.Fragment.FullImageDialogFragment
import com.caltara.adorepartner.NavSettingAllUI.ListOfGallaryBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateBannerGallaryActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.AddGalleryBannerListDataItem
import com.caltara.adorepartner.databinding.OneviewaddgallarybanerlistBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ListOfGallaryBannerAdapter(
    private var items: MutableList<AddGalleryBannerListDataItem>,
    private val context: Context,
) : RecyclerView.Adapter<ListOfGallaryBannerAdapter.DataListGallaryBanerViewHolder>()
{

        /**
         * A copy, not an alias, of items; every change to one list must be mirrored in the other
         * by the code that makes it.
         */
        private var filteredList = items.toMutableList()

        /**
         * The Yes action only reaches the host when context is a ListOfGallaryBannerActivity;
         * otherwise confirming has no effect.
         */
        private fun showDeleteConfirmationDialog(id: Int, position: Int) {
            val builder = AlertDialog.Builder(context).apply {
                setTitle("Delete Service")
                setMessage("Are you sure you want to delete this Gallary Banner?")
                setPositiveButton("Yes") { _, _ ->
                    (this@ListOfGallaryBannerAdapter.context as? ListOfGallaryBannerActivity)?.deleteBanner(id, position)
                }
                setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            }
            builder.show()
        }

        // ViewHolder class
        inner class DataListGallaryBanerViewHolder(val binding: OneviewaddgallarybanerlistBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The listeners are attached once per holder and look up the row at click time, so
             * they follow the holder as it is rebound to other rows.
             */
            init {

                binding.update.setOnClickListener {

                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = filteredList[position]
                        val intent = Intent(context, UpdateBannerGallaryActivity::class.java).apply {

                            // The receiving activity gets the banner only through these keys; keep
                            // them matching where the extras are read.
                            putExtra("BannerId", item.bannerId)
                            putExtra("CreateOn", item.createOn)
                            putExtra("BannerName", item.bannerName)
                            putExtra("MemberId", item.memberId)
                            putExtra("BannerImage", item.bannerImage)

                        }
                        context.startActivity(intent)
                    }
                }

                binding.deleteButton.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = filteredList[position]
                        val bannerId = item.bannerId
                        // A banner without an id gets a toast rather than the confirmation dialog.
                        if (bannerId != null) {
                            showDeleteConfirmationDialog(bannerId, position)
                        } else {
                            Toast.makeText(context, "Invalid CategoryTypeId ID", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(context, "Invalid position", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Inflate XML layout and create ViewHolder
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): DataListGallaryBanerViewHolder {
            val binding = OneviewaddgallarybanerlistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DataListGallaryBanerViewHolder(binding)
        }

        // Bind data to views
        override fun onBindViewHolder(holder: DataListGallaryBanerViewHolder, position: Int) {
            val item = filteredList[position]
            // createOn is shortened to its day by formatDate; null, empty or unparsable values
            // show N/A.
            val formattedDateTime = formatDate(item.createOn)

            // Set data to views
            holder.binding.apply {
                // A missing name shows N/A rather than leaving the previous row's text in the
                // recycled view.
                bannereditname.text = item.bannerName ?: "N/A"
                adddatebanner.text = formattedDateTime

                val bannerimage = item.bannerImage

                // Load and display the image using Picasso
                if (!bannerimage.isNullOrEmpty()) {
                    Picasso.get()
                        .load(bannerimage)
                        .placeholder(R.drawable.loding)
                        .error(R.drawable.logomysalons)
                        .into(leftImage)

                    // Set click listener to show a dialog with the full-size image
                    leftImage.setOnClickListener {
                        // Throws if context is not an AppCompatActivity, since its fragment
                        // manager is needed to show the dialog.
                        val fullImageDialog = FullImageDialogFragment(bannerimage)
                        fullImageDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "FullImageDialog"
                        )
                    }
                } else {

                    leftImage.setImageResource(R.drawable.logomysalons)
                    // Clearing the listener keeps a recycled row from opening the image of the row
                    // it showed before.
                    leftImage.setOnClickListener(null)
                }
            }
        }

        /**
         * A value of the form yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd; extra text after the seconds
         * is ignored by parse, but a value with no time part throws and becomes N/A. Both formats
         * are rebuilt on each call, using the device locale.
         */
        private fun formatDate(dateString: String?): String {
            return if (!dateString.isNullOrEmpty()) {
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = inputFormat.parse(dateString)
                    outputFormat.format(date ?: Date()) // Return formatted date or current date if parse returns null
                } catch (e: Exception) {
                    "N/A" // Return "N/A" if parsing fails
                }
            } else {
                "N/A" // Return "N/A" if the date string is empty or null
            }
        }


        // Return the number of items
        override fun getItemCount(): Int = filteredList.size


        // Update data dynamically
        fun updateData(newData: List<AddGalleryBannerListDataItem>) {
            items.clear()
            items.addAll(newData)
            // The constructor's list is cleared and refilled in place, so the caller sees the new
            // contents too; filteredList is reset to all of it.
            filteredList = items.toMutableList()
            notifyDataSetChanged() // Refresh RecyclerView
        }

        fun deleteItem(position: Int) {
            if (position >= 0 && position < filteredList.size) {
                val itemToDelete = filteredList[position]
                // Removes by index from the shown list, then by equality from items, dropping the
                // first element equal to it.
                filteredList.removeAt(position)
                items.remove(itemToDelete) // Remove from the original list

                // Notify RecyclerView of the change
                notifyItemRemoved(position)
                // Rebinds the rows from the removed index on, so each one shows the content at its
                // new index.
                notifyItemRangeChanged(position, filteredList.size)

                // Refresh data from the server
                Log.d("Adapter", "Calling refreshDataFromServer")
                // Runs only for an in-range position, after the row is already gone from the
                // screen.
                refreshDataFromServer()
            } else {
                Log.d("Adapter", "Position out of bounds: $position")
            }
        }

        /**
         * Does nothing when context is not a ListOfGallaryBannerActivity.
         */
        private fun refreshDataFromServer() {
            // Call a method in the activity to re-fetch the updated gallery list from the server
            (context as? ListOfGallaryBannerActivity)?.fetchUpdatedGalleryList()
        }

        /**
         * Starts from items each time, so earlier queries do not limit later ones; an empty query
         * shows a fresh copy of every item. A row matches when bannerName or raw createOn contains
         * the query, ignoring case; null fields do not match.
         */
        fun filterList(query: String) {
            Log.d("Filter", "Query: $query")

            // Filter based on the query if it's not empty, else show the full list
            filteredList = if (query.isEmpty()) {
                items.toMutableList()
            } else {
                // Filter items that contain the query in BannerName or CreateOn
                items.filter {
                    it.bannerName?.contains(query, ignoreCase = true) == true ||
                            it.createOn?.contains(query, ignoreCase = true) == true
                }.toMutableList()
            }

            Log.d("Filter", "Filtered Items: $filteredList")
            notifyDataSetChanged() // Refresh the RecyclerView with filtered results
        }

        /**
         * Hands out the same list object the adapter shows, not a copy, until filterList or
         * updateData replaces it.
         */
        fun getData(): List<AddGalleryBannerListDataItem> {
            return filteredList
        }

    }
