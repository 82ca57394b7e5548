// Stand-in for the Naver map SDK's UiSettings: keeps the switches it is given.
package com.naver.maps.map;

public class UiSettings {
    private boolean logoClickEnabled = true;
    private boolean scaleBarEnabled = true;
    private boolean zoomControlEnabled = true;

    public boolean isLogoClickEnabled() {
        return logoClickEnabled;
    }

    public void setLogoClickEnabled(boolean enabled) {
        this.logoClickEnabled = enabled;
    }

    public boolean isScaleBarEnabled() {
        return scaleBarEnabled;
    }

    public void setScaleBarEnabled(boolean enabled) {
        this.scaleBarEnabled = enabled;
    }

    public boolean isZoomControlEnabled() {
        return zoomControlEnabled;
    }

    public void setZoomControlEnabled(boolean enabled) {
        this.zoomControlEnabled = enabled;
    }
}
