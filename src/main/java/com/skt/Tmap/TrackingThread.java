/*
 * Keeps a map view centred on its current location. After each 1 s sleep, it re-centres only when
 * at least 2 whole seconds have passed since the last re-centre. It loops while running is false
 * and clears thread when it ends.
 */
package com.skt.Tmap;

import java.util.Date;

public class TrackingThread implements Runnable {
	
	private TMapView mapView = null;
	volatile Thread thread = null;
	volatile boolean running;
	private Date lastUpdate = new Date();
	
	public TrackingThread(TMapView mapview)
	{
		super();
		mapView = mapview;
	}

	@Override
	public void run() {
		thread = Thread.currentThread();
		try
		{
			while(!running)
			{
				Thread.sleep(1000L);
				Date now = new Date();
				long nowtime = now.getTime();
				long lastUpdateTime = lastUpdate.getTime();
				
				long distance = nowtime - lastUpdateTime;
				// Integer division truncates: 1.9 s elapsed gives 1, which is below delay, so that
				// pass is skipped.
				long distanceSeconds = distance / 1000;
				long delay = 2;
				if(distanceSeconds < delay)
					continue;
				
				mapView.setCenterPoint( new TMapPoint(mapView.locationLat, mapView.locationLon).longitude, new TMapPoint(mapView.locationLat, mapView.locationLon).latitude);
				
				lastUpdate = new Date();
			}
		}
		catch(Exception e)
		{
		}
		thread = null;
	}
}
