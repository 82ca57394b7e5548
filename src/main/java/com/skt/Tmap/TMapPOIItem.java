/*
 * One point of interest: coordinates held as strings plus an optional icon.
 */
package com.skt.Tmap;

import android.graphics.Bitmap;

public class TMapPOIItem {
	public String latitude;
	public String longitude;
	public Bitmap bitmap;	
}
