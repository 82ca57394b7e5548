/*
 * Background service holding one TCP connection to a chat server. Bound clients send packets and
 * control reconnection through the binder, while run, on its own thread, connects, logs in and
 * loops reading packets. Each packet has a 28-byte header (a four-character signature and six
 * 32-bit fields), optionally followed by a text body, and every valid packet is broadcast as an
 * intent. The shared retry flag decides whether reading continues, and handler message 1001 acts
 * as a 10-second watchdog.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.PhoneNumberUtils;

import pririmex.foodquick.activity.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class ChatService extends Service implements Runnable {
	private final AsyncService.BinderAdapter binder;
	private Socket socket = null;
	private DataInputStream input = null;
	private DataOutputStream output = null;
	private Handler handler;
	private boolean retry = false;

	static final class SendTask extends AsyncTask<Object, Void, Void> {
		@Override
		protected final Void doInBackground(Object... params) {
			return sendPacket(params);
		}

		/**
		 * params must be the output stream followed by the packet. Write errors are only printed,
		 * so the caller is never told a send failed.
		 */
		private static Void sendPacket(Object... params) {
			OutputStream output = (DataOutputStream)params[0];
			ChatPacket packet = (ChatPacket)params[1];
			try {
				output.write(packet.buffer, 0, packet.length);
				output.flush();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	public ChatService() {
		binder = new AsyncService.BinderAdapter() {
			@Override
			public final void send(ChatPacket packet, String sessionId) {
				new SendTask().execute(output, packet);
			}

			@Override
			public final void reconnect() {
				handler.removeMessages(1001);
				// retry must be set before the thread starts, because connect and the read loop
				// both stop at once while it is false.
				retry = true;
				new Thread(ChatService.this).start();
			}

			@Override
			public final void stop() {
				handler.removeMessages(1001);
				retry = false;
				disconnect();
			}
		};
		handler = new Handler() {
			@Override
			public final void handleMessage(Message message) {
				// no data within the timeout: start reading again
				if (message.what == 1001) {
					handler.removeMessages(1001);
					new Thread(ChatService.this).start();
				}
			}
		};
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
		// Clearing retry and the watchdog before closing keeps a reading thread from reconnecting
		// after the socket is gone.
		handler.removeMessages(1001);
		retry = false;
		disconnect();
		super.onDestroy();
	}

	@Override
	public void run() {
		connect();
		try {
			while (true) {
				if (!retry)
					return;
				handler.removeMessages(1001);
				// This is rearmed before every header read. If no full header arrives within 10
				// seconds, the handler starts a fresh run, whose connect closes this socket; that
				// makes this thread's blocked read fail and exit through the catch.
				handler.sendEmptyMessageDelayed(1001, 10000L);
				byte b[] = new byte[28];
				input.readFully(b, 0, 28);
				ChatMessage message = new ChatMessage();
				int values[] = new int[6];
				byte signature[] = new byte[4];
				signature[0] = b[0];
				int valid = 1;
				signature[1] = b[1];
				signature[2] = b[2];
				signature[3] = b[3];
				String header = new String(signature);
				// A header not starting with these four characters is dropped, and the loop reads
				// the next 28 bytes.
				if (!header.equals("SISD"))
					valid = 0;
				else {
					message.header = header;
					int j = 0;
					for (int k = 4; k < 28; k += 4) {
						values[j] = b[k] & 0xff;
						values[j] += (b[k + 1] & 0xff) << 8;
						values[j] += (b[k + 2] & 0xff) << 16;
						values[j] += (b[k + 3] & 0xff) << 24;
						// reverse the byte order of the field
						int raw = values[j];
						short low = (short) raw;
						short high = (short) (raw >> 16);
						// This fully byte-reverses the little-endian value, so each field is in
						// effect read big-endian. Bytes 00 00 00 1C first give 0x1C000000; low
						// 0x0000 and high 0x1C00 then swap to 0x0000 and 0x001C, giving 28.
						values[j] = (short) (low >> 8 & 0xff | low << 8) << 16 | (short) (high << 8 | high >> 8 & 0xff) & 0xffff;
						j++;
					}
					message.totalLength = values[0];
					message.version = values[1];
					message.command = values[2];
					message.flags = values[3];
					message.fromId = values[4];
					message.toId = values[5];
				}
				if (valid != 0) {
					if (message.totalLength > 28) {
						// totalLength includes the header, so a value of 40 leaves a 12-byte body.
						// End of stream (-1) ends the thread without broadcasting.
						int remaining = message.totalLength - 28;
						ByteArrayOutputStream received = new ByteArrayOutputStream(Math.min(remaining, 4096));
						byte chunk[] = new byte[4096];
						int n = 0;
						while (remaining > 0) {
							// read only the body, not the following packet
							n = input.read(chunk, 0, Math.min(chunk.length, remaining));
							if (n == -1)
								break;
							received.write(chunk, 0, n);
							remaining -= n;
						}
						if (n == -1)
							return;
						byte text[] = received.toByteArray();
						message.content = new String(text, 0, text.length, "KSC5601");
					}
					// Command 999 ends the session, but the packet is still broadcast below; the
					// loop then returns because retry is now false.
					if (message.command == 999) {
						handler.removeMessages(1001);
						retry = false;
						disconnect();
					}
					Intent intent = new Intent("PRIRIMEX_FOODQUICK_CHAT_MAIN");
					intent.putExtra("DATA", message);
					sendBroadcast(intent);
				}
			}
		} catch (Exception e) {
			return;
		}
	}

	private boolean connect() {
		// Tries until a socket opens or retry is cleared, closing any earlier streams first. Host
		// and port come from system properties, with the port defaulting to 7777.
		while (this.retry) {
			disconnect();
			MainActivity activity;
			try {
				InetSocketAddress address = new InetSocketAddress(System.getProperty("chat.host", ""), Integer.getInteger("chat.port", 7777));
				socket = new Socket();
				socket.connect(address, 5000);
				input = new DataInputStream(socket.getInputStream());
				output = new DataOutputStream(socket.getOutputStream());
				activity = (MainActivity) MainActivity.getInstance();
			} catch (Exception e) {
				e.printStackTrace();
				continue;
			}
			// Sends a login packet (command and sub-command 101) carrying the session's user
			// fields through the main activity's binder. Failures here are ignored and the
			// connection is kept.
			try {
				ChatPacket packet = new ChatPacket();
				packet.command = 101;
				packet.subCommand = 101;
				packet.append("");
				packet.append(AppState.SessionHolder.session.userId);
				packet.append(PhoneNumberUtils.formatNumber(AppState.SessionHolder.phoneNumber));
				packet.append(AppState.SessionHolder.session.userName);
				packet.append(AppState.SessionHolder.session.status + "");
				packet.append(AppState.SessionHolder.session.code + "");
				packet.build();
				activity.chatBinder.send(packet, activity.userId);
			} catch (Exception e) {}
			break;
		}
		return true;
	}

	private void disconnect() {
		try {
			if (input != null) {
				input.close();
				input = null;
			}
			if (output != null) {
				output.close();
				output = null;
			}
			if (socket != null) {
				socket.close();
				socket = null;
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
