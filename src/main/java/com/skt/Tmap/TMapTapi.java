package com.skt.Tmap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a destination to the installed navigation app, which does the route guidance.
 */
public class TMapTapi {
	private Context context;

	public TMapTapi(Context context) {
		this.context = context;
	}

	/**
	 * Starts route guidance to the named goal; coordinates are longitude then latitude. Returns
	 * false when no app takes the request.
	 */
	public boolean _access$300(String goalName, float goalLon, float goalLat) {
		Uri uri = new Uri.Builder().scheme("tmap").authority("route")
				.appendQueryParameter("goalname", goalName)
				.appendQueryParameter("goalx", String.valueOf(goalLon))
				.appendQueryParameter("goaly", String.valueOf(goalLat)).build();
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
