/*
 * Lazily creates and returns one shared instance; the context argument is only touched on the
 * first call.
 */
package com.skt.Tmap;

import android.content.Context;

public class TmapAuthentication {
	String appKey="";
	boolean authenticated = false;
	private static TmapAuthentication instance = null;
	private TmapAuthentication() {
	}
	
	public static TmapAuthentication getInstance(Context context)
	{
		if(instance == null)
		{
			context.getApplicationContext();
			instance = new TmapAuthentication();
		}
		
		return instance;
	}
}
