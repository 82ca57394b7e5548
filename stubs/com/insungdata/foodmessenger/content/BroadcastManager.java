// Stand-in for the foodmessenger library's BroadcastManager (com.insungdata.foodmessenger.content): hands backend replies to the registered screens on the main thread.
package com.insungdata.foodmessenger.content;

import android.os.Handler;
import android.os.Looper;

import com.insungdata.foodmessenger.model.Response;

import java.util.ArrayList;
import java.util.List;

public class BroadcastManager {
    public interface OnReceiveFromBackendListener {
        void onReceiveFromBackend(Response response);
    }

    private static final List<OnReceiveFromBackendListener> listeners = new ArrayList<>();

    public static synchronized void setOnReceiveFromBackendListener(OnReceiveFromBackendListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeOnReceiveFromBackendListener(OnReceiveFromBackendListener listener) {
        listeners.remove(listener);
    }

    /** Delivers a reply to every listener, on the main thread. */
    public static void sendFromBackend(final Response response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<OnReceiveFromBackendListener> copy;
                synchronized (BroadcastManager.class) {
                    copy = new ArrayList<>(listeners);
                }
                for (OnReceiveFromBackendListener listener : copy) {
                    listener.onReceiveFromBackend(response);
                }
            }
        });
    }
}
