// Stand-in for the Naver map SDK's MapFragment: a plain view holding the stand-in map; calls back onMapReady.
package com.naver.maps.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class MapFragment extends Fragment {
    private NaverMapOptions options = new NaverMapOptions();
    private NaverMap map;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    public static MapFragment newInstance(NaverMapOptions options) {
        MapFragment fragment = new MapFragment();
        fragment.options = options;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public NaverMap getMap() {
        if (this.map == null) {
            this.map = new NaverMap(this.options);
        }
        return this.map;
    }

    /** Delivers the map on the main thread once queued work has run. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(getMap());
            }
        });
    }
}
