package com.skt.Tmap;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Stands in for the SDK's GL surface renderer (GL rendering is the device's work): the map is
 * drawn in TMapView.onDraw, so the GL frames stay empty.
 */
public class TMapGLRenderer implements GLSurfaceView.Renderer {
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	public void onDrawFrame(GL10 gl) {
	}
}
