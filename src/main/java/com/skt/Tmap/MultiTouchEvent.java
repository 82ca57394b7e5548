/*
 * Turns two-finger MotionEvents into pinch-zoom callbacks on a listener. The constructor looks up
 * the multi-pointer methods by reflection; if that fails, every event is declined. A second
 * pointer going down starts a zoom and fixes the reference distance between pointers 0 and 1.
 * Moves report scale against that reference, and a pointer going up or the count falling below two
 * ends the zoom. zooming and initialDistance carry state between calls.
 */
package com.skt.Tmap;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.lang.reflect.Method;

public class MultiTouchEvent {
    private final MultiTouchListener listener;
    private boolean supported = false;
    boolean zooming = false;

    private Method getPointerCountMethod;
    private Method getXMethod;
    private Method getYMethod;

    /**
     * Reference distance in pixels; 100 until the first ACTION_POINTER_DOWN replaces it.
     */
    private float initialDistance = 100.0f;
    private float currentScale = 1.0f;

    /**
     * A callback interface to be called when a multi-touch event occurs.
     */
    public interface MultiTouchListener {
        void onStartZoom(float startDistace, PointF centerPx);
        void onZoom(float zoomDistance, float scale);
        void onEndZoom(float endDistance, float scale);
    }

    public MultiTouchEvent(MultiTouchListener listener) {
    	
    	new PointF();
        this.listener = listener;

        // Use reflection to access multi-touch functions.
        try {
            getPointerCountMethod = MotionEvent.class.getMethod("getPointerCount");
            MotionEvent.class.getMethod("getPointerId", int.class);
            getXMethod = MotionEvent.class.getMethod("getX", int.class);
            getYMethod = MotionEvent.class.getMethod("getY", int.class);
            supported = true;
        }
        catch (RuntimeException rte) {
            // Only catch specific exceptions
            throw rte;
        }
        catch (Exception ex) {
            // Reached when a method is missing; runtime exceptions still propagate from the
            // constructor.
            supported = false;
        }
    }

    /**
     * Handles a touch event for pinch zooming.
     * @param event The motion event.
     * @return True if the event was processed, false otherwise.
     */
    public final boolean onTouchEvent(MotionEvent event) {

        if (!supported) {
            return false;
        }

        // ACTION_MASK strips the pointer index, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        try {
            int pointer = (Integer)getPointerCountMethod.invoke(event);

            // Only respond to multi-touch events
            if (pointer < 2)
            {
            	
            	// Ends a zoom whose second pointer vanished without a POINTER_UP seen here,
            	// rebuilding the distance from the previous event's scale.
            	if(zooming == true) {
            		listener.onEndZoom(initialDistance * currentScale, currentScale);
            		zooming = false;
            	}
            	
                return false;
            }
            float x0 = (Float)getXMethod.invoke(event, 0);
            float x1 = (Float)getXMethod.invoke(event, 1);
            float y0 = (Float)getYMethod.invoke(event, 0);
            float y1 = (Float)getYMethod.invoke(event, 1);
            float distance = (float)Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0));
            // Uses the old reference: with a 200 px reference and 300 px now, a move reports 1.5;
            // a start event replaces the reference only afterwards.
            currentScale = distance / initialDistance;
            
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
            	PointF center = new PointF((x0+x1)/2, (y0+y1)/2);
            	listener.onStartZoom(distance, center);
            	
                initialDistance = distance;
                zooming = true;
                return true;
            }
            else if (action == MotionEvent.ACTION_POINTER_UP) {
            	if(zooming == true) {
            		listener.onEndZoom(distance, currentScale);
            		zooming = false;
            	}
                return true;
            }
            else if (zooming && action == MotionEvent.ACTION_MOVE) {
                listener.onZoom(distance, currentScale);
                return true;
            }
        }
        catch (RuntimeException rte) {
            // Only catch specific exceptions
            throw rte;
        }
        catch (Exception ignore) {
            // Ignore
        }
        return false;
    }
}
