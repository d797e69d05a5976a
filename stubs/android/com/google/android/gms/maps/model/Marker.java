/*
 * Stand-in for the Maps SDK's Marker (play-services-maps), part of the GoogleMap stand-in (see
 * GoogleMap): a marker the app added, with the position, title and snippet it was given.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;

    /** Made by the GoogleMap stand-in's addMarker. */
    public Marker(LatLng position, String title, String snippet) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
