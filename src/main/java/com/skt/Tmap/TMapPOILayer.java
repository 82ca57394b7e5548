/*
 * Draws a list of points of interest as icons whose bottom centre sits on each item's screen
 * position, and finds the items near a tap. initLayer must run first, storing the TMapView and
 * screen density that draw and getItemsAt use. The list is guarded by locking on itself, and
 * coordinates are parsed from strings on every draw and hit test.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;

public class TMapPOILayer implements TMapLayer {

	private ArrayList<TMapPOIItem> poiItems = new ArrayList<TMapPOIItem>();	
	private TMapView mapView = null;
	private DisplayMetrics displayMetrics = null;	
	boolean rotationEnabled = true;
	private ArrayList<TMapPOIItem> results = new ArrayList();
	
	@Override
	public void initLayer(TMapView mapView) {
		this.mapView = mapView;
		displayMetrics = new DisplayMetrics(); 
        WindowManager wm = (WindowManager) mapView.getContext().getSystemService(Context.WINDOW_SERVICE); 
        wm.getDefaultDisplay().getMetrics(displayMetrics);
	}

	/**
	 * A parse failure or any other exception skips only that item. With rotationEnabled the canvas
	 * is rotated by the negative map angle about the zoom anchor or view centre, then restored
	 * after each icon.
	 */
	@Override
	public void draw(Canvas canvas, RectF viewport, boolean animating) {
		synchronized (poiItems) {  
			for(int i=0;i<poiItems.size();i++)
			{
				Bitmap bitmap = poiItems.get(i).bitmap;
				// Items without their own bitmap use the view's default icon.
				if (bitmap == null){
					bitmap = mapView.defaultIcon;
				}
				
				try {
					if(rotationEnabled)	{
						int i3 = mapView.latLonToScreenX(Double.parseDouble(poiItems.get(i).latitude),Double.parseDouble(poiItems.get(i).longitude));
						int i4 = mapView.latLonToScreenY(Double.parseDouble(poiItems.get(i).latitude),Double.parseDouble(poiItems.get(i).longitude));
									
						canvas.save();
						
						canvas.rotate(-mapView.getRotateData(),mapView.zoomAnchored ? mapView.anchorPixelX : mapView.getWidth()/2,mapView.getPivotY());	
						// Offsets put the icon's bottom centre on the point: a 32x40 icon for
						// point (200, 300) is drawn from (184, 260).
						int i1 = i3 - (bitmap.getWidth()/2);
						int i2 = i4 - (bitmap.getHeight());
												
						canvas.translate(i1, i2);								
						canvas.drawBitmap(bitmap, 0, 0,null);										
						canvas.restore();
					}
					else {
						int i1  = mapView.lonToScreenX(Double.parseDouble(poiItems.get(i).longitude)) - (bitmap.getWidth()/2);
						int i2  = mapView.latToScreenY(Double.parseDouble(poiItems.get(i).latitude)) - (bitmap.getHeight());
						canvas.drawBitmap(bitmap, i1, i2,null);
					}
				}
				catch (Exception e) {
					
				}				
			}
		}    
	}
	
	/**
	 * Hit radius is 15 dp in pixels, checked on each axis. An item in range is appended whenever
	 * its larger axis distance is no more than the smallest seen so far, so the list moves toward
	 * closer items and its last element is the nearest; at density 2.0 (30 px), distances 20, 25
	 * and 10 in list order add the first and third only.
	 */
	public final ArrayList<TMapPOIItem> getItemsAt(PointF point)
    {		
		results.clear();
		
		synchronized (poiItems) {    
		// With no items the shared, already cleared results list is returned.
		if (poiItems.size() <= 0) return results;		
		
		
		float min = 10000000;
		float dp = 15;
		dp *= displayMetrics.density;
		
		//Cache x, y for the point (event).
		int hx = (int)point.x;
		int hy = (int)point.y;
					
		for( int i=0;i<poiItems.size();i++)
		{	
			int px,py;
			int measuredX = 0;
			int measuredY  = 0;
			
			px = mapView.latLonToScreenX(Double.parseDouble(poiItems.get(i).latitude),Double.parseDouble(poiItems.get(i).longitude));
			py = mapView.latLonToScreenY(Double.parseDouble(poiItems.get(i).latitude),Double.parseDouble(poiItems.get(i).longitude));
			measuredX = Math.abs(px - hx);
			if (Math.abs(measuredX) > dp) continue;
			measuredY = Math.abs(py - hy);
			if (Math.abs(measuredY) > dp) continue;
			float measured = Math.max(Math.abs(measuredX), Math.abs(measuredY));
						
			if (measured <= min) {
				min = measured;
				results.add(poiItems.get(i));
			}			
		}
		}
        return results;
    }
	
	
	@Override
	public boolean onTouchEvent(PointF point) {
		return false;
	}

	@Override
	public boolean onLongPressEvent(PointF point) {
		return false;
	}

	@Override
	public boolean drawInScreenPixels() {
		return false;
	}
	
	@Override
	public void destroyTMapLayer() {
		
	}

}
