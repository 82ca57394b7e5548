/*
 * On each run, sends two requests through the activity's request helper, requests a location when
 * the config flag is "Y", and finishes the activity if GPS is required but its provider is off.
 * When sockets are enabled it creates, wires and connects one Socket.IO client, stored on the
 * activity so later runs skip it. It always ends by posting message 2000 to the activity's
 * handler.
 */
package pririmex.foodquick.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.Toast;

import io.socket.client.IO;

import java.util.TimerTask;

import o.RequestParams;
import o.SessionHolder;
import o.SocketConnectListener;
import o.SocketDisconnectListener;
import o.SocketTestListener;

final class MainActivity$35 extends TimerTask {

    final MainActivity mainActivity;

    MainActivity$35(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        MainActivity mainActivity2 = this.mainActivity;
        try {
            RequestParams requestParams = new RequestParams();
            requestParams.service = 101;
            requestParams.command = 998;
            requestParams.action = 999;
            requestParams.addParam("0");
            requestParams.addParam("0");
            requestParams.prepare();
            // Any exception is swallowed, so a failure here still lets the second request run.
            mainActivity2.requestHelper.sendRequest(requestParams, "");
        } catch (Exception unused) {
        }
        MainActivity mainActivity3 = this.mainActivity;
        try {
            RequestParams requestParams2 = new RequestParams();
            requestParams2.service = 101;
            requestParams2.command = 122;
            requestParams2.action = 100;
            requestParams2.prepare();
            mainActivity3.requestHelper.sendCommand(requestParams2);
        } catch (Exception unused2) {
        }
        if (SessionHolder.instance.config.checkGps.equals("Y")) {
            this.mainActivity.requestLocation();
        }
        try {
            // Close the app when GPS is required but disabled
            if (SessionHolder.instance.gpsRequired && !((LocationManager) this.mainActivity.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled("gps")) {
                // The toast and the settings screen are posted to the UI thread because a
                // TimerTask runs on the timer's background thread.
                this.mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        Toast.makeText(mainActivity, (CharSequence) "위치를 사용하지 않아\n앱을 종료하였습니다.", 1).show();
                        mainActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                    }
                });
                // finish() is called from the timer thread straight away, without waiting for the
                // posted Runnable to run.
                this.mainActivity.finish();
            }
            if (SessionHolder.instance.config.useSocket && this.mainActivity.socket == null) {
                MainActivity mainActivity4 = this.mainActivity;
                String url = "http://" + SessionHolder.instance.config.host + ":" + SessionHolder.instance.config.port;
                if (mainActivity4.socket == null) {
                    mainActivity4.socket = IO.socket(url);
                    mainActivity4.socket.on("connect", new SocketConnectListener(mainActivity4)).on("disconnect", new SocketDisconnectListener(mainActivity4)).on("test", new SocketTestListener(mainActivity4));
                    mainActivity4.socket.connect();
                }
            }
        } catch (Exception unused3) {
        }
        // This is reached even if an earlier step threw or the activity was finished above.
        this.mainActivity.handler.sendEmptyMessage(2000);
    }
}
