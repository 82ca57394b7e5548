// Stand-in for the Naver map SDK's LocationTrackingMode.
package com.naver.maps.map;

public enum LocationTrackingMode {
    None, NoFollow, Follow, Face
}
