/*
 * Keeps SDK-wide state in static fields and supplies coordinate helpers. init reads
 * properties/config.properties once, passes on the tile and REST base URLs, and picks an
 * authentication mode from sdkType. checkCachedAuthentication and saveAppKey share the "APP_KEY"
 * preferences, which hold the key, the day it was saved and a per-day count. Both dereference
 * appContext, so init must run first. The other methods convert between degrees and Web Mercator
 * coordinates, in which the world spans mapSize(zoom) = 2^zoom units, and measure great-circle
 * distance.
 */
package com.skt.Tmap;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Properties;

public class MapUtils {
	/**
	 * Copied from the authentication singleton when it reports success; saveAppKey persists
	 * whatever value it holds at that moment.
	 */
	public static String appKey;
	public static int defaultSize = 400;
	public static boolean isOpSdk = false;
	public static boolean isPickat = false;

	/**
	 * Set when sdkType is neither named value, when the singleton already reports success, on a
	 * same-day cache with a count above 20, or by saveAppKey.
	 */
	protected static boolean authenticated = false;

	private static Context appContext;
	private static SharedPreferences prefs;
	private static boolean initialized = false;

	public static void init(Context context) {
		appContext = context;

		if (!initialized) {
			initialized = true;

			// load configuration
			Properties properties = loadProperties(context);
			String tileUrl = properties.getProperty("tileUrl");
			String restUrl = properties.getProperty("restUrl");
			String sdkType = properties.getProperty("sdkType");
			properties.getProperty("version");

			TileSourceManager.setBaseUrl(tileUrl);
			TMapData.setBaseUrl(restUrl);

			prefs = context.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);

			// Matching ignores case; any other value, including a missing key read as null,
			// authenticates at once.
			if ("OP".equalsIgnoreCase(sdkType)) {
				isOpSdk = true;
			} else if ("Pickat".equalsIgnoreCase(sdkType)) {
				isPickat = true;
			} else {
				authenticated = true;
			}

			try {
				// For the two named types, reuses a success already held by the singleton;
				// exceptions are swallowed so init still returns.
				if (!authenticated && TmapAuthentication.getInstance(context.getApplicationContext()).authenticated) {
					authenticated = true;
					appKey = TmapAuthentication.getInstance(context.getApplicationContext()).appKey;
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Returns true when earlier authentication can be reused: the singleton already reports
	 * success, whose key goes into appKey, or today's stored record has a count above 20, whose
	 * key is pushed into the singleton.
	 */
	public static boolean checkCachedAuthentication() {
		boolean hasCache = false;
		try {
			if (TmapAuthentication.getInstance(appContext.getApplicationContext()).authenticated) {
					hasCache = authenticated = true;
					appKey = TmapAuthentication.getInstance(appContext.getApplicationContext()).appKey;
					return hasCache;
			}

			if (prefs == null) {
				prefs = appContext.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);
			}

			String keyString = prefs.getString("appKey", "");
			String dateString = prefs.getString("appKeyDate", "");
			String countString = prefs.getString("appKeyCount", "");

			// Day stamp in yyyyMMdd with the default time zone, so a record from any earlier day
			// fails the check below.
			String dateStringNow = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());

			// the cache is only valid on the day it was stored
			if (!dateString.equals(dateStringNow)) {
				return hasCache;
			}

			int dailyCount = 0;

			// An empty count stays 0; non-numeric text throws, and the outer catch returns false.
			if (countString != null && countString.length() > 0) {
				dailyCount = Integer.parseInt(countString);
			}

			// has cache
			if (dailyCount > 20) {
				try {
					hasCache = authenticated = true;
					TmapAuthentication.getInstance(appContext.getApplicationContext()).authenticated = true;
					TmapAuthentication.getInstance(appContext.getApplicationContext()).appKey = keyString;
				} catch (Exception e) {
				}
			}

		} catch (Exception e) {
		}

		return hasCache;
	}

	/**
	 * Marks the singleton authenticated with appKey, then stores the key, today's stamp and a
	 * count: with today's stamp already stored, a stored "3" becomes "4"; with any other stamp the
	 * count restarts at "1".
	 */
	public static void saveAppKey() {
		try {
			TmapAuthentication.getInstance(appContext.getApplicationContext()).authenticated = true;
			TmapAuthentication.getInstance(appContext.getApplicationContext()).appKey = appKey;

			// store the key with its daily usage count
			if (prefs == null) {
				prefs = appContext.getSharedPreferences("APP_KEY", Context.MODE_PRIVATE);
			}

			String dateString = prefs.getString("appKeyDate", "");
			String countString = prefs.getString("appKeyCount", "");

			String dateStringNow = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());

			SharedPreferences.Editor editor = prefs.edit();
			// date is same
			if (dateString.equals(dateStringNow)) {
				int dailyCount = 0;

				if (countString != null && countString.length() > 0) {
					dailyCount = Integer.parseInt(countString) + 1;
				}

				editor.putString("appKey", MapUtils.appKey);
				editor.putString("appKeyDate", dateStringNow);
				editor.putString("appKeyCount", String.valueOf(dailyCount));
			} else {
				editor.putString("appKey", MapUtils.appKey);
				editor.putString("appKeyDate", dateStringNow);
				editor.putString("appKeyCount", "1");
			}
			editor.commit();

			authenticated = true;
		} catch (Exception e) {
			authenticated = true;
		}
	}

