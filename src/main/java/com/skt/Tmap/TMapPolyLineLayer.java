/*
 * Draws every polyline stored in the public polyLines map as a border stroke with the main stroke
 * on top. initLayer must run before draw, because it sets mapView and creates both Paints. draw
 * holds the map's monitor and walks a snapshot of its keys in insertion order, so lines added
 * later are painted over earlier ones.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Addition to other TMap TMapLayers.
 * 
 * This layer stores a collection of Polylines. A polyline is many lines connecting multiple points together. 
 * A polyline is similar to a polygon, but is not closed and does not fill an area.  
 */
public class TMapPolyLineLayer implements TMapLayer{
	/**
	 * Keyed by caller-chosen names; the LinkedHashMap keeps insertion order, which is the paint
	 * order, and putting an existing key replaces that line without moving it.
	 */
	public Map<String, TMapPolyLine> polyLines= new LinkedHashMap<String, TMapPolyLine>();

	private TMapView mapView=null;
	private DisplayMetrics displayMetrics=null;
	private Paint linePaint =null;
	private Paint borderPaint =null;
	
	public TMapPolyLineLayer(){
		//no operation
	}

	@Override
	public void initLayer(TMapView mapView) {
		this.mapView = mapView;
		displayMetrics = new DisplayMetrics();
		WindowManager wmg = (WindowManager)(mapView.getContext().getSystemService(Context.WINDOW_SERVICE));
		wmg.getDefaultDisplay().getMetrics(displayMetrics);
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		borderPaint = new Paint();
		borderPaint.setStyle(Paint.Style.STROKE);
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
		synchronized(polyLines){
			// Copying the keys into a list lets the loop index them by position; each line is then
			// looked up by its key.
			ArrayList<String> keyarray= new ArrayList<String>(polyLines.keySet());
			for(int j=0;j<keyarray.size();j++){
				linePaint.setColor(polyLines.get(keyarray.get(j)).color );
				linePaint.setAlpha(polyLines.get(keyarray.get(j)).alpha);
				linePaint.setStrokeWidth((float)polyLines.get(keyarray.get(j)).width);
				linePaint.setPathEffect(polyLines.get(keyarray.get(j)).dashEffect);
				
				borderPaint.setColor(polyLines.get(keyarray.get(j)).borderColor );
				borderPaint.setAlpha(polyLines.get(keyarray.get(j)).borderAlpha);
				borderPaint.setStrokeWidth(polyLines.get(keyarray.get(j)).borderWidth);
				borderPaint.setPathEffect(polyLines.get(keyarray.get(j)).borderDashEffect);
				
				// x and y are ints, so each vertex lands on a whole pixel.
				int x=0;
				int y=0;
				Path p = new Path();
				for(int i=0;i<polyLines.get(keyarray.get(j)).points.size();i++){
					x= mapView.lonToScreenX(polyLines.get(keyarray.get(j)).points.get(i).longitude);
					y= mapView.latToScreenY(polyLines.get(keyarray.get(j)).points.get(i).latitude);
					
					if(i==0){
						p.moveTo(x,y);
					}else{
						p.lineTo(x,y);
					}
				}
				// Border first, then the line over it on the same path; with the default widths of
				// 10 and 7, the border shows 1.5 pixels on each side.
				canvas.drawPath(p, borderPaint);
				canvas.drawPath(p, linePaint);
			}
		}
	}
}
