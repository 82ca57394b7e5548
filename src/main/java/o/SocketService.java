/*
 * Bound service that keeps a TCP connection to a dispatch server. The binder's startConnection
 * closes old streams and starts a reader thread that runs run(). run() connects and sends a login
 * packet through startConnection(), then loops reading 28-byte headers (a "SISD" magic plus six
 * 4-byte fields) and optional KSC5601 bodies. Packets with status 996 launch MainActivity; the
 * others become app-scoped broadcasts whose action is chosen by screenCode. Handler message 1001
 * is a watchdog re-armed before each read; if it fires, it closes the streams and starts a fresh
 * reader. The reconnect flag gates both the connect retries and the read loop. Outgoing packets
 * are written on an AsyncTask to the current output stream.
 */
package o;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SocketService extends Service implements Runnable {

    /**
     * Created in the constructor with the no-argument Handler, which binds to the constructing
     * thread's Looper, so the watchdog runs there and not on the reader thread.
     */
    Handler handler;
    /**
     * Checked by startConnection's retry loop and run's read loop. startConnection() on the binder
     * and the watchdog set it true; stopConnection(), onDestroy and a status 999 packet clear it.
     */
    boolean reconnect = false;
    /**
     * volatile so the reader thread sees the replacements and nulls made by closeStreams on other
     * threads.
     */
    private volatile Socket socket = null;
    private volatile DataInputStream input = null;
    private volatile DataOutputStream output = null;

    private final SocketConnection.BinderAdapter callback = new SocketConnection.BinderAdapter() {

        @Override
        public void sendPacket(OutgoingPacket packet, String imei) {
            // The output stream is captured when this is called. If no connection is open it is
            // null, and the write in SendDataTask fails and is ignored.
            new SendDataTask().execute(output, packet);
        }

        @Override
        public void startConnection() {
            // The pending watchdog is removed first so it cannot start a second reader on top of
            // the one started below.
            handler.removeMessages(1001);
            reconnect = true;
            // Closing the socket makes a read blocked in the old reader fail, so that thread
            // leaves run() and releases the monitor. run() is synchronized, so the new thread
            // waits for it.
            closeStreams();
            new Thread(SocketService.this).start();
        }

        @Override
        public void stopConnection() {
            // The watchdog is removed and reconnect cleared before closing, so the failing read
            // ends the loop and nothing restarts it.
            handler.removeMessages(1001);
            reconnect = false;
            closeStreams();
        }
    };

    public SocketService() {
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // no data within the timeout: restart the reader thread
                if (msg.what == 1001) {
                    // Fires when no full header arrived within 10 seconds of arming. It tears down
                    // the connection the same way startConnection() does but leaves reconnect as
                    // it is.
                    handler.removeMessages(1001);
                    closeStreams();
                    new Thread(SocketService.this).start();
                }
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return callback;
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(1001);
        reconnect = false;
        closeStreams();
        super.onDestroy();
    }

    @Override
    public synchronized void run() {
        // The return value is ignored. If reconnect is false, no connection is made and the loop
        // below exits at once.
        startConnection();
        while (true) {
            if (!this.reconnect) {
                break;
            }
            try {
                handler.removeMessages(1001);
                // Re-armed before every header read, so the 10000 ms timeout applies to each
                // packet and not to the whole session.
                handler.sendEmptyMessageDelayed(1001, 10000);

                byte[] buf = new byte[28];
                // readFully blocks until all 28 bytes arrive or throws. Any exception ends the
                // loop via the catch below.
                this.input.readFully(buf, 0, 28);
                ResponsePacket packet = new ResponsePacket();
                int[] nLen = new int[6];
                byte[] temp = new byte[]{buf[0], buf[1], buf[2], buf[3]};
                String strSISD = new String(temp);
                if (strSISD.equals("SISD")) {
                    packet.header = strSISD;
                    int nIdx = 0;
                    // i takes the values 4, 8, 12, 16, 20 and 24, giving six fields. Example:
                    // bytes 00 00 00 1C assemble little-endian to 0x1C000000, the swaps give nD0 =
                    // 0 and nD1 = 0x1C00, and the result is 28.
                    for (int i = 4; i < 28; i += 4) {
                        nLen[nIdx] = buf[i] & 0xff;
                        nLen[nIdx] += (buf[i + 1] & 0xff) << 8;
                        nLen[nIdx] += (buf[i + 2] & 0xff) << 16;
                        nLen[nIdx] += (buf[i + 3] & 0xff) << 24;
                        int nData = nLen[nIdx];
                        short nD0 = (short) nData;
                        short nD1 = (short) (nData >> 16);
                        // reorder the four bytes so the field reads as big-endian
                        nLen[nIdx] = (short) (nD0 >> 8 & 0xff | nD0 << 8) << 16 | (short) (nD1 << 8 | nD1 >> 8 & 0xff) & 0xffff;
                        nIdx++;
                    }
                    // Field order in the header: total length, serial, status, sender code,
                    // receiver code, screen code.
                    packet.totalLength = nLen[0];
                    packet.serial = nLen[1];
                    packet.status = nLen[2];
                    packet.senderCode = nLen[3];
                    packet.receiverCode = nLen[4];
                    packet.screenCode = nLen[5];
                }
                // A header without the magic is skipped and no body is read, so the next 28-byte
                // read starts right after it.
                boolean bLogin = strSISD.equals("SISD");
                if (bLogin) {
                    // totalLength includes the 28-byte header: 128 means a 100-byte body. A value
                    // of 28 or less means there is no body.
                    if (packet.totalLength > 28) {
                        int nBodyLength = packet.totalLength - 28;
                        // grow the body as bytes arrive instead of sizing it from the header
                        ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
                        byte[] chunk = new byte[4096];
                        int nReaded = 0;
                        int nTemp = 0;
                        while (nReaded < nBodyLength) {
                            // Each read asks for at most 4096 bytes and never more than what
                            // remains, so bytes of the next packet are not taken. Short reads are
                            // added up until the body is complete.
                            nTemp = this.input.read(chunk, 0, Math.min(chunk.length, nBodyLength - nReaded));
                            if (nTemp == -1) {
                                break;
                            }
                            bodyStream.write(chunk, 0, nTemp);
                            nReaded += nTemp;
                        }
                        // End of stream during the body ends the reader loop. The watchdog armed
                        // at the top of this iteration is still queued, so about 10 seconds later
                        // it starts a new reader unless a stop removed it. The same holds for the
                        // catch below.
                        if (nTemp == -1) {
                            break;
                        }
                        // An unsupported charset name would throw here and end the loop through
                        // the catch.
                        String strContents = bodyStream.toString("ksc5601");
                        packet.body = strContents;
                    }
                    packet.mapFields();
                    if (packet.status == 996) {
                        try {
                            Intent mainIntent = new Intent(this, pririmex.foodquick.activity.MainActivity.class);
                            mainIntent.putExtra("DATA", packet);
                            // FLAG_ONE_SHOT lets this PendingIntent be sent once. Failures are
                            // only logged and reading goes on.
                            PendingIntent pi = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT);
                            pi.send();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        int nCmdType = packet.screenCode;
                        // Screen code 999 is dropped without a broadcast. Codes outside 101–128
                        // keep the default MAIN action; for example, 104 maps to DAYLIST.
                        if (nCmdType != 999) {
                            String strAction = "PRIRIMEX_FOODQUICK_MAIN";
                            switch (nCmdType) {
                                case 101:
                                    strAction = "PRIRIMEX_FOODQUICK_ORDERDETAIL";
                                    break;
                                case 102:
                                    strAction = "PRIRIMEX_FOODQUICK_CARDCANCEL";
                                    break;
                                case 103:
                                    strAction = "PRIRIMEX_FOODQUICK_CARDREADING";
                                    break;
                                case 104:
                                    strAction = "PRIRIMEX_FOODQUICK_DAYLIST";
                                    break;
                                case 105:
                                    strAction = "PRIRIMEX_FOODQUICK_MESSAGELIST";
                                    break;
                                case 106:
                                    strAction = "PRIRIMEX_FOODQUICK_MONEYREPORT";
                                    break;
                                case 107:
                                    strAction = "PRIRIMEX_FOODQUICK_REGION";
                                    break;
                                case 108:
                                    strAction = "PRIRIMEX_FOODQUICK_RIDERINFORMATION";
                                    break;
                                case 109:
                                    strAction = "PRIRIMEX_FOODQUICK_MYSHOPLIST";
                                    break;
                                case 110:
                                    strAction = "PRIRIMEX_FOODQUICK_MYSHOPDETAIL";
                                    break;
                                case 111:
                                    strAction = "PRIRIMEX_FOODQUICK_MYSHOPFEELIST";
                                    break;
                                case 112:
                                    strAction = "PRIRIMEX_FOODQUICK_TRANSCHARGE";
                                    break;
                                case 113:
                                    strAction = "PRIRIMEX_FOODQUICK_RIDER_TRANS_FORM";
                                    break;
                                case 114:
                                    strAction = "PRIRIMEX_FOODQUICK_CARDRECEIPTWEBVIEW";
                                    break;
                                case 115:
                                    strAction = "PRIRIMEX_FOODQUICK_ARRIVAL_TIME";
                                    break;
                                case 116:
                                    strAction = "PRIRIMEX_FOODQUICK_RUN_LIST";
                                    break;
                                case 117:
                                    strAction = "PRIRIMEX_FOODQUICK_CUSTOMER_MESSAGE";
                                    break;
                                case 118:
                                    strAction = "PRIRIMEX_FOODQUICK_BOARD_NOTICE";
                                    break;
                                case 119:
                                    strAction = "PRIRIMEX_FOODQUICK_BOARD_UPDATE";
                                    break;
                                case 120:
                                    strAction = "PRIRIMEX_FOODQUICK_BOARD_CENTER";
                                    break;
                                case 121:
                                    strAction = "PRIRIMEX_FOODQUICK_APPPOS_RESULT";
                                    break;
                                case 122:
                                    strAction = "PRIRIMEX_FOODQUICK_COOK_TIME";
                                    break;
                                case 123:
                                    strAction = "PRIRIMEX_FOODQUICK_LOCATION_DETAIL";
                                    break;
                                case 124:
                                    strAction = "PRIRIMEX_FOODQUICK_GARVELIA";
                                    break;
                                case 125:
                                    strAction = "PRIRIMEX_FOODQUICK_PARCEL_MEDIA";
                                    break;
                                case 126:
                                    strAction = "PRIRIMEX_FOODQUICK_CHAT";
                                    break;
                                case 127:
                                    strAction = "PRIRIMEX_FOODQUICK_NICE_PAYMENTS";
                                    break;
                                case 128:
                                    strAction = "PRIRIMEX_FOODQUICK_RIDER_LEAVE";
                                    break;
                                default:
                                    break;
                            }
                            // Status 999 stops reconnecting and closes the connection, but this
                            // packet is still broadcast. The loop then exits at its next reconnect
                            // check.
                            if (packet.status == 999) {
                                handler.removeMessages(1001);
                                this.reconnect = false;
                                closeStreams();
                            }
                            Intent intent = new Intent(strAction);
                            // setPackage limits delivery to receivers in this app.
                            intent.setPackage(getPackageName());
                            intent.putExtra("DATA", packet);
                            sendBroadcast(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    private boolean startConnection() {
        // Retries for as long as reconnect is true. Every attempt starts by closing whatever the
        // previous attempt left open.
        while (this.reconnect) {
            closeStreams();
            String strPhoneNumber;
            String strAddrs = "";
            try {
                // Host and port come from system properties with defaults. The chained assignment
                // also stores the port in SessionHolder.serverPort before any override.
                String strIP = System.getProperty("dispatch.host", "203.0.113.10");
                int nPort = AppGlobals.SessionHolder.serverPort = Integer.getInteger("dispatch.port", 19000);
                // Service types 126 and 215 always use port 19000, whatever the property says; the
                // overridden port is not written back to serverPort.
                if (AppGlobals.SessionHolder.account.serviceType == 126 || AppGlobals.SessionHolder.account.serviceType == 215) {
                    nPort = 19000;
                }
                SocketAddress socketAddress = new InetSocketAddress(strIP, nPort);
                Socket socket = new Socket();
                this.socket = socket;
                // The connect attempt times out after 5000 ms and the resulting exception leads to
                // another attempt.
                this.socket.connect(socketAddress, 5000);
                this.input = new DataInputStream(this.socket.getInputStream());
                this.output = new DataOutputStream(this.socket.getOutputStream());
                strPhoneNumber = ((TelephonyManager) getSystemService("phone")).getLine1Number();
                if (strPhoneNumber != null) {
                    // A "+82" country prefix becomes a leading 0: "+821000000000" gives
                    // "01000000000".
                    strPhoneNumber = strPhoneNumber.replace("+82", "0");
                }
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                String strTempDate = PreferenceManager.getDefaultSharedPreferences(this).getString("roatDate", "");
                long time = System.currentTimeMillis();
                Date date = new Date(time);
                String strDate = dateFormat.format(date);
                // The address list is built only when the stored "roatDate" differs from today's
                // yyyyMMdd; otherwise strAddrs stays "".
                if (!strTempDate.equals(strDate)) {
                    try {
                        // Each address from the "otherKey" Remote Config string is geocoded, and
                        // successful results are appended as "index@first@second,". Failed lookups
                        // skip their index, so two results may read "1@a@b,3@c@d". Any exception
                        // keeps whatever was built so far.
                        AddressList addrData = new AddressList(FirebaseRemoteConfig.getInstance().getString("otherKey"));
                        for (int i = 0; i < addrData.values.size(); i++) {
                            Pair strGps = CommonUtil.geocode(this, addrData.get(i).toString());
                            if (strGps != null) {
                                strAddrs = strAddrs + (i + 1) + "@" + ((String) strGps.first) + "@" + ((String) strGps.second) + ",";
                            }
                        }
                        // Removes the trailing comma. With no entries lastIndexOf returns -1 and
                        // the string is left unchanged.
                        int nTransCount = strAddrs.lastIndexOf(",");
                        if (nTransCount > 0) {
                            strAddrs = strAddrs.substring(0, nTransCount);
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                // Any connect-phase failure retries at once, with no delay between attempts.
                continue;
            }
            try {
                AppGlobals.SessionHolder.phoneNumber = strPhoneNumber;
                // The login packet uses type 100 and command and sub-command 101. The order of the
                // addString calls sets the order of the six strings in the packet.
                OutgoingPacket packet = new OutgoingPacket();
                packet.packetType = 100;
                packet.command = 101;
                packet.subCommand = 101;
                packet.addString(strPhoneNumber);
                packet.addString("ANDROID");
                packet.addString(Build.MODEL);
                packet.addString("342");
                packet.addString(Build.VERSION.RELEASE);
                packet.addString(strAddrs);
                packet.build();
                // A failed write is only logged; the method still returns true and run() goes on
                // to the read loop, where the broken connection will fail.
                if (this.output != null) {
                    try {
                        this.output.write(packet.buffer, 0, packet.length);
                        this.output.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returns after the first successful connect and login attempt; the value is true
                // on every path.
                return true;
            } catch (Exception e) {
            }
        }
        // Reached only once reconnect is false.
        return true;
    }

    /**
     * Closing the input and socket also unblocks a reader waiting in readFully or read. If one
     * close throws, the closes after it are skipped and their fields keep the old references.
     */
    final void closeStreams() {
        try {
            if (this.input != null) {
                this.input.close();
                this.input = null;
            }
            if (this.output != null) {
                this.output.close();
                this.output = null;
            }
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it keeps no reference to the service. params[0] is the output stream and
     * params[1] is the packet. Write errors, including a null stream, are ignored.
     */
    static final class SendDataTask extends AsyncTask<Object, Void, Void> {
        @Override
        protected final Void doInBackground(Object... objs) {
            return send(objs);
        }

        private SendDataTask() {
        }

        private static Void send(Object... params) {
            DataOutputStream output = (DataOutputStream) params[0];
            OutgoingPacket packet = (OutgoingPacket) params[1];
            try {
                output.write(packet.buffer, 0, packet.length);
                output.flush();
            } catch (Exception e) {
            }
            return null;
        }
    }
}
