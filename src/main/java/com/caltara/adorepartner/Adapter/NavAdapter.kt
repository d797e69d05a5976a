/*
 * Builds a two-level menu: each row shows an item's title and icon plus a container holding one
 * view per sub-item title. Which rows are open is kept in expandedPositions. A row tap flips that
 * row's entry, asks RecyclerView to rebind the row so bind reads the new state, and then reports
 * the item to onNavItemClick. Sub-item taps go to openSubItem, which maps the tapped title to an
 * Activity class and starts it from the row's context.
 */
package com.caltara.adorepartner.Adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.Model.NavItem
import com.caltara.adorepartner.NavSettingAllUI.AddCompanyBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.AddCompanyOffersBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.AddGallaryBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.Add_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.Lead_ReportsActivity
import com.caltara.adorepartner.NavSettingAllUI.ListOfCompanyBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.ListOfGallaryBannerActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Category_TypeActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Company_Offers_BannerActivity
import com.caltara.adorepartner.NavSettingAllUI.List_Of_Sub_ServiceActivity
import com.caltara.adorepartner.NavSettingAllUI.Sub_ServiceActivity
import com.caltara.adorepartner.R

/**
 * Settings menu of role 2. A tap on an item toggles its sub-items and is passed to onNavItemClick;
 * a tap on a sub-item opens the screen its title names.
 */
class NavAdapter(
    private val items: List<NavItem>,
    private val onNavItemClick: (NavItem) -> Unit
) : RecyclerView.Adapter<NavAdapter.NavViewHolder>() {

    /**
     * Adapter positions of the rows whose sub-items are shown. It starts empty, so every row opens
     * collapsed. It is keyed by position, not by item, so it only stays right while the items list
     * keeps its order.
     */
    private val expandedPositions = mutableSetOf<Int>()

    inner class NavViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.nav_text)
        private val icon: ImageView = view.findViewById(R.id.nav_icon)
        private val subItemContainer: LinearLayout = view.findViewById(R.id.sub_item_container)

        // Visibility is set from isExpanded before the rebuild. Sub-item views are built even for
        // a collapsed row, where they stay hidden inside the GONE container.
        fun bind(item: NavItem, isExpanded: Boolean) {
            title.text = item.title
            icon.setImageResource(item.icon)

            subItemContainer.visibility = if (isExpanded) View.VISIBLE else View.GONE

            // Sub-item views are rebuilt on every bind, since rows are recycled.
            subItemContainer.removeAllViews()
            // An item with no sub-items leaves the container empty, so expanding it shows nothing.
            item.subItems.forEach { subTitle ->
                val subItemView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.item_sub_nav, subItemContainer, false)
                val subItemText = subItemView.findViewById<TextView>(R.id.subNavItemTitle)
                subItemText.text = subTitle
                subItemView.setOnClickListener {
                    openSubItem(itemView.context, subTitle)
                }
                // Each sub-item view is inflated detached, with the container as parent so the
                // layout params of item_sub_nav apply, and is attached only here.
                subItemContainer.addView(subItemView)
            }
        }
    }

    /**
     * A title matching no branch yields null and the tap does nothing, with no message shown. For
     * example, "add category type" in lower case opens nothing.
     */
    private fun openSubItem(context: Context, subTitle: String) {
        // Matched on the exact sub-item titles that SettingsFragment lists.
        val target: Class<out Activity>? = when (subTitle) {
            "Add Category Type" -> Add_Category_TypeActivity::class.java
            "List Of Category Type" -> List_Of_Category_TypeActivity::class.java
            "Sub Service" -> Sub_ServiceActivity::class.java
            "List Of Sub Service" -> List_Of_Sub_ServiceActivity::class.java
            "Add Gallary Banner" -> AddGallaryBannerActivity::class.java
            "List Of Gallary Banner" -> ListOfGallaryBannerActivity::class.java
            "Add Company Banner" -> AddCompanyBannerActivity::class.java
            "List Of Company Banner" -> ListOfCompanyBannerActivity::class.java
            "Add Company Offers Banner" -> AddCompanyOffersBannerActivity::class.java
            "List Of Company Offers Banner" -> List_Of_Company_Offers_BannerActivity::class.java
            "Lead Reports" -> Lead_ReportsActivity::class.java
            else -> null
        }
        target?.let {
            context.startActivity(Intent(context, it))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.nav_item, parent, false)
        return NavViewHolder(view)
    }

    override fun onBindViewHolder(holder: NavViewHolder, position: Int) {
        val item = items[position]
        val isExpanded = expandedPositions.contains(position)
        holder.bind(item, isExpanded)

        // The listener is replaced on each bind and captures that bind's position. Since
        // notifyItemChanged rebinds the row, the captured value is renewed after every toggle.
        holder.itemView.setOnClickListener {
            // Toggle expansion
            if (expandedPositions.contains(position)) {
                expandedPositions.remove(position)
            } else {
                expandedPositions.add(position)
            }
            // Only this row is rebound, so bind redraws it with the flipped expansion state.
            notifyItemChanged(position)

            // Called after the toggle on every tap, whether the row is opening or closing.
            onNavItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
