package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One VAN request over the dispatch connection: the packet goes out through the bound socket
 * service, and the reply to its command comes back as the screen's broadcast.
 */
final class VanExchange {
	private VanExchange() {
	}

	/** Sends the built packet and waits up to 30 s for the reply; null when none came. */
	static ResponsePacket exchange(Context context, SocketConnection.BinderAdapter service, final OutgoingPacket packet, String action) throws Exception {
		if (service == null) {
			throw new IllegalStateException("서버에 연결되어 있지 않습니다.");
		}
		final ResponsePacket[] reply = new ResponsePacket[1];
		final CountDownLatch done = new CountDownLatch(1);
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				ResponsePacket p = intent.getParcelableExtra("DATA");
				if (p != null && p.senderCode == packet.command && reply[0] == null) {
					reply[0] = p;
					done.countDown();
				}
			}
		};
		context.registerReceiver(receiver, new IntentFilter(action));
		try {
			service.send(packet, action);
			done.await(30, TimeUnit.SECONDS);
		} finally {
			context.unregisterReceiver(receiver);
		}
		return reply[0];
	}
}
