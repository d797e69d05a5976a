/*
 * Shows a list of company offer banners, each row with its from and to dates, a creation day and
 * an image, and hands row actions back to the hosting screen. Two lists are kept: items holds the
 * full set and filteredList holds what is on screen, and every position the RecyclerView reports
 * is an index into filteredList. updateData and filterList rebuild filteredList from items, while
 * deleteItem trims both lists and then asks the host List_Of_Company_Offers_BannerActivity to
 * fetch again. Edit starts CompanyOffersBannerUpdateActivity with the row's fields; delete asks
 * for confirmation, then calls the host's deleteBanner.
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
import com.caltara.adorepartner.NavSettingAllUI.CompanyOffersBannerUpdateActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Company_Offers_BannerActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.CompanyOffersBannerDataListItem
import com.caltara.adorepartner.databinding.OneviewcompanyofferslistBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ListOfCompanyOffersBannerAdapter(
    private var items: MutableList<CompanyOffersBannerDataListItem>,
    private val context: Context
) : RecyclerView.Adapter<ListOfCompanyOffersBannerAdapter.CompanyOffersBannerDataListViewHolder>()
{

        /**
         * Starts as a separate copy of items, so removing from one list leaves the other
         * unchanged; deleteItem keeps the two in step by hand.
         */
        private var filteredList = items.toMutableList()

        /**
         * position is the row's index in filteredList at tap time. If the context is not a
         * List_Of_Company_Offers_BannerActivity, Yes does nothing and the dialog simply closes.
         */
        private fun showDeleteConfirmationDialog(id: Int, position: Int) {
            val builder = AlertDialog.Builder(context).apply {
                setTitle("Delete Service")
                setMessage("Are you sure you want to delete this Gallary Banner?")
                setPositiveButton("Yes") { _, _ ->
                    (this@ListOfCompanyOffersBannerAdapter.context as? List_Of_Company_Offers_BannerActivity)?.deleteBanner(id, position)
                }
                setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            }
            builder.show()
        }

        // ViewHolder class
        inner class CompanyOffersBannerDataListViewHolder(val binding: OneviewcompanyofferslistBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {


                binding.update.setOnClickListener {

                    val position = adapterPosition
                    // adapterPosition is NO_POSITION while the row is being removed or before a
                    // data reset has been laid out; indexing filteredList then could hit a missing
                    // row.
                    if (position != RecyclerView.NO_POSITION) {
                        val item = filteredList[position]
                        val intent = Intent(context, CompanyOffersBannerUpdateActivity::class.java).apply {

                            // These key strings are all the update screen receives, so renaming
                            // one here needs the same change where the extras are read.
                            putExtra("Id", item.id  )
                            putExtra("CreateOn", item.createOn )
                            putExtra("OffersImage", item.offersImage )
                            putExtra("MemberId", item.memberId )
                            putExtra("From", item.from  )
                            putExtra("To", item.to  )

                        }
                        context.startActivity(intent)
                    }
                }

                binding.deleteButton.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = filteredList[position]
                        val bannerId = item.id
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
        ): CompanyOffersBannerDataListViewHolder {
            val binding = OneviewcompanyofferslistBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CompanyOffersBannerDataListViewHolder(binding)
        }

        // Bind data to views
        override fun onBindViewHolder(holder: CompanyOffersBannerDataListViewHolder, position: Int) {
            // from and to are shown as stored; only createOn goes through formatDate.
            val item = filteredList[position]


            val createdate = formatDate(item.createOn)

            // Set data to views
            holder.binding.apply {

                fromdateedit.text  = item.from
                todateedit.text  = item.to
                createdateedit.text  = createdate

                val  offersImage = item.offersImage

                // Load and display the image using Picasso
                if (!offersImage.isNullOrEmpty()) {
                    // Rows are recycled, so every bind sets both the image and the click listener.
                    // Picasso shows the loading drawable until the download ends and the logo if
                    // it fails.
                    Picasso.get()
                        .load(offersImage)
                        .placeholder(R.drawable.loding)
                        .error(R.drawable.logomysalons)
                        .into(leftImage)

                    // Set click listener to show a dialog with the full-size image
                    leftImage.setOnClickListener {
                        // context must be an AppCompatActivity; any other Context makes this cast
                        // throw when the image is tapped.
                        val fullImageDialog = FullImageDialogFragment(offersImage)
                        fullImageDialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "FullImageDialog"
                        )
                    }
                } else {

                    // The listener set on an earlier bind of this view is cleared, so a tap
                    // opens no other row's image.
                    leftImage.setImageResource(R.drawable.logomysalons)
                    leftImage.setOnClickListener(null)
                }
            }
        }

        /**
         * Cuts a timestamp to its day: text of the form yyyy-MM-ddTHH:mm:ss comes back as
         * yyyy-MM-dd. DateFormat.parse reads from the start and ignores trailing text, so a suffix
         * after the seconds still formats, while text lacking the time part throws and gives N/A.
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
        fun updateData(newData: List<CompanyOffersBannerDataListItem>) {
            // items is the list object passed to the constructor, so the caller's list is emptied
            // and refilled too. Rebuilding filteredList here also drops any active filter.
            items.clear()
            items.addAll(newData)
            filteredList = items.toMutableList()
            notifyDataSetChanged() // Refresh RecyclerView
        }

        fun deleteItem(position: Int) {
            if (position >= 0 && position < filteredList.size) {
                val itemToDelete = filteredList[position]
                filteredList.removeAt(position)
                // Since the two lists are distinct, items loses the first element equal to the
                // removed one, which is the same row unless two rows compare equal.
                items.remove(itemToDelete) // Remove from the original list

                // Notify RecyclerView of the change
                notifyItemRemoved(position)
                // Rows after the gap are bound again so they show the content of their new
                // indices.
                notifyItemRangeChanged(position, filteredList.size)

                // Refresh data from the server
                Log.d("Adapter", "Calling refreshDataFromServer")
                refreshDataFromServer()
            } else {
                Log.d("Adapter", "Position out of bounds: $position")
            }
        }

        private fun refreshDataFromServer() {
            // Call a method in the activity to re-fetch the updated gallery list from the server
            (context as? List_Of_Company_Offers_BannerActivity)?.fetchUpdatedBannerList()
        }

        /**
         * Always filters from items, not from the current filteredList, so a query can widen as
         * well as narrow. Matching is a case-insensitive substring test and a null field never
         * matches; createOn is tested raw, so typing the shown day still finds the row.
         */
        fun filterList(query: String) {
            Log.d("Filter", "Query: $query")

            // Filter based on the query if it's not empty, else show the full list
            filteredList = if (query.isEmpty()) {
                items.toMutableList()
            } else {
                // Filter items that contain the query in From, To or CreateOn
                items.filter {
                    it.from?.contains(query, ignoreCase = true) == true ||
                            it.to?.contains(query, ignoreCase = true) == true ||
                            it.createOn?.contains(query, ignoreCase = true) == true
                }.toMutableList()
            }

            Log.d("Filter", "Filtered Items: $filteredList")
            notifyDataSetChanged() // Refresh the RecyclerView with filtered results
        }

        /**
         * Returns the live filteredList object, not a copy; after the next filterList or
         * updateData it is a list the adapter no longer uses.
         */
        fun getData(): List<CompanyOffersBannerDataListItem> {
            return filteredList
        }

    }
