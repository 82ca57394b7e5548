// Stand-in for the Naver map SDK's InfoWindow: opens over a marker with the view its adapter gives.
package com.naver.maps.map.overlay;

import android.view.View;

public class InfoWindow extends Overlay {
    public abstract static class Adapter {
    }

    public abstract static class ViewAdapter extends Adapter {
        public abstract View getView(InfoWindow window);
    }

    private Adapter adapter;
    private Marker marker;
    private View view;

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    public Marker getMarker() {
        return this.marker;
    }

    /** The view shown while open. */
    public View getView() {
        return this.view;
    }

    public void open(Marker marker) {
        close();
        this.marker = marker;
        marker.infoWindow = this;
        setMap(marker.getMap());
        this.view = this.adapter instanceof ViewAdapter ? ((ViewAdapter) this.adapter).getView(this) : null;
    }

    public void close() {
        if (this.marker != null) {
            this.marker.infoWindow = null;
        }
        this.marker = null;
        this.view = null;
        setMap(null);
    }
}
