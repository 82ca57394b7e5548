/*
 * Vertices of one closed shape, with ARGB fill and outline colors.
 */
package com.skt.Tmap;

import android.graphics.Color;

import java.util.ArrayList;

public class TMapPolygon {
	ArrayList<TMapPoint> points= new ArrayList<TMapPoint>();
	int fillColor=Color.WHITE;
	int borderColor=Color.WHITE;
}
