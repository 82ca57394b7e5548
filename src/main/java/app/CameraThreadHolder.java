/*
 * Lazily starts one HandlerThread and a Handler on its looper, all under lock; later calls reuse
 * the existing handler rather than starting another thread.
 */
package app;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThreadHolder {
    static CameraThreadHolder instance;
    public Handler handler;
    HandlerThread handlerThread;
    int openCount = 0;
    public final Object lock = new Object();

    CameraThreadHolder() {
    }

    public final void startCameraThread() {
        synchronized (this.lock) {
            if (this.handler == null) {
                // Starting needs openCount above zero; otherwise it throws and handler stays null.
                if (this.openCount <= 0) {
                    throw new IllegalStateException("CameraThread is not open");
                }
                this.handlerThread = new HandlerThread("CameraThread");
                this.handlerThread.start();
                this.handler = new Handler(this.handlerThread.getLooper());
            }
        }
    }

}
