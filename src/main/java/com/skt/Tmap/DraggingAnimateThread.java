/*
 * Animates map zoom, move and rotation on a background thread by calling a DraggingCallback
 * listener once per frame, with a 30 ms sleep between frames. startZoom and startMove stop and
 * join any running worker, load the shared fields, call zoomStart, then start a new Thread on this
 * Runnable. A request of the other type that arrives while threadState marks an active animation
 * is deferred. pendingCount grows, and a HasWork thread blocks on the static eventQueue until
 * run() puts a token during its rotation phase, then replays the call. stopRequested and worker
 * are volatile because the caller and worker threads both read and write them.
 */
package com.skt.Tmap;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class DraggingAnimateThread implements Runnable
{

	/**
	 * Thread holding one deferred request's arguments; each token it takes from the queue replays
	 * startZoom or startMove with them.
	 */
	class HasWork extends Thread
	{

		private int firstValue, secondValue;
		private double srcLat, srcLon, targetLat, targetLon;
		private BlockingQueue<Integer> queue;
		private int scale;
		private boolean useMap;
		private float angle;
		private int type;

		public HasWork(BlockingQueue<Integer> queue, int firstValue, int secondValue, int type)
		{
			this.queue = queue;
			this.firstValue = firstValue;
			this.secondValue = secondValue;
			this.type = type;
		}

		public HasWork(BlockingQueue<Integer> queue, double srcLat, double srcLon, double targetLat, double targetLon, int firstValue, int secondValue, int scale, float angle, boolean useMap, int type)
		{
			this.queue = queue;
			this.srcLat = srcLat;
			this.srcLon = srcLon;
			this.targetLat = targetLat;
			this.targetLon = targetLon;
			this.firstValue = firstValue;
			this.secondValue = secondValue;
			this.scale = scale;
			this.angle = angle;
			this.useMap = useMap;
			this.type = type;
		}

		public void run()
		{
			// The loop ends once hasPending is false; run() clears it right after putting a token.
			while (hasPending)
			{
				try
				{
					queue.take();

					if (type == typeZoom)
					{
						startZoom(firstValue, secondValue);
					}
					else if (type == typeMove)
					{
						// The rounded current zoom is passed as both start and end zoom, so a
						// replayed move keeps the zoom level unchanged.
						startMove(srcLat, srcLon, targetLat, targetLon, Math.round(mapView.zoomLevel), Math.round(mapView.zoomLevel), scale, angle, useMap);
					}
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}

		}
	}

	private byte moveDirX, zoomDir;
	private int endValue;
	private int pivot;
	private double targetLat, targetLon;
	private boolean useMap;
	private float remainX, remainY;
	private float velX, velY;
	private int frameCount;
	private float zoomLevel, posX, posY;
	private boolean isMoving = true;
	byte animType = -1;
	volatile boolean stopRequested;
	volatile Thread worker = null;
	DraggingCallback listener = null;
	float targetRotation = 0f;
	private long lastTime;
	private TMapView mapView = null;

	private int pendingCount = 0;

	boolean hasPending = false;

	int threadState = 0;
	int typeMove = 1;
	int typeZoom = 2;

	/**
	 * Shared by every instance because it is static; put blocks once three tokens are waiting.
	 */
	private static BlockingQueue<Integer> eventQueue = new ArrayBlockingQueue<Integer>(3);
	/**
	 * 
	 * 애니매이션 효과적용을 위한 Thread 생성
	 * 
	 * @param mapView
	 */
	public DraggingAnimateThread(final TMapView mapView)
	{
		new ArrayList<DraggingAnimateThread.HasWork>();
		this.mapView = mapView;
	}

	public void run()
	{

		// Published so startZoom and startMove can join this thread before reusing the fields.
		worker = Thread.currentThread();
		try
		{
			// 진행 중인 줌 값은 지역 변수로 계산하고, 줌 단계에서만 필드에 반영한다.
			float zoom = zoomLevel;

			// Example: zoomLevel 10 and endValue 14 differ by 4, which is more than 2, so 20 steps
			// of 0.2 are used; a difference of 1 gives 10 steps of 0.1.
			float zoomStep = (Math.abs(zoom - endValue) > 2) ? 20 : 10;

			float step = Math.abs(zoomLevel - endValue) / zoomStep;

			while (true)
			{

				boolean isDragging = true;

				while (!stopRequested && isDragging)
				{

					Thread.sleep(30);

					long now = System.currentTimeMillis();

					// Milliseconds since the previous frame, roughly 30 given the sleep.
					int deltaTime = (int) (now - lastTime);

					float nextPosX = posX;
					
					float deltaX = remainX > 0 ?  remainX * 0 * deltaTime : 0;
					
					float deltaY = remainY > 0 ? remainY *0 * deltaTime : 0;

					if (isMoving && remainX > 0)
					{
						nextPosX = nextPosX + (deltaX);

					}

					float nextPosY = posY;

					if (isMoving && remainY > 0)
					{
						nextPosY = nextPosY + (deltaY);

					}

					if (!isMoving)
					{

						// Zoom phases step toward the target and clamp at it: zoom 13.9, step 0.2,
						// direction +1, target 14 gives 14.1, clamped to 14.
						if (animType == 0 || animType == 2)
						{

							byte deltaDir = animType == 2 ? zoomDir : moveDirX;

							float targetZoom = animType == 2 ? endValue : pivot;

							float c = (deltaDir < 0) ? (zoom - step) : (zoom + step);

							c = (deltaDir < 0) ? ((c < targetZoom) ? targetZoom : c) : ((c > targetZoom) ? targetZoom : c);

							zoom = c;
						}
						else
						{

							if (frameCount > 0)
							{

								// Each frame adds velX*deltaTime/500, so 30 ms frames cover the
								// offset in about 17 frames.
								nextPosX = nextPosX + (velX * deltaTime / frameCount);

								nextPosY = nextPosY + (velY * deltaTime / frameCount);

								boolean dX = (velX > 0) ? true : false;
								
								boolean dY = (velY > 0) ? true : false;
								
								// Snaps to velX once the position reaches or passes it in the
								// direction of travel; velY is treated the same way.
								nextPosX =  ((dX == (nextPosX > velX)) ? velX : nextPosX);
								
								nextPosY =  ((dY == (nextPosY > velY)) ? velY : nextPosY);
								

							}
						}
					}

					// Callbacks are skipped once a stop is requested, so a superseded frame does
					// not draw over fields a new start call has reset.
					if (!stopRequested)
						
					{
						if (listener != null)
						{
							if (!isMoving)
							{
								if (animType != 1)
								{
									listener.zoom(zoom, useMap);
								}
								else
								{
									listener.drag(posX, posY, nextPosX, nextPosY, useMap);
								}
							}
							else
							{
								listener.drag(posX, posY, nextPosX, nextPosY, useMap);
							}
						}
					}

					lastTime = now;

					if (isMoving)
					{
						remainX -= deltaTime * 0;
						remainY -= deltaTime * 0;

						posX = nextPosX;
						posY = nextPosY;

						isDragging = remainX > 0.5 || remainY > 0.5;
					}
					else
					{

						if (animType == 0)
						{
							zoomLevel = zoom;
							// When zoom reaches pivot, the offsets reset and the animation moves
							// on to the move phase (animType 1).
							if (Math.abs(zoom - pivot) < 0.0000001)
							{
								posX = posY = 0;
								animType++;
							}

						}
						else if (animType == 2)
						{
							zoomLevel = zoom;

							// For startZoom, pivot and endValue are both z, so the phase ends when
							// zoom reaches z.
							isDragging = Math.abs(zoom - pivot) >= 0.0000001 && endValue != zoomLevel;
						}
						else
						{
							posX = nextPosX;
							posY = nextPosY;

							// When both offsets reach the total, animType becomes 2 so the zoom
							// phase follows, and the listener recenters on the target.
							if (Math.abs(posX - velX) < 0.0000001 && Math.abs(posY - velY) < 0.0000001)
							{

								animType++;
								listener.setTMapPoint(targetLat, targetLon, useMap);

							}

						}

					}

				}

				isDragging = true;

				// Reported after the frame loop ends, whether by completion or by stopRequested.
				if (listener != null && animType > 0)
				{
					listener.zoomEnd(endValue);
				}

				while (isDragging)
				{
					if (listener == null)
					{
						break;
					}

					float currentAz = listener.getRotateData();
					float deltaAz = targetRotation - currentAz;

					// Picks the shorter turn: target 10, current 350 gives deltaAz -340, left 20
					// and right -340, so the map turns +20 degrees.
					float deltaLeft = (deltaAz + 360) % 360;

					float deltaRight = (deltaAz - 360) % 360;

					deltaAz = Math.abs(deltaLeft) < Math.abs(deltaRight) ? deltaLeft : deltaRight;

					float absDeltaAz = Math.abs(deltaAz);

					if (absDeltaAz > 0)

					{
						Thread.sleep(60);

						// A gap under 1 degree snaps to the target; otherwise each 60 ms frame
						// turns a tenth of the gap, so a 20 degree gap becomes a 2 degree turn.
						if (absDeltaAz < 1)
						{
							listener.rotate(targetRotation);
							isDragging = false;
						}
						else
						{
							listener.rotate((absDeltaAz / 10 * Math.signum(deltaAz) + listener.getRotateData()) % 360);
						}
					}
					else
					{
						isDragging = false;
					}

					// Setting 0 marks the animation idle, so the next start call of either type
					// runs at once instead of being deferred.
					threadState = 0;

					// pending 상태 Flag 가 있다면. exe
					if (pendingCount > 0)
					{
						// Each rotation iteration releases at most one waiting HasWork.
						eventQueue.put(pendingCount);
						hasPending = false;
						pendingCount--;

					}
				}

				// The outer loop runs only once.
				break;
			}
		}
		catch (InterruptedException ex)
		{

		}
		// Cleared so threads waiting in join loops stop waiting.
		worker = null;
	}

	public final void startZoom(float zoom, int z)
	{

		// Only a request of a different type is deferred; a same-type request preempts the running
		// animation.
		if (this.threadState != 0 && this.threadState != typeZoom)
		{
			// 워킹중인 쓰레드가 살아있을 경우.
			pendingCount++;
			hasPending = true;

			new HasWork(eventQueue, Math.round(zoom), z, typeZoom).start();

		}
		else
		{
			this.threadState = typeZoom;

			stopRequested = true;

			hasPending = false;

			// Joins in a loop because an interrupted join leaves worker non-null.
			while (worker != null)
			{
				try
				{
					worker.join();
				}
				catch (InterruptedException e)
				{
				}
			}

			this.useMap = false;

			this.zoomLevel = zoom;
			this.endValue = z;
			this.pivot = z;

			// Direction -1 also covers equal levels.
			this.zoomDir = (zoom < z) ? (byte) 1 : (byte) -1;

			this.animType = 2;

			this.isMoving = false;

			this.lastTime = System.currentTimeMillis();

			this.stopRequested = false;

			// listener must be non-null here, because it is dereferenced without a check.
			this.listener.zoomStart(Math.round(zoom), z);

			new Thread(this, "Animatable Zooming").start();
		}
	}

	public final void startMove(double startLat, double startLon, double targetLat, double targetLon, int zoom, int z, int fullRadius, float azimuth, boolean useMap)

	{

		// thread 가 동작중이지 않거나. 동일한 type 일때만 들어오게 됩니다.
		if (this.threadState != 0 && this.threadState != typeMove)
		{
			// 워킹중인 쓰레드가 살아있을 경우.
			pendingCount++;
			hasPending = true;

			new HasWork(eventQueue, startLat, startLon, targetLat, targetLon, zoom, z, fullRadius, azimuth, useMap, typeMove).start();

		}
		else
		{
			// 우선 쓰고있다고. 명시를 해둔다.
			this.threadState = typeMove;

			// 스톱 신호를 보내준다.
			this.stopRequested = true;

			while (worker != null)
			{
				try
				{
					worker.join();
				}
				catch (InterruptedException e)
				{
				}
			}

			this.useMap = useMap;

			this.zoomLevel = zoom;
			this.pivot = zoom;

			// Pixel offset from start to target at zoom level pivot, scaled by fullRadius.
			float x = (float) ((MapUtils.lonToPixelX(pivot, startLon) - MapUtils.lonToPixelX(pivot, targetLon)) * fullRadius);

			float y = (float) ((MapUtils.latToPixelY(pivot, startLat) - MapUtils.latToPixelY(pivot, targetLat)) * fullRadius);
	
			// The y offset is flipped when the tile origin's vertical index order is negative.
			if(mapView.tileOrigin != null && mapView.tileOrigin.getVIndexOrder()<0)
			{
				y = -y;
			}
			

			float theta = (float) Math.toRadians(azimuth);

			// Rotates the offset by azimuth to match the rotated map; at 90 degrees velX is -y and
			// velY is x.
			velX = ((float) (Math.cos(theta) * x - Math.sin(theta) * y));

			velY = ((float) (Math.sin(theta) * x + Math.cos(theta) * y));

			this.targetLat = targetLat;
			this.targetLon = targetLon;

			this.moveDirX = (pivot < pivot) ? (byte) 1 : (byte) -1;

			this.zoomDir = (pivot < z) ? (byte) 1 : (byte) -1;

			this.endValue = z;

			// Used as the time divisor in the move step.
			this.frameCount = 500;

			this.isMoving = false;

			// The move runs first, then the zoom phase toward z.
			this.animType = 1;

			this.posX = (this.posY = 0.0F);

			this.lastTime = System.currentTimeMillis();

			this.stopRequested = false;

			this.listener.zoomStart(zoom, z);

			new Thread(this, "Animatable Moving").start();
		}

	}

	/**
	 * Operations the animation thread calls on the map for each frame and at phase boundaries.
	 */
	public static abstract interface DraggingCallback
	{
		public abstract float getRotateData();

		public abstract void rotate(float angle);

		public abstract void drag(float curX, float curY, float nextX, float nextY, boolean isMap);

		public abstract void zoom(float zoomLevel, boolean isMap);

		public abstract void zoomEnd(float endValue);

		public abstract void zoomStart(int pivot, int endValue);

		public abstract void setTMapPoint(double targetLat, double targetLon, boolean isMap);

	}

}