	/**
	 * Returns null when the asset is missing or unreadable; the stream is closed on both paths.
	 */
	private static Properties loadProperties(Context context) {
		Properties properties = null;
		InputStream inputStream = null;
		try {
			inputStream = context.getAssets().open("properties/config.properties");
			properties = new Properties();
			properties.load(inputStream);
		} catch (IOException e) {
			return null;
		} finally {
			if (inputStream != null)
				try {
					inputStream.close();
				} catch (IOException e) {
				}
		}
		return properties;
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// Ignore
			}
		}
	}

	/**
	 * Haversine formula on a 6371 km sphere, in metres: one degree of latitude along a meridian
	 * gives c ≈ 0.017453 and about 111195 m.
	 */
	public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
		double earthRadius = 6371; // in kilometers
		double dLat = Math.toRadians(lat2 - lat1);
		double dLng = Math.toRadians(lng2 - lng1);
		double sindLat = Math.sin(dLat / 2);
		double sindLng = Math.sin(dLng / 2);
		double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2) * Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2));
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		return (earthRadius * c * 1000);
	}

	/**
	 * Outside the bypass, longitude is bounded to units 3n+1 and 4n−1 of a 2^zoom-unit row, where
	 * n = 2^(zoom−2). At zoom 4 that is 112.5 to 157.5, the bypass range itself, and at zoom 5 it
	 * is 101.25 to 168.75. Values outside move 0.0001 inside the nearer edge.
	 */
	public static double clampLongitude(float zoom, double longitude) {
		if (zoom < 4 || longitude < 112.5 || longitude > 157.5) {
			int n = (int) Math.pow(2, zoom - 2);
			double westLon = (double) (3 * n + 1) / (double) mapSize(zoom) * 360d - 180d;
			double eastLon = (double) (3 * n + n - 1) / (double) mapSize(zoom) * 360d - 180d;
			if (longitude < westLon || longitude > eastLon) {
				if (longitude < westLon)
					longitude = westLon + 0.0001;
				else
					longitude = eastLon - 0.0001;
			}
		}

		return longitude;
	}

	/**
	 * Bounds come from rows h+1 and h+n−1, with h = 2^(zoom−1) the equator row; Math.abs makes
	 * both positive, so northLat is the smaller. At zoom 4 they are about 21.94 and 55.78.
	 */
	public static double clampLatitude(float zoom, double latitude) {
		if (zoom < 4 || latitude < 21.943045 || latitude > 55.776573) {
			int n = (int) Math.pow(2, zoom - 2);
			int h = (int) Math.pow(2, zoom - 1);
			double northLat = Math.abs(pixelYToLatSigned(zoom, h + 1));
			double southLat = Math.abs(pixelYToLatSigned(zoom, h + n - 1));
			if (latitude < northLat || latitude > southLat) {
				if (latitude < northLat)
					latitude = northLat + 0.0001;
				else
					latitude = southLat - 0.0001;
			}
		}

		return latitude;
	}

	/**
	 * Wraps by 360 into [−180, 180], so 190 becomes −170, then maps −180 to 0 and 180 to mapSize.
	 */
	public static double lonToPixelX(float zoom, double longitude) {
		while (longitude < -180 || longitude > 180) {
			if (longitude < 0)
				longitude += 360d;
			else
				longitude -= 360d;
		}
		return (longitude + 180d) / 360d * mapSize(zoom);
	}

	public static double latToPixelY(float zoom, double latitude) {
		while (latitude < -90 || latitude > 90) {
			if (latitude < 0)
				latitude += 180d;
			else
				latitude -= 180d;
		}
		// Mercator projection of the latitude
		double mercatorY = Math.log(Math.tan(Math.toRadians(latitude)) + 1 / Math.cos(Math.toRadians(latitude)));

		// Near the poles the formula can give infinity or NaN; ±89.9 degrees, taking the
		// latitude's sign, is used instead.
		if (Double.isInfinite(mercatorY) || Double.isNaN(mercatorY)) {
			double lon = latitude < 0 ? -89.9 : 89.9;
			mercatorY = Math.log(Math.tan(Math.toRadians(lon)) + 1 / Math.cos(Math.toRadians(lon)));
		}

		return (1 - mercatorY / Math.PI) / 2d * mapSize(zoom);
	}

	public static double pixelXToLon(float zoom, double pixelX) {
		return ((pixelX / mapSize(zoom)) * 360) - 180;
	}

	public static double pixelYToLon(float zoom, double pixelY) {
		return ((pixelY / mapSize(zoom)) * 360) - 180;
	}

	/**
	 * Uses an exact shift when zoom is non-negative with a fractional part under 0.05, so 3.04
	 * gives 8 while 3.1 gives about 8.57.
	 */
	private static double mapSize(float zoom) {
		return (zoom >= 0 && (zoom - Math.floor(zoom)) < 0.05f) ? (1 << (int) zoom) : Math.pow(2, zoom);
	}

	private static double pixelYToLatSigned(float zoom, double pixelY) {
		double mercatorY = (1 - 2 * pixelY / mapSize(zoom)) * Math.PI;
		return Math.atan(Math.sinh(mercatorY * (pixelY < 0 ? -1 : 1))) * 180d / Math.PI;
	}

	public static double pixelYToLat(float zoom, double pixelY) {
		double mercatorY = (1 - 2 * pixelY / mapSize(zoom)) * Math.PI;
		return Math.atan(Math.sinh(mercatorY)) * 180d / Math.PI;
	}

	public static void reserved() {
	}
}
