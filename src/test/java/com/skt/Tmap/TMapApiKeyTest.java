package com.skt.Tmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import tmapapi.TmapApiServer;

@RunWith(RobolectricTestRunner.class)
public class TMapApiKeyTest
{
	private TmapApiServer server;

	@Before
	public void setUp() throws Exception
	{
		server = new TmapApiServer(TmapApiServer.DEFAULT_PORT).start();
	}

	@After
	public void tearDown()
	{
		server.stop();
	}

	@Test
	public void anUnregisteredKeyIsRefusedAndTheMapStaysUnauthorized() throws Exception
	{
		TMapView view = new TMapView(RuntimeEnvironment.getApplication());
		final CountDownLatch done = new CountDownLatch(1);
		final String[] failure = { null };
		view.setOnApiKeyListener(new TMapView.OnApiKeyListenerCallback() {
			@Override public void SKTMapApikeySucceed() { done.countDown(); }
			@Override public void SKTMapApikeyFailed(String message) { failure[0] = message; done.countDown(); }
		});
		view.setSKTMapApiKey("some-key");
		assertTrue(done.await(20, TimeUnit.SECONDS));
		assertEquals("appKey some-key is not registered", failure[0]);
		assertFalse(MapUtils.authenticated);
		assertEquals(1, server.refused.get());

		// traffic is only asked for with an authorized key: the callback gets null at once
		final Object[] traffic = { "unset" };
		new TMapData().findTrafficData(37.5, 126.9, 37.6, 127.1, 15, new TMapData.findTrafficDataCallBack() {
			@Override public void onTrafficDataCallBack(java.util.ArrayList<TMapPolyLine> lines) { traffic[0] = lines; }
		});
		assertEquals(null, traffic[0]);
		ShadowLooper.idleMainLooper();
	}
}
