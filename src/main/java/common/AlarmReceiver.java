package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pririmex.foodquick.activity.MainActivity;

import o.RequestPacket;

public class AlarmReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        if (MainActivity.currentActivity() != null) {
            // The current activity must be a MainActivity. This cast sits outside the try, so a
            // mismatch is not caught below.
            MainActivity activity = (MainActivity) MainActivity.currentActivity();

            try {
                RequestPacket client = new RequestPacket();
                client.type = 101;
                client.command = 501;

                // build is called before send, after command and code are set.
                client.build();

                activity.packetSender.send(client, activity.connection);

            }
            catch (Exception e) {
                // Send failures are ignored.
            }
        }
    }
}
