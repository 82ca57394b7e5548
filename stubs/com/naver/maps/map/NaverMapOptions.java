// Stand-in for the Naver map SDK's NaverMapOptions: the starting camera.
package com.naver.maps.map;

public class NaverMapOptions {
    CameraPosition camera = NaverMap.DEFAULT_CAMERA_POSITION;

    public NaverMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }
}
