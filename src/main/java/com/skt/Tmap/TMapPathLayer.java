/*
 * Draws one route, pathLine, as a stroked line on the map canvas and pins start, end and pass
 * marker bitmaps onto it. The constructor keeps the Context that is later used to read the marker
 * PNGs from assets. initLayer must run before draw, because it sets mapView, creates the stroke
 * Paint and loads the three bitmaps. draw locks pathLine and builds a screen-space Path from its
 * points. It then places the markers according to rotateMarkers: either inside a canvas rotated
 * against the map rotation, or straight at their screen points.
 */
package com.skt.Tmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.InputStream;

/**
 * TMapLayer that draws a single path with start, end and pass markers.
 */
public class TMapPathLayer implements TMapLayer{
	public TMapPathLayer(Context context) {
		this.context = context;
	}
	
	/**
	 * Route data read by draw; draw holds this object's monitor for the whole frame, so changes
	 * made while holding the same lock never appear half-applied in a drawn frame.
	 */
	private TMapPolyLine pathLine= new TMapPolyLine();
	
	/**
	 * Marker images from loadBitmap; each may be null, and draw simply skips any marker whose
	 * bitmap is null.
	 */
	Bitmap startBitmap;
	Bitmap endBitmap;
	Bitmap passBitmap;

	private TMapView mapView;
	private DisplayMetrics displayMetrics;
	
