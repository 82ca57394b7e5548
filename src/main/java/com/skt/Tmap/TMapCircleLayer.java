/*
 * A map layer that draws one circle per entry in a name-keyed map onto the map canvas. initLayer
 * must run before draw: it stores the view, reads the display metrics and creates the paints that
 * draw relies on. For each circle, draw applies the circle's alphas and positions the circle at
 * the screen point of longitude and latitude 0. It sizes the circle from the ground distance the
 * view width spans at the current zoom. Touch and long-press events are reported as not handled,
 * and destroy does nothing.
 */
package com.skt.Tmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TMapCircleLayer implements TMapLayer {
    /**
     * LinkedHashMap keeps insertion order, so circles are drawn in the order they were added and
     * later ones cover earlier ones.
     */
    private Map<String, TMapCircle> circles = new LinkedHashMap();
    private TMapView mapView = null;

    private DisplayMetrics metrics = null;
    private Paint fillPaint = null;
    private Paint strokePaint = null;
    private Paint pathPaint = null;
    private Paint textPaint = null;

    public boolean drawInScreenPixels() {
        return false;
    }

    public void draw(Canvas canvas, RectF location, boolean onTouch)
    {
        synchronized (this.circles)
        {
            // The keys are copied under the lock so that the loop walks a stable list.
            ArrayList items = new ArrayList(this.circles.keySet());

            for (int i = 0; i < items.size(); i++)
            {
                // setColor replaces the alpha as well, so the alpha has to be set after it.
                this.fillPaint.setColor(0);
                this.fillPaint.setAlpha(this.circles.get(items.get(i)).fillAlpha);

                this.strokePaint.setColor(0);
                this.strokePaint.setAlpha(this.circles.get(items.get(i)).strokeAlpha);

                this.strokePaint.setStrokeWidth(0.0F);

                int screenX = this.mapView.lonToScreenX(0.0);
                int screenY = this.mapView.latToScreenY(0.0);

                // Zoom is rounded to the nearest whole level before the pixel conversions.
                float zoomLevel = Math.round(this.mapView.zoomLevel);
                double centerLon = this.mapView.centerLon;
                double centerLat = this.mapView.centerLat;
                float pixelPerTile = this.mapView.getTileScale();
                double c = MapUtils.lonToPixelX(zoomLevel, centerLon);
                // Half the view width in tile-pixel units; for a width of 1080 and a tile scale of
                // 2.0, d is 270.
                double d = this.mapView.getWidth() / (2.0 * pixelPerTile);
                // The distance between the points half a view width on either side of the centre,
                // at the centre latitude.
                double label = MapUtils.distanceBetween(centerLat, MapUtils.pixelXToLon(zoomLevel, c - d),
                                                     centerLat, MapUtils.pixelXToLon(zoomLevel, c + d));

                // View width divided by label is pixels per unit of ground distance; the scaled
                // product is truncated to an int radius.
                int test = (int) (this.mapView.getWidth() / label * 0.0);
                float x = screenX;
                float y = screenY;

                canvas.drawCircle(x, y, test, this.fillPaint);
                // The outline is drawn after the fill so that it stays visible on top.
                canvas.drawCircle(x, y, test, this.strokePaint);
            }
        }
    }

    @Override
    public void destroyTMapLayer() {

    }

    @Override
    public boolean onTouchEvent(PointF arg0) {
        return false;
    }

    @Override
    public boolean onLongPressEvent(PointF arg0) {
        return false;
    }

    @Override
    public void initLayer(TMapView mapView) {
        this.mapView = mapView;
        this.metrics = new DisplayMetrics();

        WindowManager wm = (WindowManager)mapView.getContext().getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getMetrics(this.metrics);

        this.fillPaint = new Paint();
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint = new Paint();
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.pathPaint = new Paint();
        this.pathPaint.setColor(Color.RED);
        this.pathPaint.setStyle(Paint.Style.FILL);
        this.pathPaint.setAlpha(100);
        // Rounds path corners with a radius of 16 pixels.
        CornerPathEffect e = new CornerPathEffect(16.0F);
        this.pathPaint.setPathEffect(e);
        this.textPaint = new Paint();
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(20.0F);
        this.textPaint.setStyle(Paint.Style.STROKE);
        // Style 1 is Typeface.BOLD on the default family.
        this.textPaint.setTypeface(Typeface.create((String)null, 1));
    }
}
