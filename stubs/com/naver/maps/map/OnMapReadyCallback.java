// Stand-in for the Naver map SDK's OnMapReadyCallback.
package com.naver.maps.map;

public interface OnMapReadyCallback {
    void onMapReady(NaverMap map);
}
