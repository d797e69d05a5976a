/*
 * Stand-in for the Maps SDK's UiSettings (play-services-maps), part of the GoogleMap stand-in
 * (see GoogleMap): it keeps the settings the app makes. Just the members the app calls.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled;

    UiSettings() {}

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
