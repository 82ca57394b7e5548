package com.skt.Tmap;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A layer drawn by TMapView in z order. initLayer is called once when the view adds the layer.
 */
public interface TMapLayer {
	public void initLayer(TMapView mapView);

	public void draw(Canvas canvas, RectF mapBounds, boolean animating);

	public boolean drawInScreenPixels();

	public boolean onTouchEvent(PointF point);

	public boolean onLongPressEvent(PointF point);

	public void destroyTMapLayer();
}
