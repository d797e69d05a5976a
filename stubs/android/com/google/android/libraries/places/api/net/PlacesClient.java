/*
 * Stand-in for the Places SDK's PlacesClient (see api/Places.java). findCurrentPlace takes the
 * most recent last known location from Android's LocationManager and asks Android's Geocoder for
 * its address. With no location, or no address for it, the response holds no place. Like the
 * real client it needs a location permission, and fails with the SecurityException without one.
 */
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.PlaceLikelihood;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the real SDK, where PlacesClient is an interface, this is a class; a result holds at most
 * one place, with just its address, at likelihood 1.0.
 */
public final class PlacesClient {
    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    /**
     * Blocks the calling thread for the location and Geocoder lookups and returns an already
     * finished task.
     */
    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        Location location;
        try {
            location = lastKnownLocation();
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        List<PlaceLikelihood> likelihoods = new ArrayList<>();
        if (location != null && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Place place = Place.builder().setAddress(addressLine(addresses.get(0))).build();
                    likelihoods.add(PlaceLikelihood.newInstance(place, 1.0));
                }
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(FindCurrentPlaceResponse.newInstance(Collections.unmodifiableList(likelihoods)));
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location latest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        return latest;
    }

    private static String addressLine(Address address) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (line.length() > 0) {
                line.append(", ");
            }
            line.append(address.getAddressLine(i));
        }
        return line.toString();
    }
}
