/*
 * Draws a location marker for the map view at the view's current centre coordinates. initLayer
 * must precede draw: it stores the view, builds the paints and reads display metrics. draw paints
 * an optional 90-degree gradient beam that turns with the map rotation. When visible, it then
 * paints a circle or a bitmap icon, plus a 60-degree wedge toward heading if one is set. Both
 * touch handlers decline every event.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * An implementation of {@link TMapLayer} base class to visualize current location information.
 * It shows
 * 	(1) A dot to indicate the current location
 *  (2) A beam to indicate the current sensing direction of the device.
 */


public class PointLocationLayer implements TMapLayer {

	private Paint fillPaint = null, strokePaint = null,  beamPaint = null, beamStrokePaint = null;
	private DisplayMetrics metrics = null;
	private TMapView mapView = null;
	/**
	 * Degrees clockwise from screen up: the wedge starts at heading − 120, so heading 0 spans −120
	 * to −60, centred on −90, which is straight up in canvas angles.
	 */
	private Float heading = null;  
	Bitmap icon = null;
	/**
	 * visible gates the dot, the icon and the heading wedge; showBeam draws regardless of visible.
	 */
	public boolean visible = false, showBeam = false;  // initial default is false

	@Override
	public void initLayer(TMapView mapView) {

		this.mapView = mapView;

		fillPaint = new Paint();
		fillPaint.setColor(Color.parseColor("#5984FE"));
		fillPaint.setAntiAlias(true);

		strokePaint = new Paint();
		strokePaint.setColor(Color.parseColor("#2C3457"));
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(4.0f);
		strokePaint.setStyle(Paint.Style.STROKE);


		beamPaint = new Paint();
		beamPaint.setColor(Color.WHITE);
		beamPaint.setAlpha(120);
		beamPaint.setAntiAlias(true);
		beamPaint.setStyle(Paint.Style.FILL);

		beamStrokePaint = new Paint();
		beamStrokePaint.setColor(Color.BLUE);
		beamStrokePaint.setAlpha(100);
		beamStrokePaint.setStyle(Paint.Style.STROKE);
		beamStrokePaint.setStrokeWidth(2.0f);

		// density scales the dot, so its 9-unit radius is 27 px at density 3.
		metrics = new DisplayMetrics();
		((WindowManager)mapView.getContext().getSystemService(Context.WINDOW_SERVICE))
		.getDefaultDisplay().getMetrics(metrics);
	}
	
	private RectF getMarkerRect (int centerX, int centerY)
	{
		// A quarter of the shorter view side, using integer division: a 1080×1920 view gives r1 =
		// 270.
		int r1 = Math.min(mapView.getWidth()*3/12, mapView.getHeight()*3/12);
		return new RectF (centerX-r1, centerY-r1, centerX+r1, centerY+r1);
	}

	@Override
	public void draw(Canvas canvas, RectF bbox, boolean isMovingMap) {
		
		TMapPoint pivot = new TMapPoint(mapView.centerLat, mapView.centerLon);

		int pxLon = mapView.lonToScreenX(new TMapPoint(mapView.centerLat, mapView.centerLon).longitude);
		int pxLat = mapView.latToScreenY(new TMapPoint(mapView.centerLat, mapView.centerLon).latitude);


		if ( showBeam ) {
			// draw beam
			beamPaint.setShader(new RadialGradient(pxLon, pxLat, 90, Color.GREEN, Color.TRANSPARENT, Shader.TileMode.CLAMP));
						
			// Sweeps 90 degrees from −135, centred straight up and offset by the map rotation.
			// Beyond 90 px the CLAMP mode repeats the transparent edge colour, so the visible beam
			// stops short of the rect edge.
			canvas.drawArc(getMarkerRect (pxLon, pxLat) , -135.0f - mapView.getRotateData(), 90f, true, beamPaint);

			// beam stroke
			beamStrokePaint.setShader(new RadialGradient(pxLon, pxLat, 70, Color.BLUE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
			canvas.drawArc(getMarkerRect (pxLon, pxLat) , -135.0f - mapView.getRotateData(), 90f, true, beamStrokePaint);

		}

		if ( visible) {
			if ( icon == null ) // default symbol, circle at and beam if heading!=null
			{
				canvas.drawCircle(pxLon, pxLat, 9 * metrics.density, fillPaint);
				canvas.drawCircle(pxLon, pxLat, 9 * metrics.density, strokePaint);

			}
			else {
								
				// The icon is placed through latLonToScreenX/Y rather than the pxLon/pxLat used
				// for the circle.
				int iconX = mapView.latLonToScreenX(new TMapPoint(mapView.centerLat, mapView.centerLon).latitude, new TMapPoint(mapView.centerLat, mapView.centerLon).longitude);
				int iconY = mapView.latLonToScreenY(new TMapPoint(mapView.centerLat, mapView.centerLon).latitude, new TMapPoint(mapView.centerLat, mapView.centerLon).longitude);
				
				// for rotated icon support
				canvas.save();
				// save/restore keeps this rotation and the translate from affecting later drawing;
				// the translate centres the bitmap on (iconX, iconY).
				canvas.rotate(-mapView.getRotateData(), mapView.zoomAnchored ? mapView.anchorPixelX : (mapView.getWidth() / 2), mapView.getCenterScreenY());
				canvas.translate(iconX - icon.getWidth() / 2, iconY - icon.getHeight() / 2);
				canvas.drawBitmap(icon, 0, 0, null);
				canvas.restore();
			}

			// beamPaint still carries the gradient shader if showBeam set one earlier; otherwise
			// the wedge is plain white at alpha 120.
			if (heading != null) {

				// Draw the beam for the direction
				canvas.drawArc(getMarkerRect (pxLon, pxLat), heading - 30 - 90.0f, 60.0f, true, beamPaint);

			}
		}
	}


	@Override
	public boolean drawInScreenPixels() {
		return false;
	}

	@Override
	public boolean onLongPressEvent(PointF arg0) {
		return false;
	}

	@Override
	public boolean onTouchEvent(PointF arg0) {
		return false;
	}

	
	@Override
	public void destroyTMapLayer() {

	}

}
