/*
 * Style and vertices of one polyline: points in draw order, settings for the main stroke and for
 * the wider border stroke, and passPoints that TMapPathLayer marks.
 */
package com.skt.Tmap;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;

public class TMapPolyLine {
	public ArrayList<TMapPoint> points= new ArrayList<TMapPoint>();
	
	public int color =Color.RED;
	int alpha=200;
	float width =7;
	DashPathEffect dashEffect=null;
	

	int borderColor =Color.BLUE;
	int borderAlpha=200;
	public float borderWidth =10;
	DashPathEffect borderDashEffect=null;
	
	ArrayList<TMapPoint> passPoints = new ArrayList<TMapPoint>();
}
