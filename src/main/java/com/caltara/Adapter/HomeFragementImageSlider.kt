package com.caltara.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.caltara.adorepartner.R

/**
 * Pages of the dashboard's banner slider, one image URL per page. HomeFragment passes "default"
 * for a banner without an image, which shows the app logo instead.
 */
class HomeFragementImageSlider(
    private val imageUrls: List<String>
) : RecyclerView.Adapter<HomeFragementImageSlider.SliderViewHolder>() {

    inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageViewServices)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        // ViewPager2 requires each page to fill the pager, so the page layout is match_parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.service_item_slider, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val imageUrl = imageUrls[position]
        // "default" is compared exactly. Any other string goes to Picasso as a URL, so the logo
        // only appears without a load for this one marker.
        if (imageUrl == "default") {
            holder.imageView.setImageResource(R.drawable.logomysalons)
        } else {
            // The loading drawable shows until the download ends, and a failed load falls back to
            // the same logo. Picasso replaces any earlier request made for this recycled
            // ImageView.
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.loding)
                .error(R.drawable.logomysalons)
                .into(holder.imageView)
        }
    }

    override fun getItemCount(): Int = imageUrls.size
}
