/*
 * Fills and outlines each polygon in the private polygons map, in insertion order. initLayer must
 * run first, to set mapView and to create a FILL Paint and a STROKE Paint. draw holds the map's
 * monitor, traces each polygon's vertices into a screen Path and closes it back to the first
 * vertex. It then draws the fill and puts the outline over it.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapPolygonLayer implements TMapLayer{
	private Map<String, TMapPolygon> polygons= new LinkedHashMap<String, TMapPolygon>();

	private TMapView mapView=null;
	private DisplayMetrics displayMetrics=null;
	private Paint fillPaint =null;
	private Paint strokePaint =null;

	@Override
	public void initLayer(TMapView mapView) {
		this.mapView = mapView;
		displayMetrics = new DisplayMetrics();
		WindowManager wmg = (WindowManager)(mapView.getContext().getSystemService(Context.WINDOW_SERVICE));
		wmg.getDefaultDisplay().getMetrics(displayMetrics);
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	public void destroyTMapLayer() {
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
	public void draw(Canvas canvas, RectF mapBounds, boolean screenshotMode) {	
		synchronized(polygons){
			ArrayList<String> keyarray= new ArrayList<String>(polygons.keySet());
			for(int j=0;j<keyarray.size();j++){
				fillPaint.setColor(polygons.get(keyarray.get(j)).fillColor);
				// Alpha comes from the top byte of each color, so 0x80FFFFFF fills at about half
				// opacity.
				fillPaint.setAlpha(Color.alpha(polygons.get(keyarray.get(j)).fillColor));
				strokePaint.setColor(polygons.get(keyarray.get(j)).borderColor);
				strokePaint.setAlpha(Color.alpha(polygons.get(keyarray.get(j)).borderColor));
				// Width 0 gives Android's hairline stroke, one pixel wide whatever the canvas
				// scale.
				strokePaint.setStrokeWidth(0);
				
				int x=0;
				int y=0;
				Path p = new Path();
				// The loop adds nothing for zero vertices, but the closing step after it reads
				// points.get(0), so every polygon needs at least one vertex.
				for(int i=0;i<polygons.get(keyarray.get(j)).points.size();i++){
					if(i==0){
						x= mapView.lonToScreenX(polygons.get(keyarray.get(j)).points.get(i).longitude);
						y= mapView.latToScreenY(polygons.get(keyarray.get(j)).points.get(i).latitude);
						p.moveTo(x,y);
					}else{
						x= mapView.lonToScreenX(polygons.get(keyarray.get(j)).points.get(i).longitude);
						y= mapView.latToScreenY(polygons.get(keyarray.get(j)).points.get(i).latitude);
						p.lineTo(x,y);
					}
				}
				// close the outline back to the first point
				x= mapView.lonToScreenX(polygons.get(keyarray.get(j)).points.get(0).longitude);
				y= mapView.latToScreenY(polygons.get(keyarray.get(j)).points.get(0).latitude);
				p.lineTo(x,y);
				// Fill goes first so the outline stays visible on top of it.
				canvas.drawPath(p, fillPaint);
				canvas.drawPath(p, strokePaint);
			}
		}
	}
}
