/*
 * Stand-in for the Places SDK (com.google.android.libraries.places), which can't be packaged here:
 * the only served version needs Compose and a newer androidx core, and aapt 1 can't compile its
 * resources. It holds just the members the app calls. The client it creates answers
 * findCurrentPlace from Android's own location and Geocoder: the last known location of the
 * device, turned into an address by Geocoder, or no place when either has nothing.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {}

    /** The API key is not used: nothing is sent to Google. */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient(context.getApplicationContext());
    }
}
