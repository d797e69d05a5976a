/*
 * Shows company banners in a RecyclerView, each row with a formatted date, a thumbnail, and update
 * and delete buttons. items holds the full set and filteredList the rows shown, and every click
 * handler and binding reads filteredList. Update opens UpdateCompanyBannerActivity carrying the
 * banner's fields. Delete asks for confirmation and then passes the banner id and row position to
 * the hosting ListOfCompanyBannerActivity. deleteItem removes that row locally and then asks the
 * same activity to reload the list, and tapping a thumbnail opens a full-image dialog.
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
import com.caltara.adorepartner.NavSettingAllUI.ListOfCompanyBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.UpdateCompanyBannerActivity
import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.ListCompanyBannerDataItem
import com.caltara.adorepartner.databinding.OneviewcompanybannerlistBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ListOfCompanyBannerAdapter(
    private var items: MutableList<ListCompanyBannerDataItem>,
    private val context: Context
) : RecyclerView.Adapter<ListOfCompanyBannerAdapter.CompanyBannerDataListViewHolder>() {
    inner class CompanyBannerDataListViewHolder(val binding: OneviewcompanybannerlistBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Listeners are attached once per holder, and the position is read at click time, so a
            // recycled holder acts on whatever row it currently shows.
            binding.update.setOnClickListener {
                val pos = adapterPosition
                // NO_POSITION appears while the row is being removed or has not been laid out yet,
                // and the click is then ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    // filteredList belongs to the outer adapter, reachable because this holder is
                    // an inner class, so the position refers to the filtered rows.
                    val item = filteredList[pos]
                    val intent = Intent(context, UpdateCompanyBannerActivity::class.java)
                    // The banner's id, creation time, member id and image URL travel as extras
                    // under these four keys.
                    intent.putExtra("Id", item.id)
                    intent.putExtra("CreateOn",item.createOn)
                    intent.putExtra("MemberId",item.memberId)
                    intent.putExtra("BannerImage",item.bannerImage)
                    context.startActivity(intent)
                }
            }
            binding.deleteButton.setOnClickListener {
                val pos = adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = filteredList[pos]
                    // Deletion needs a non-null id. A banner without one shows a toast instead of
                    // the confirmation dialog.
                    if (item.id != null) {
                        val bannerId = item.id!!
                        showDeleteConfirmationDialog(bannerId, pos)
                    } else {
                        Toast.makeText(context, "Invalid CategoryTypeId ID", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(context, "Invalid position", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyBannerDataListViewHolder {
        val binding = OneviewcompanybannerlistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompanyBannerDataListViewHolder(binding)
    }
    override fun onBindViewHolder(holder: CompanyBannerDataListViewHolder, position: Int) {
        val item = filteredList[position]
        // Reformatting happens on every bind, and an empty or unparseable date shows N/A.
        val formattedDate = formatDate(item.createOn)
        holder.binding.date.text = formattedDate
        val image = item.bannerImage
        // Without an image, the fallback drawable is set directly and the tap cleared, so a recycled
        // view does not keep an earlier banner.
        if (!image.isNullOrEmpty()) {

            // The loading drawable shows until the download finishes, and the fallback logo
            // replaces it if loading fails.
            Picasso.get()
                .load(image)
                .placeholder(R.drawable.loding)
                .error(R.drawable.logomysalons)
                .into(holder.binding.leftImage)
            // The listener is replaced on every bind, so it always opens the image of the row
            // currently bound.
            holder.binding.leftImage.setOnClickListener {
                val dialog = FullImageDialogFragment(image)
                // This cast requires the adapter's context to be an AppCompatActivity so that a
                // fragment manager is available.
                dialog.show((context as AppCompatActivity).supportFragmentManager, "FullImageDialog")
            }
        }
        else {
            holder.binding.leftImage.setImageResource(R.drawable.logomysalons)
            holder.binding.leftImage.setOnClickListener(null)
        }
    }
    private fun formatDate(dateString: String?): String {
        if (dateString.isNullOrEmpty()) return "N/A"
        return try {
            // Unlike the feedback list, this pattern has no milliseconds. Any parse failure is
            // caught and shown as N/A.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = inputFormat.parse(dateString)
            outputFormat.format(date ?: Date())
        } catch (e: Exception) {
            "N/A"
        }
    }
    override fun getItemCount(): Int = filteredList.size
    /**
     * Built from items at construction, and replaced wholesale by updateData and filterList.
     */
    private var filteredList = items.toMutableList()
    fun updateData(newData: List<ListCompanyBannerDataItem>) {
        // Refilling items changes the caller's list instance, and the new copy drops any active
        // filter.
        items.clear()
        items.addAll(newData)
        filteredList = items.toMutableList()
        notifyDataSetChanged() // Ensure this is called on the main thread
    }
    private fun showDeleteConfirmationDialog(id: Int, position: Int) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Delete Service")
        builder.setMessage("Are you sure you want to delete this Company Banner?")
        // Confirming does nothing unless the context is a ListOfCompanyBannerActivity, because the
        // cast is safe and the call is skipped on null.
        builder.setPositiveButton("Yes") { dialog, _ ->
            (context as? ListOfCompanyBannerActivity)?.deleteBanner(id, position)
        }
        // Cancelling only closes the dialog, so the row stays and no request is made.
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }
    /**
     * The position is an index into filteredList, as captured when the delete button was pressed.
     */
    fun deleteItem(position: Int) {
        // Verify position is within bounds
        if (position >= 0 && position < filteredList.size) {
            val removedItem = filteredList[position]
            filteredList.removeAt(position)
            // Removes the first element of the full set equal to the removed row, so the item
            // leaves both lists.
            items.remove(removedItem)
            // The row is animated out locally before the reload, so the list updates at once even
            // if the server reply is slow.
            notifyItemRemoved(position) // Notify adapter about item removal
            notifyItemRangeChanged(position, filteredList.size) // Update other items
            Log.d("Adapter", "Calling refreshDataFromServer")

            // Fetch updated data from the server after deletion
            refreshDataFromServer()
        } else {
            Log.d("Adapter", "Position out of bounds: $position")
        }
    }

    /**
     * Like the dialog callback, this silently skips the reload when the context is another type.
     */
    private fun refreshDataFromServer() {
        // Asks the hosting activity to reload the banner list
        (context as? ListOfCompanyBannerActivity)?.fetchUpdatedBannerList()
    }
    fun filterList(query: String) {
        Log.d("Filter", "Query: $query")
        filteredList = if (query.isEmpty()) {
            items.toMutableList()
        } else {
            items.filter {
                // Only the raw creation-time text is searched, so a query matches banners whose
                // stored date string contains it, ignoring case.
                it.createOn?.contains(query, ignoreCase = true) == true
            }.toMutableList()
        }
        Log.d("Filter", "Filtered Items: $filteredList")
        notifyDataSetChanged()
    }
    fun getData():List<ListCompanyBannerDataItem> {
        // Returns the same list instance the adapter displays, so later deletes and filters show
        // through it.
        return filteredList
    }
}
