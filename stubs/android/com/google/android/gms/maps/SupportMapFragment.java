/*
 * Stand-in for the map fragment of the Maps SDK (play-services-maps). The SDK's map renderer runs
 * inside Google Play services on a device, which this machine doesn't have: with the real fragment
 * the map never becomes ready. This one shows a plain empty view and hands out a GoogleMap
 * stand-in that keeps what the app adds to it. It holds just the members the app calls.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(0xFFE8E4DC);
        return view;
    }

    /** As the SDK does, the callback runs later on the main thread, with this fragment's map. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
