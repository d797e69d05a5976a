package com.caltara.adorepartner.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.caltara.adorepartner.R

/**
 * Pages of the home slider, one drawable resource per page.
 */
class ServiceSliderAdapter(
    private val images: List<Int>
) : RecyclerView.Adapter<ServiceSliderAdapter.SliderViewHolder>() {

    inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageViewServices)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        // ViewPager2 requires each page to fill the pager, so the row layout is match_parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.service_item_slider, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        // Each entry is a drawable resource id, set at once with no loading step.
        holder.imageView.setImageResource(images[position])
    }

    /**
     * One page per image; an empty list shows no pages.
     */
    override fun getItemCount(): Int = images.size
}
