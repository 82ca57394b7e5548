package com.skt.Tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TMapViewTest
{
	private TMapView view;

	@Before
	public void setUp()
	{
		view = new TMapView(RuntimeEnvironment.getApplication());
		view.layout(0, 0, 1000, 1600);
		view.setZoom(15);
		view.setTMapPoint(37.566474, 126.985022);
	}

	@Test
	public void screenPositionsFollowTheMapCenterAndZoom()
	{
		// the center is in the middle of the view, east is right, north is up
		assertEquals(500, view.latLonToScreenX(37.566474, 126.985022));
		assertEquals(800, view.latLonToScreenY(37.566474, 126.985022));
		assertTrue(view.latLonToScreenX(37.566474, 126.99) > 500);
		assertTrue(view.latLonToScreenY(37.58, 126.985022) < 800);
		// one tile (512 px at scale 1) spans 360 / 2^15 degrees of longitude
		int x = view.latLonToScreenX(37.566474, 126.985022 + 360.0 / 32768);
		assertEquals(500 + view.getTileScale(), x, 1.0);
		// the fitting zoom covers both points and is centered between them
		TMapInfo info = view.calculateMapInfo(new ArrayList<TMapPoint>(Arrays.asList(new TMapPoint(37.50, 127.00), new TMapPoint(37.60, 127.10))));
		assertEquals(37.55, info.point.latitude, 1e-9);
		assertEquals(127.05, info.point.longitude, 1e-9);
		assertTrue(info.level >= 3 && info.level < 15);
		// a finger dragged 100 px to the left takes the map exactly as far
		view.drag(600, 800, 500, 800, false);
		assertEquals(400, view.latLonToScreenX(37.566474, 126.985022));
		assertEquals(800, view.latLonToScreenY(37.566474, 126.985022));
	}

	@Test
	public void polyLinesAndMarkersAreKeptAndTappedMarkersOpen() throws Exception
	{
		TMapPolyLine line = new TMapPolyLine();
		line.points.add(new TMapPoint(37.5, 127.0));
		view.putPolyLine("run_0", line);
		assertSame(line, lines().get("run_0"));
		view.removePolyLine("run_0");
		assertNull(lines().get("run_0"));

		final String[] clicked = { null };
		TMapMarkerItem2 marker = new TMapMarkerItem2() {
			@Override
			public boolean onTouchEvent(TMapView mapView) {
				clicked[0] = id;
				return false;
			}
		};
		marker.id = "dept_0";
		marker.setIcon(Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888));
		marker.setPosition(new TMapPoint(37.566474, 126.985022));
		view.putMarkerItem("dept_0", marker);
		assertSame(marker, view.findMarkerItem2("dept_0"));

		// a tap far from the marker hits nothing, a tap on its icon reaches it
		view.onSingleTapUp(tap(100, 100));
		assertNull(clicked[0]);
		view.onSingleTapUp(tap(505, 790));
		assertEquals("dept_0", clicked[0]);
		// toggling opens and closes its callout
		assertFalse(marker.visible);
		view.toggleMarkerItem2("dept_0");
		assertTrue(marker.visible);
	}

	@Test
	public void trackingMovesTheCenterToTheReportedLocation() throws Exception
	{
		view.setLocationPoint(127.0, 37.5);
		view.setTrackingMode(true);
		long end = System.currentTimeMillis() + 8000;
		while (view.latLonToScreenX(37.5, 127.0) != 500 && System.currentTimeMillis() < end)
			Thread.sleep(100);
		view.setTrackingMode(false);
		assertEquals(500, view.latLonToScreenX(37.5, 127.0));
		assertEquals(800, view.latLonToScreenY(37.5, 127.0));
	}

	private java.util.Map<String, TMapPolyLine> lines() throws Exception
	{
		java.lang.reflect.Field f = TMapView.class.getDeclaredField("polyLineLayer");
		f.setAccessible(true);
		return ((TMapPolyLineLayer) f.get(view)).polyLines;
	}

	private static MotionEvent tap(float x, float y)
	{
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0);
	}
}
