package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import com.insungdata.foodmessenger.model.MessageData;

/** Notifications of chat messages that arrive for another conversation than the one on screen. */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** Notification.Builder under the name the callers use. */
    public static class NotificationBuilder extends Notification.Builder {
        public NotificationBuilder(Context context, String channelId) {
            super(context, channelId);
        }
    }

    /** Posts "new message" for the sender; tapping it opens the chat with that sender. */
    public static void showNotification(Context context, MessageData data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("lead_channel_id_02", "님의 새로운 메시지 도착", NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userName", data.mUserName);
        intent.putExtra("userCode", data.mUserCode);
        intent.putExtra("userType", data.mUserType);
        intent.putExtra("centerCode", data.mCenterCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, data.mUserCode.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationBuilder(context, "lead_channel_id_02")
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle("새로운메시지")
                .setContentText(data.mUserName + "님의 새로운 메시지 도착")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        manager.notify(data.mUserCode.hashCode(), notification);
    }

    /** Plays the notification sound for a message of name. */
    public static void notifySound(Context context, String name, String text) {
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
