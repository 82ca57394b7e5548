package com.skt.Tmap;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Stands in for the SDK's tile renderer (tile boards, tile caches and their drawing are a map
 * renderer's work and are not rebuilt): it keeps what TMapView hands it and paints only the
 * background. Member names are the ones TMapView uses.
 */
public class TMapRenderer {
	/** True when a frame was saved on the canvas before the tiles; the stand-in never saves. */
	static boolean access$400 = false;
	static int bufferStep = 1;

	/** Center latitude, center longitude and zoom of the last frame. */
	double GLSurfaceView;
	double access$800;
	int setEGLConfigChooser;
	/** Draw tiles directly instead of from a board. */
	boolean access$200 = false;
	/** Current board, the board of the next finer and of the next coarser level. */
	MapTileBoardInfo access$600;
	MapTileBoardInfo access$500;
	MapTileBoardInfo onResume;
	MakeTileBoardThread checkRenderThreadState;
	MakeTileCacheThread onDetachedFromWindow;
	/** True while the default background is used; setTMapBackgroundColor clears it. */
	boolean access$300 = true;
	Paint onPause = new Paint();
	ITileOrigin getDebugFlags;
	TMapView access$802;
	/** View width and height. */
	int requestRender;
	int getRenderMode;
	MapTileDownloader downloader;
	ResourceManager resources;

	public TMapRenderer(TMapView view, MapTileDownloader downloader, ResourceManager resources) {
		this.access$802 = view;
		this.downloader = downloader;
		this.resources = resources;
	}

	static void GLSurfaceView(int step) {
		bufferStep = step;
	}

	/** Whether the board bounds cover the view bounds (both in longitude / latitude). */
	static boolean _access$300(RectF board, RectF view) {
		if (board == null || view == null) {
			return false;
		}
		return Math.min(board.left, board.right) <= Math.min(view.left, view.right)
				&& Math.max(board.left, board.right) >= Math.max(view.left, view.right)
				&& Math.min(board.top, board.bottom) <= Math.min(view.top, view.bottom)
				&& Math.max(board.top, board.bottom) >= Math.max(view.top, view.bottom);
	}

	/** A kept board that covers the view, or null. */
	MapTileBoardInfo _access$200(RectF view) {
		MapTileBoardInfo[] boards = { access$600, access$500, onResume };
		for (MapTileBoardInfo board : boards) {
			if (board != null && _access$300(board.access$500, view)) {
				return board;
			}
		}
		return null;
	}

	/** Draws a frame without a board. */
	void _access$500_2(Canvas canvas, DrawParams params) {
		drawBackground(canvas);
	}

	/** Draws a frame from a board. */
	void _access$400(Canvas canvas, DrawParams params, MapTileBoardInfo board) {
		drawBackground(canvas);
	}

	private void drawBackground(Canvas canvas) {
		if (canvas != null && !access$300) {
			canvas.drawColor(onPause.getColor());
		}
	}

	/** One visible tile. */
	public static class Tile {
	}

	/** What a frame is drawn with. */
	public static class DrawParams {
		double GLSurfaceView;
		double access$800;
		int access$600;
		int onPause;
		float checkRenderThreadState;
		boolean access$500;
		float access$400;
		float access$200;
		float access$300;
		float access$700;
		boolean access$802;
	}

	/** A board of tiles: its bounds in longitude / latitude and its zoom level. */
	public static class MapTileBoardInfo {
		RectF access$500 = new RectF();
		int checkRenderThreadState;
	}

	/** Builds a board around a center; the stand-in's board covers the whole map at that zoom. */
	class MakeTileBoardThread implements Runnable {
		volatile boolean access$200 = false;
		volatile Thread access$300 = null;
		private final MapTileBoardInfo info;
		private final int zoom;

		MakeTileBoardThread(TMapRenderer renderer, MapTileBoardInfo info, double lat, double lon, int zoom) {
			this.info = info;
			this.zoom = zoom;
		}

		public void run() {
			access$300 = Thread.currentThread();
			if (!access$200) {
				info.access$500.set(-180.0f, -90.0f, 180.0f, 90.0f);
				info.checkRenderThreadState = zoom;
				access$600 = info;
			}
			access$300 = null;
		}
	}

	/** Builds the tile cache for a center; the stand-in keeps a whole-map board for it. */
	class MakeTileCacheThread implements Runnable {
		volatile Thread access$300 = null;
		volatile boolean access$400 = false;
		private final int zoom;

		MakeTileCacheThread(double lat, double lon, int zoom) {
			this.zoom = zoom;
		}

		public void run() {
			access$300 = Thread.currentThread();
			if (!access$400) {
				MapTileBoardInfo info = new MapTileBoardInfo();
				info.access$500.set(-180.0f, -90.0f, 180.0f, 90.0f);
				info.checkRenderThreadState = zoom;
				access$600 = info;
			}
			access$300 = null;
		}
	}
}
