/*
 * Shows navigation rows in a RecyclerView, each with a title, an icon and a collapsible container
 * of sub-item rows. Which rows are open is kept as a set of adapter positions. Tapping a row
 * toggles its position in that set, asks RecyclerView to rebind just that row, and then hands the
 * row's item to the constructor's callback. Each bind rebuilds the sub-item views from scratch.
 */
package com.caltara.adorepartner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.database.NaveItemRole2

class NaveAdapterRole2(
    private val items: List<NaveItemRole2>,
    private val onNavItemClick: (NaveItemRole2) -> Unit
) : RecyclerView.Adapter<NaveAdapterRole2.NavViewHolder>() {

    /**
     * Keyed by position rather than by item, so it matches the right rows only while the list
     * keeps its order; it starts empty, so every row starts collapsed.
     */
    private val expandedPositions = mutableSetOf<Int>()

    // ViewHolder class
    inner class NavViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.nav_text)
        private val icon: ImageView = view.findViewById(R.id.nav_icon)
        private val subItemContainer: LinearLayout = view.findViewById(R.id.sub_item_container)

        fun bind(item: NaveItemRole2, isExpanded: Boolean) {
            title.text = item.title
            icon.setImageResource(item.icon)

            // Manage sub-items visibility
            subItemContainer.visibility = if (isExpanded) View.VISIBLE else View.GONE

            // Add sub-items dynamically
            subItemContainer.removeAllViews()
            // The container was emptied just above because a recycled holder would otherwise keep
            // the previous row's sub-items, and they would pile up on each rebind.
            item.subItems.forEach { subTitle ->
                val subItemView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.nave_item2role, subItemContainer, false)
                // Each sub-item view gets its own text from the matching entry of subItems, in
                // list order.
                val subItemText = subItemView.findViewById<TextView>(R.id.subNavItemTitle)
                subItemText.text = subTitle
                subItemView.setOnClickListener {
                }
                subItemContainer.addView(subItemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.nav_item, parent, false)
        return NavViewHolder(view)
    }

    override fun onBindViewHolder(holder: NavViewHolder, position: Int) {
        val item = items[position]
        // Expansion is read from the set on every bind, so a recycled holder always shows the
        // state of its current position.
        val isExpanded = expandedPositions.contains(position)
        holder.bind(item, isExpanded)

        // The listener is set again on every bind and captures this bind's position and item. For
        // example, tapping collapsed row 2 adds 2 to the set, and notifyItemChanged(2) rebinds it
        // with isExpanded true, showing its container.
        holder.itemView.setOnClickListener {
            // Toggle expansion
            if (expandedPositions.contains(position)) {
                expandedPositions.remove(position)
            } else {
                expandedPositions.add(position)
            }
            notifyItemChanged(position)

            // Trigger main click action
            onNavItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
