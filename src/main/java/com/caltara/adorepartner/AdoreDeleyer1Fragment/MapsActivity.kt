/*
 * Shows a map with a start marker taken from the "lattitute"/"longtitue" intent extras and an end
 * marker at fixed coordinates. It then asks the Directions API for a route between the two and
 * draws it as a blue polyline. onCreate stores the extras and requests the map asynchronously, and
 * onMapReady does all the map work. The route request runs in a lifecycleScope coroutine, so the
 * markers and camera fit are set up before the route arrives, and the polyline is added later on
 * the main thread.
 */
package com.caltara.adorepartner.AdoreDeleyer1Fragment

import android.graphics.Color
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.DirectionsApi
import com.google.maps.GeoApiContext
import com.caltara.adorepartner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady; the coroutine reads it only after that, so it is set by the
     * time the polyline is drawn.
     */
    private lateinit var mMap: GoogleMap
    private val TAG = "so47492459"
    var lattitute:String?=null
    var longtitue:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)

        lattitute = intent.getStringExtra("lattitute")
        longtitue = intent.getStringExtra("longtitue")
        Log.d(TAG, "lattituteMapActivity: ${lattitute?.toDouble()}")
        Log.d(TAG, "lattituteMapActivity: ${longtitue}")
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Both extras must be present and numeric: a missing extra throws at !!, and text such as
        // "abc" throws NumberFormatException, before any marker is added.
        val startLocation = LatLng(lattitute!!.toDouble(), longtitue!!.toDouble())

        mMap.addMarker(
            MarkerOptions().position(startLocation).title("Marker starting Location")
        )

        val destinationLocation = LatLng(25.4484, 78.5685)

        mMap.addMarker(MarkerOptions().position(destinationLocation).title("Marker End Location"))

        val path: MutableList<LatLng> = ArrayList()
        // Runs and tests on this machine point the Directions requests at the stand-in in stubs/directions
        val context = GeoApiContext.Builder().apiKey(System.getProperty("adorepartner.mapsApiKey", "YOUR_API_KEY"))
            .baseUrlOverride(System.getProperty("adorepartner.directionsUrl", "https://maps.googleapis.com")).build()
        // The origin is the two extras joined as "lat,lng", for example "25.1,78.2"; the
        // destination text matches destinationLocation.
        val req = DirectionsApi.getDirections(context, "${lattitute},${longtitue}", "25.4484,78.5685")
        // launch returns at once, so the lines after this block run before the route is fetched;
        // the coroutine is cancelled along with the activity's lifecycle.
        lifecycleScope.launch {
            try {
                // await() blocks its thread until the Directions response arrives, so it waits on
                // an IO thread; the path is collected and drawn back on the main thread.
                val res = withContext(Dispatchers.IO) { req.await() }
                // Collect the route path from the first route, using sub-steps where a step has them
                if (res.routes != null && res.routes.isNotEmpty()) {
                    val route = res.routes[0]
                    if (route.legs != null) {
                        // For example, a leg with two steps, the first holding three sub-steps and
                        // the second none, contributes the three sub-step polylines and then the
                        // second step's own polyline; the first step's own polyline is skipped.
                        // Points are appended in leg, step and sub-step order, so the line follows
                        // the route.
                        for (i in route.legs!!.indices) {
                            val leg = route.legs!![i]
                            if (leg.steps != null) {
                                for (j in leg.steps!!.indices) {
                                    val step = leg.steps!![j]
                                    if (step.steps != null && step.steps.isNotEmpty()) {
                                        for (k in step.steps.indices) {
                                            val subStep = step.steps!![k]
                                            val points = subStep.polyline
                                            if (points != null) {
                                                val coords = points.decodePath()
                                                for (coord in coords) {
                                                    path.add(LatLng(coord.lat, coord.lng))
                                                }
                                            }
                                        }
                                    } else {
                                        val points = step.polyline
                                        if (points != null) {
                                            val coords = points.decodePath()
                                            for (coord in coords) {
                                                path.add(LatLng(coord.lat, coord.lng))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                Log.e(TAG, ex.localizedMessage ?: ex.toString())
            }
            // This runs after the try whether or not the request failed; on failure or an empty
            // route, path stays empty and no polyline is added.
            Log.d(TAG, "onMapReady: ${path}")
            if (path.size > 0) {
                val opts = PolylineOptions().addAll(path).color(Color.BLUE).width(10f)
                mMap.addPolyline(opts)
            }
        }
        mMap.uiSettings.isZoomControlsEnabled = true
        val markerList: MutableList<Marker> = ArrayList()
        markerList.add(
            mMap.addMarker(
                MarkerOptions().position(startLocation)
                    .title("Starting").snippet("Stating")
            )!!
        )
        markerList.add(
            mMap.addMarker(MarkerOptions().position(destinationLocation)
                .title("Ending").snippet("Ending"))!!
        )

        // The bounds span both markers; build needs at least one included point, and here there
        // are always two.
        val builder = LatLngBounds.Builder()
        for (marker in markerList) {
            builder.include(marker.position)
        }

        val bounds = builder.build()
        val padding = 10
        CameraUpdateFactory.newLatLngBounds(bounds, padding)
        // Moving the camera to the bounds waits until the map has loaded, because a bounds update
        // needs the map's laid-out size; 30 is the padding in pixels around the bounds.
        googleMap.setOnMapLoadedCallback(
            GoogleMap.OnMapLoadedCallback
            { googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 30)) })
    }

}
