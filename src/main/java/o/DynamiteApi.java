/*
 * Turns proximity sensor readings into near/far state changes. Each change is handed to a
 * ProximityTask posted on a Handler, so the listener runs on the handler's thread rather than
 * inside the sensor callback.
 */
package o;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class DynamiteApi implements SensorEventListener {
    public Context context;
    private Handler handler;
    public ProximitySensorCallback callback;
    ProximityStateListener proximityListener;
    public Sensor sensor;
    public DynamiteApi(Context context, ProximityStateListener proximityListener, ProximitySensorCallback callback) {
        this.context = context;
        this.proximityListener = proximityListener;
        this.callback = callback;
        // new Handler() binds to the Looper of the constructing thread, so construction must
        // happen on a thread that has one.
        this.handler = new Handler();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float value = event.values[0];
        if(proximityListener == null) return;

        // Readings strictly between 45 and 450 post nothing, so the state only flips past these
        // bounds. For example, 30 posts true, 500 posts false and 200 keeps the last state.
        if(value <= 45.0F) {
            this.handler.post(new ProximityTask(this, true));
        } else if(value >= 450.0F) {
            this.handler.post(new ProximityTask(this, false));
        }

    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }
}
