/*
 * Receives Firebase Cloud Messaging messages and relays the "message" data field as an app-wide
 * broadcast with action PRIRIMEX_FOODQUICK_FCM, dropping empty ones. Refreshed registration tokens
 * are saved in the default SharedPreferences under "fcmToken".
 */
package pririmex.foodquick.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import common.JsonData;

public class RiderFCMService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try{

            Map<String,String> data = message.getData();

            JsonData json = new JsonData(data);
            String strMessage = json.get("message").toString();

            if(strMessage.isEmpty())
                return;

            Intent intent = new Intent("PRIRIMEX_FOODQUICK_FCM");
            intent.putExtra("message", strMessage);

            sendBroadcast(intent);

        }catch(Exception e){
            // Any failure, such as a missing "message" field, is printed and the message is
            // dropped without a broadcast.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("fcmToken", s);
        // apply writes to disk asynchronously, so the callback returns without waiting for the
        // write.
        editor.apply();

        super.onNewToken(s);
    }
}
