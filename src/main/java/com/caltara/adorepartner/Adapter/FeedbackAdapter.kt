/*
 * Lists feedback entries in a RecyclerView, showing each entry's rating, subject, message and a
 * shortened creation date. The adapter keeps two lists: items holds the full set, and filteredList
 * is a separate copy that binding and counting read. updateData replaces the full set and resets
 * the copy. filterList rebuilds the copy from items by case-insensitive substring matching, and
 * getData returns whatever is currently shown.
 */
package com.caltara.adorepartner.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.R
import com.caltara.adorepartner.database.FeedBacktResponseListItem
import com.caltara.adorepartner.databinding.OneviewfeedbackBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackAdapter(
    private var items: MutableList<FeedBacktResponseListItem>,
    private val context: Context
) : RecyclerView.Adapter<FeedbackAdapter.FeedbackDataListViewHolder>() {

    inner class FeedbackDataListViewHolder(val binding: OneviewfeedbackBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackDataListViewHolder {
        val binding: OneviewfeedbackBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.oneviewfeedback,
            parent,
            false
        )
        return FeedbackDataListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedbackDataListViewHolder, position: Int) {
        val item = filteredList[position]
        // The input pattern expects a literal T and milliseconds. Any text that fails to parse,
        // including a null createOn turned into an empty string, lands in the catch and shows N/A.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = try {
            val date = inputFormat.parse(item.createOn ?: "")
            outputFormat.format(date ?: Date())
        } catch (e: Exception) {
            "N/A"
        }

        holder.binding.apply {
            // A rating of 0 is shown as N/A rather than as a number.
            rettingedit.text = if (item.retting != 0) item.retting.toString() else "N/A"
            subjectname.text = item.subject ?: "N/A"
            messageedit.text = item.feedback ?: "N/A"
            feedbakedit.text = formattedDate
        }
    }

    override fun getItemCount(): Int = filteredList.size
    /**
     * Built as a copy of items when the adapter is constructed, so filtering replaces this list
     * without touching the full set.
     */
    private var filteredList = items.toMutableList()

    fun updateData(newData: List<FeedBacktResponseListItem>) {
        // items is the same list instance the caller passed to the constructor, so clearing and
        // refilling it also changes that caller's list.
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

                // The rating is matched as its decimal text, so a query of 4 matches ratings 4 and
                // 14. The date is matched in its raw stored form, not in the shortened form shown
                // on screen.
                it.subject?.contains(query, ignoreCase = true) == true ||
                        it.feedback?.contains(query, ignoreCase = true) == true ||
                        it.createOn?.contains(query, ignoreCase = true) == true ||
                        (it.retting.toString()).contains(query, ignoreCase = true)

            }.toMutableList()
        }
        Log.d("Filter", "Filtered Items: $filteredList")
        notifyDataSetChanged()
    }

    fun getData():List<FeedBacktResponseListItem> {
        // Returns the displayed list itself, not a copy, so it reflects the last filter or update.
        return filteredList
    }
}
