/*
 * Dispatches chat socket events, broadcast with action PRIRIMEX_FOODQUICK_CHAT_MAIN, to
 * MainActivity according to the command of the SocketMessage parcel stored under "DATA". Command
 * 101 schedules a repeating AlarmReceiver broadcast and reports the connection. Commands 105 and
 * 107 parse a group event from the content, and 106 forwards the message to a static MainActivity
 * handler. Command 999 shows a short toast, and any other command is ignored.
 */
package pririmex.foodquick.isinstantmsg;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import pririmex.foodquick.activity.MainActivity;

import java.util.Calendar;

import common.AlarmReceiver;
import common.ChatGroupInfo;
import common.SocketMessage;

public class ChatSocketRecv extends BroadcastReceiver {
    public ChatSocketRecv() {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();

        if(action.equals("PRIRIMEX_FOODQUICK_CHAT_MAIN"))                 // intent 에서 멘트를 추출하면 작업을 수행할 intent이름이 들어있다.
        {
            Bundle bundle = intent.getExtras();

            SocketMessage data = (SocketMessage)bundle.getParcelable("DATA");

            switch(data.command)
            {
                case 101 :
                {
                    MainActivity activity = (MainActivity) MainActivity.getInstance();

                    if (activity.getApplicationContext() != null) {
                        activity.alarmManager = (AlarmManager) activity.getApplicationContext()
                                .getSystemService(Context.ALARM_SERVICE);
                        Intent alarmIntent = new Intent(activity.getApplicationContext(), AlarmReceiver.class);
                        // Request code 0 with no flags returns the existing matching PendingIntent
                        // if there is one. setRepeating replaces any alarm set with an equal
                        // PendingIntent, so repeated 101 events keep a single alarm.
                        activity.alarmIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 0, alarmIntent, 0);

                        // 5초마다 알람 브로드캐스트를 반복한다.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(System.currentTimeMillis());
                        // RTC uses wall-clock time and does not wake the device; the first trigger
                        // is the current time.
                        activity.alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 5000L, activity.alarmIntent);
                    }

                    activity.onSocketConnected();

                    break;
                }

                case 105 :
                case 107 :
                {
                    MainActivity activity = (MainActivity) MainActivity.getInstance();

                    // At least seven fields are needed, or indexing throws
                    // ArrayIndexOutOfBoundsException. Index 2 is not read. For example, fields g,
                    // n, x, d, i, l, m give groupId g and leftMemberName m.
                    String[]   contentData  = data.content.split("\u0018");

                    // Only groupId is trimmed; the other fields keep any surrounding whitespace.
                    String groupId = contentData[ 0 ].trim();
                    String inviterName = contentData[ 1 ];
                    String registerDate = contentData[ 3 ];
                    String inviterId = contentData[ 4 ];
                    String leftMemberId = contentData[ 5 ];
                    String leftMemberName = contentData[ 6 ];

                    ChatGroupInfo groupInfo = new ChatGroupInfo();
                    groupInfo.groupId = groupId;
                    groupInfo.inviterName = inviterName;
                    groupInfo.inviterId = inviterId;
                    MainActivity.refreshGroupState();
                    groupInfo.registerDate = registerDate;
                    groupInfo.leftMemberId = leftMemberId;
                    groupInfo.leftMemberName = leftMemberName;

                    // refreshChatList runs only after handleGroupEvent has returned with the
                    // filled object.
                    activity.handleGroupEvent(groupInfo);
                    activity.refreshChatList();

                    break;
                }
                case 106 :
                {
                    // Unlike the other cases, this one calls a static MainActivity method and
                    // fetches no instance here.
                    MainActivity.handleSocketMessage(data);

                    break;
                }
                case 999 :
                {
                    // Uses MainActivity's instance as the toast context rather than the receiver's
                    // context.
                    Toast.makeText((MainActivity) MainActivity.getInstance(),"중복 접속", Toast.LENGTH_SHORT).show();

                    break;
                }
            }
        }
    }
}
