/*
 * Stand-in for the Maps SDK's CameraUpdateFactory (play-services-maps), part of the GoogleMap
 * stand-in (see GoogleMap): the SDK's own is only usable once Google Play services initialised
 * the maps renderer. Just the members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    /**
     * Skips the SDK's initialisation check.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
