package com.skt.Tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TMapConversionTest
{
	@Test
	public void latLonAndTilePixelsConvertBothWays()
	{
		// zoom 0 is one tile: lon 0 / lat 0 sit in its middle, the date line on its edges
		assertEquals(0.5, MapUtils.lonToPixelX(0, 0.0), 1e-9);
		assertEquals(0.0, MapUtils.lonToPixelX(0, -180.0), 1e-9);
		assertEquals(0.5, MapUtils.latToPixelY(0, 0.0), 1e-9);
		// each level doubles the tile count; north is up (smaller y)
		assertEquals(2 * MapUtils.lonToPixelX(15, 126.985022), MapUtils.lonToPixelX(16, 126.985022), 1e-6);
		assertTrue(MapUtils.latToPixelY(15, 37.6) < MapUtils.latToPixelY(15, 37.5));
		// and back
		double x = MapUtils.lonToPixelX(15, 126.985022), y = MapUtils.latToPixelY(15, 37.566474);
		assertEquals(126.985022, MapUtils.pixelXToLon(15, x), 1e-9);
		assertEquals(37.566474, MapUtils.pixelYToLat(15, y), 1e-9);
		// a longitude out of range wraps round
		assertEquals(MapUtils.lonToPixelX(10, 10.0), MapUtils.lonToPixelX(10, 370.0), 1e-9);
	}

	@Test
	public void distancesAndClampingFollowTheEarth()
	{
		// Seoul city hall to Busan station is about 325 km
		double d = MapUtils.distanceBetween(37.566474, 126.985022, 35.115, 129.041);
		assertTrue(d > 315000 && d < 335000);
		assertEquals(0.0, MapUtils.distanceBetween(37.5, 127.0, 37.5, 127.0), 1e-9);
		// positions inside the Korean area stay put, far ones are pulled back onto the map
		assertEquals(127.0, MapUtils.clampLongitude(15, 127.0), 1e-12);
		assertEquals(37.5, MapUtils.clampLatitude(15, 37.5), 1e-12);
		assertTrue(MapUtils.clampLongitude(15, 10.0) > 90.0);
		// the meridian arc starts at 0 on the equator and grows northward
		TMapKatec katec = new TMapKatec();
		assertEquals(0.0, katec.meridianArc(0.0), 1e-9);
		assertTrue(katec.meridianArc(Math.toRadians(38)) > 4.0e6);
	}

	@Test
	public void tileCacheEvictsTheLeastRecentlyUsed()
	{
		LruCacheSave<String, String> cache = new LruCacheSave<String, String>(3 * 1024);
		cache.put("a", "1");
		cache.put("b", "2");
		cache.put("c", "3");
		cache.get("a");
		cache.put("d", "4");
		assertNull(cache.get("b"));
		assertEquals("1", cache.get("a"));
		assertEquals(3 * 1024, cache.size());
		cache.trimToSize(-1);
		assertEquals(0, cache.size());
		// tiles are named by level and index, and their URL comes from the origin's template
		TileSourceManager.setBaseUrl("http://127.0.0.1:18090");
		ITileOrigin origin = TileSourceManager.createTileOrigin();
		assertEquals("http://127.0.0.1:18090/tms/1.0.0/hd_tile/15/27940/12700.png", origin.getUrlLoadData(27940, 12700, 15));
	}
}