	/**
	 * Picks the branch in draw: true draws markers under a counter-rotation of the map rotation,
	 * false draws them with no canvas transform.
	 */
	boolean rotateMarkers = true;
	private Context context=null;
	private Paint paint;
	@Override
	public void initLayer(TMapView mapView) {
		this.mapView = mapView;
		displayMetrics = new DisplayMetrics();
		WindowManager wmg = (WindowManager)(mapView.getContext().getSystemService(Context.WINDOW_SERVICE));
		// Only the density from these metrics is used, to scale the marker bitmaps.
		wmg.getDefaultDisplay().getMetrics(displayMetrics);
		float displayDensity=displayMetrics.density;
		
		paint= new Paint();
		paint.setStyle(Paint.Style.STROKE);
		
		
		startBitmap = loadBitmap("start", displayDensity);
		endBitmap = loadBitmap("end", displayDensity);
		passBitmap = loadBitmap("pass", displayDensity);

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
	
	// loads "<iconName>.png" from the assets, scaled by the display density; null on failure
	private Bitmap loadBitmap(String iconName, float displayDensity) {
		
		    AssetManager aMan = context.getResources().getAssets();
		    Bitmap bmp = null;
		    InputStream iStr = null;
		    try {
		        iStr = aMan.open(iconName + ".png", AssetManager.ACCESS_BUFFER);
		        bmp = BitmapFactory.decodeStream(iStr);
		        // Scales the decoded image by density, truncating to int: a 25x40 PNG at density
		        // 1.5 becomes 37x60. If decoding returns null, getWidth throws, the catch absorbs
		        // it, and bmp stays null.
		        bmp = Bitmap.createScaledBitmap(bmp, (int)(bmp.getWidth()*displayDensity), 
		        		(int)(bmp.getHeight()*displayDensity), true);
		    
		    } catch(Exception e) {
		    } finally {
		        // The stream is closed whether or not decoding succeeded; a failure while closing
		        // is ignored.
		        if (iStr != null) {
		            try { iStr.close(); } catch(Exception e) { }
		        }
		    }
		
		return bmp;
	}
	@Override  
	public void draw(Canvas canvas, RectF mapBounds, boolean screenshotMode) {		
		synchronized(pathLine){
			// Paint settings are copied from pathLine on every frame, so style changes on the
			// polyline appear on the next draw; setAlpha after setColor overrides the color's own
			// alpha.
			paint.setColor(pathLine.color );
			paint.setAlpha(pathLine.alpha);
			paint.setStrokeWidth((float)pathLine.width);
			paint.setPathEffect(pathLine.dashEffect);
		
			float x=0.f;
			float y=0.f;
			Path p = new Path();
			// Points are projected in order; the first starts the subpath with moveTo and the rest
			// join it with lineTo, so one point yields no visible segment and an empty list yields
			// an empty Path.
			for(int i=0;i<pathLine.points.size();i++){
				x = mapView.lonToScreenX(pathLine.points.get(i).longitude);
				y = mapView.latToScreenY(pathLine.points.get(i).latitude);
				if(i==0){
					p.moveTo(x,y);
				}else{
					p.lineTo(x,y);
				}
			}
			canvas.drawPath(p, paint);
			
			// Markers need at least one route point, since start and end read indices 0 and
			// size-1; pass markers are skipped as well when the route is empty.
			if (pathLine.points.size() > 0) {
				if (this.rotateMarkers) {
					if (this.passBitmap != null) {
						int tmp = pathLine.passPoints.size();
						for(int i=0; i < tmp ; i ++){
							// pass marker screen position
							float x2 = mapView.latLonToScreenX(pathLine.passPoints.get(i).latitude, pathLine.passPoints.get(i).longitude);
							float y2 = mapView.latLonToScreenY(pathLine.passPoints.get(i).latitude, pathLine.passPoints.get(i).longitude);
							
							// save state before rotate
							canvas.save();

							// rotate around the map's rotation pivot
							canvas.rotate(-mapView.getRotateData(), mapView.zoomAnchored? mapView.anchorPixelX : mapView.getWidth()/2, mapView.getCenterScreenY());
							// Anchors the marker at its bottom center: a 48x64 bitmap for a point
							// at (100, 200) gets its top-left at (76, 136), so its tip sits on the
							// point.
							canvas.translate(x2 - passBitmap.getWidth()/2, y2 - passBitmap.getHeight());
							canvas.drawBitmap(passBitmap, 0, 0, null);

							// restore to state before rotate
							canvas.restore();
						}
					}
					
					// Start uses the first route point and end the last, with the same
					// bottom-center anchor; pass markers are drawn first, so start and end cover
					// any pass marker they overlap.
					if (this.startBitmap != null) {
						// start marker screen position
						float x2 = mapView.latLonToScreenX(pathLine.points.get(0).latitude, pathLine.points.get(0).longitude);
						float y2 = mapView.latLonToScreenY(pathLine.points.get(0).latitude, pathLine.points.get(0).longitude);
						
						// save state before rotate
						canvas.save();

						// rotate around the map's rotation pivot
						canvas.rotate(-mapView.getRotateData(), mapView.zoomAnchored? mapView.anchorPixelX : mapView.getWidth()/2, mapView.getCenterScreenY());
						canvas.translate(x2 - startBitmap.getWidth()/2, y2 - startBitmap.getHeight());
						canvas.drawBitmap(startBitmap, 0, 0, null);

						// restore to state before rotate
						canvas.restore();
					}

					
					if (this.endBitmap != null) {
						// end marker screen position
						float x2 = mapView.latLonToScreenX(pathLine.points.get(pathLine.points.size()-1).latitude, pathLine.points.get(pathLine.points.size()-1).longitude);
						float y2 = mapView.latLonToScreenY(pathLine.points.get(pathLine.points.size()-1).latitude, pathLine.points.get(pathLine.points.size()-1).longitude);
						
						// save state before rotate
						canvas.save();
						
						// rotate around the map's rotation pivot
						canvas.rotate(-mapView.getRotateData(), mapView.zoomAnchored? mapView.anchorPixelX : mapView.getWidth()/2, mapView.getCenterScreenY());
						canvas.translate(x2 - endBitmap.getWidth()/2, y2 - endBitmap.getHeight());
						canvas.drawBitmap(endBitmap, 0, 0, null);

						// restore to state before rotate
						canvas.restore();
					}	
				}
				else { // don't rotate markers
					// Without rotation the same bottom-center anchor goes straight to drawBitmap,
					// and no save or restore is needed because the canvas matrix is untouched.
					if (this.passBitmap != null) {
						int tmp = pathLine.passPoints.size();
						for(int i=0; i < tmp ; i ++){
							float x2 = mapView.latLonToScreenX(pathLine.passPoints.get(i).latitude, pathLine.passPoints.get(i).longitude);
							float y2 = mapView.latLonToScreenY(pathLine.passPoints.get(i).latitude, pathLine.passPoints.get(i).longitude);
							canvas.drawBitmap(passBitmap, x2 - passBitmap.getWidth()/2, y2 - passBitmap.getHeight(), null);
						}
					}

					if (this.startBitmap != null) {
						// Start and end positions here come from lonToScreenX and latToScreenY,
						// while the pass markers above use the combined latLonToScreenX and
						// latLonToScreenY calls.
						float x2 = mapView.lonToScreenX(pathLine.points.get(0).longitude);
						float y2 = mapView.latToScreenY(pathLine.points.get(0).latitude);

						canvas.drawBitmap(startBitmap, x2 - startBitmap.getWidth()/2, y2 - startBitmap.getHeight(), null);
					}
					
					if (this.endBitmap != null) {
						float x2 = mapView.lonToScreenX(pathLine.points.get(pathLine.points.size()-1).longitude);
						float y2 = mapView.latToScreenY(pathLine.points.get(pathLine.points.size()-1).latitude);
						canvas.drawBitmap(endBitmap, x2 - endBitmap.getWidth()/2, y2 - endBitmap.getHeight(), null);
					}
				}
			}
		}
	}
}
