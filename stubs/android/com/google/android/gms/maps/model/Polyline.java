/*
 * Stand-in for the Maps SDK's Polyline (play-services-maps), part of the GoogleMap stand-in (see
 * GoogleMap): a line the app added, with the points, colour and width it was given.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Polyline {
    private final List<LatLng> points;
    private final int color;
    private final float width;

    /** Made by the GoogleMap stand-in's addPolyline. */
    public Polyline(List<LatLng> points, int color, float width) {
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
        this.color = color;
        this.width = width;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
