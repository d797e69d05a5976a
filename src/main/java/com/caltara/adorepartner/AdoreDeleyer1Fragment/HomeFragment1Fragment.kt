/*
 * Builds a home screen with a toolbar, an auto-advancing image slider with dot indicators,
 * shortcut tiles that open other activities, social media buttons and a one-time device address
 * lookup. onViewCreated runs everything in order. It binds the pager and tab layout, then loads
 * the slider, which schedules the repeating slide on the main-thread handler. It then sets up the
 * tabs, wires the clicks and starts the location flow. Location moves from the permission check,
 * or the permission request and its result, to getLastKnownLocation and then
 * reverseGeocodeLocation, which stores the address found in a field.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltara.adorepartner.Adapter.ServiceSliderAdapter
import com.caltara.adorepartner.R

class HomeFragment1Fragment : Fragment(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var placesClient: PlacesClient
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private val allApplicationObserver = MutableLiveData<String>()
    private val errorObserver = MutableLiveData<String>()
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Written only by reverseGeocodeLocation; stays null until a place lookup returns an address,
     * and a failed lookup keeps the previous value.
     */
    private var address: String? = null
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var sliderAdapter: ServiceSliderAdapter

    // Slider auto-slide functionality
    private val handler = Handler(Looper.getMainLooper())
    private val slideDuration = 3000L // 3 seconds
    /**
     * Re-posts itself after each step, so the single post in loadSlider starts an endless chain;
     * with 5 images, item 4 gives (4 + 1) % 5 = 0 and scrolls back to the first image.
     */
    private val updateSlide = object : Runnable {
        override fun run() {
            val nextItem = viewPager.currentItem + 1
            viewPager.setCurrentItem(nextItem % sliderAdapter.itemCount, true)
            handler.postDelayed(this, slideDuration) // Schedule next slide
        }
    }

    companion object {
        /**
         * Ties requestLocationPermission to the check in onRequestPermissionsResult; both must use
         * this same value.
         */
        private const val REQUEST_LOCATION_PERMISSION = 123
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_fragment1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The host must be an AppCompatActivity or the cast below throws; this toolbar replaces
        // the activity's action bar each time the view is created.
        val toolbar: Toolbar = view.findViewById(R.id.toolbarCustomhome1)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)

        val backButton: ImageView = toolbar.findViewById(R.id.backButton)
        val toolbarTitle: TextView = toolbar.findViewById(R.id.toolbarTitle)
        backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Both views must be bound before loadSlider and setupTabLayout read these lateinit
        // fields, and loadSlider must run first because the tab mediator needs the pager's adapter
        // already set when it attaches.
        viewPager = view.findViewById(R.id.sliderForService)
        tabLayout = view.findViewById(R.id.tabLayout)

        // Load slider images
        loadSlider()





        // Setup TabLayout with ViewPager2 for indicators
        setupTabLayout()

        // Each tile launches its activity with no extras, so that activity gets no data from this
        // screen.
        val ll_view_leads: LinearLayout = view.findViewById(R.id.ll_view_leads)
        ll_view_leads.setOnClickListener {
            startActivity(Intent(requireContext(), AssignedLeadsActivity::class.java))
        }

        val ll_leavemange: LinearLayout = view.findViewById(R.id.ll_leave_manegement)
        ll_leavemange.setOnClickListener {
            startActivity(Intent(requireContext(), ShowLeaveActivity::class.java))
        }


        val ll_viewproduct: LinearLayout = view.findViewById(R.id.ll_view_product)
        ll_viewproduct.setOnClickListener {
            startActivity(Intent(requireContext(), ViewListOfProductActivity::class.java))
        }

        val ll_assignproduct: LinearLayout = view.findViewById(R.id.ll_productallocation)
        ll_assignproduct.setOnClickListener {
            startActivity(Intent(requireContext(), ProductAllocationActivity::class.java))
        }




        // Setup location services
        Places.initialize(requireContext(), getString(R.string.google_maps_key))
        // Places must be initialized with the key before a client is created.
        placesClient = Places.createClient(requireContext())
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // With permission already held, the lookup starts at once; otherwise it starts from
        // onRequestPermissionsResult.
        if (checkLocationPermission()) {
            getLastKnownLocation()
        } else {
            requestLocationPermission()
        }

        setupSocialMediaButtons(view)
    }

    private fun setupSocialMediaButtons(view: View) {
        // Maps each button's view id to the page it opens; a new button needs its id both here and
        // in the layout.
        val socialMediaButtons = mapOf(
            R.id.instagramButton1 to "https://www.instagram.com/example_account/",
            R.id.facebookButton1 to "https://www.facebook.com/example.page/",
            R.id.youtubeicon1 to "https://www.youtube.com/@ExampleChannel"
        )

        socialMediaButtons.forEach { (buttonId, url) ->
            view.findViewById<ImageButton>(buttonId).setOnClickListener {
                openSocialMediaLink(url)
            }
        }
    }

    private fun openSocialMediaLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }



    /**
     * The size of this list sets the page count, so the wrap-around in updateSlide and the number
     * of indicator tabs both follow it.
     */
    private fun loadSlider() {
        val images = listOf(
            R.drawable.slidermysalonss1,
            R.drawable.slidermysalonss2,
            R.drawable.slidermysalonss3,
            R.drawable.slidermysalonss4,
            R.drawable.slidermysalonss5
        )
        sliderAdapter = ServiceSliderAdapter(images)
        viewPager.adapter = sliderAdapter

        // Start auto-sliding; the first image shows for a full interval too
        handler.postDelayed(updateSlide, slideDuration)

        // Listen for page changes to update indicators
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for automatic and swiped page changes alike, so the dots follow either one.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabIndicators(position)
            }
        })
    }

    /**
     * attach() creates one tab per adapter item, which is five for five images, and links tab taps
     * to pages; the custom views are then set on those tabs.
     */
    private fun setupTabLayout() {
        // Create tabs (indicators) for each page
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            // Tabs serve only as indicators, so no titles are set
        }.attach()

        // Set up custom tab views (using ImageView or other views for custom indicators)
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.custom_tab) // Custom tab layout with ImageView for indicators

            // Get the custom view for each tab and set its image
            val tabView = tab?.customView
            val indicatorImageView = tabView?.findViewById<ImageView>(R.id.tab_indicator)
            // The pager starts on page 0, so only the first dot begins selected; later pages are
            // marked by updateTabIndicators.
            indicatorImageView?.let {
                // Set initial image based on selection state
                if (i == 0) {
                    it.setImageResource(R.drawable.tab_indicator_selected) // Initial selected indicator
                } else {
                    it.setImageResource(R.drawable.tab_indicator_unselected) // Unselected indicator
                }
            }
        }
    }

    /**
     * Repaints every dot instead of only the old and new ones, so no previous position has to be
     * tracked; tabs without the custom view fall through the null checks.
     */
    private fun updateTabIndicators(position: Int) {
        // Update indicators when page changes
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val tabView = tab?.customView
            val indicatorImageView = tabView?.findViewById<ImageView>(R.id.tab_indicator)

            // Toggle image based on the selected tab
            if (i == position) {
                indicatorImageView?.setImageResource(R.drawable.tab_indicator_selected) // Selected tab indicator
            } else {
                indicatorImageView?.setImageResource(R.drawable.tab_indicator_unselected) // Unselected tab indicator
            }
        }
    }

    /**
     * Either grant counts, so coarse-only access is enough for the lookup.
     */
    private fun checkLocationPermission(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED || coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    private var doubleBackToExitPressedOnce = false

    private fun requestLocationPermission() {
        requestPermissions(
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            REQUEST_LOCATION_PERMISSION
        )
    }

    /**
     * Reads the current permission state rather than grantResults; if both are denied nothing
     * follows, and the request is made again only when the view is recreated.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once the user grants either permission, the location is looked up as on a start with it.
        if (requestCode == REQUEST_LOCATION_PERMISSION && checkLocationPermission()) getLastKnownLocation()
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Fused location needs the device's Google services, so the last known fix comes from
            // Android's LocationManager: the freshest among the enabled providers. With none yet,
            // the address stays unset.
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Providers with no cached fix are dropped first; for example, a GPS fix at time 1000
            // and a network fix at 5000 give the network fix.
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
                ?.let { reverseGeocodeLocation(it.latitude, it.longitude) }
        }
    }

    /**
     * Asks the Places client for likely current places, then keeps and logs the address of the
     * first one; errors are only printed.
     */
    private fun reverseGeocodeLocation(latitude: Double, longitude: Double) {

        val placeFields = listOf(Place.Field.ADDRESS)
        val request = FindCurrentPlaceRequest.builder(placeFields).build()


        // Checked again right before the Places call; without permission the lookup is skipped
        // with no message.
        if (checkLocationPermission()) {
            placesClient.findCurrentPlace(request).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val response = task.result
                    // An empty likelihood list, or a first place with no address, leaves the field
                    // unchanged.
                    response?.placeLikelihoods?.firstOrNull()?.place?.address?.let { address ->
                        this.address = address
                        Log.d("Location", "Address: $address")
                    }
                } else {
                    task.exception?.printStackTrace()
                }
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // True marks the home item as handled even though it does nothing; any other item is
        // reported as not handled.
        return when (item.itemId) {
            R.id.nav_home -> {

                true
            }

            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler belongs to the fragment, not its view, so the pending slide must be
        // cancelled here; otherwise it keeps driving the old pager, and a new view starts a second
        // chain.
        handler.removeCallbacks(updateSlide)
    }
}
