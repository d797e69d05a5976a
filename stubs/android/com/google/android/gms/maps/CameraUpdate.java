/*
 * Stand-in for the Maps SDK's CameraUpdate (play-services-maps), part of the GoogleMap stand-in
 * (see GoogleMap): the SDK's own needs the renderer in Google Play services. It keeps the area
 * the camera is asked to show.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Unlike the SDK's, its contents are readable.
 */
public final class CameraUpdate {
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The area to show. */
    public LatLngBounds getBounds() {
        return bounds;
    }

    /** The space in pixels kept free around that area. */
    public int getPadding() {
        return padding;
    }
}
