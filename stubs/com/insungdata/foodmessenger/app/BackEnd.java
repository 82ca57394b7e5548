// Stand-in for the foodmessenger library's backend client (com.insungdata.foodmessenger.app): one TCP connection to the chat server, host and port from the settings chat.host / chat.port.
package com.insungdata.foodmessenger.app;

import android.content.Context;

import com.insungdata.foodmessenger.content.BroadcastManager;
import com.insungdata.foodmessenger.model.Request;
import com.insungdata.foodmessenger.model.Response;
import com.insungdata.foodmessenger.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the messenger backend and hands its replies to BroadcastManager. Frames are
 * "SISD", six big-endian ints (length, returnValue, type, subType, error, 0) and a KSC5601 body
 * of the package name, a newline and the request's fields. A request that cannot be written is
 * answered here with error 107, as the backend answers a failed one.
 */
public class BackEnd {
    private static final Charset KSC = Charset.forName("KSC5601");
    private final Context context;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private Socket socket;
    private OutputStream output;

    public BackEnd(Context context) {
        this.context = context;
    }

    public void sendToBackEnd(final Request request) {
        if (!request.isCommitted()) {
            request.commit();
        }
        final String packageName = context.getPackageName();
        sender.execute(new Runnable() {
            @Override
            public void run() {
                byte[] body = (packageName + "\n" + request.mCommand).getBytes(KSC);
                ByteBuffer frame = ByteBuffer.allocate(28 + body.length);
                frame.put(new byte[]{'S', 'I', 'S', 'D'}).putInt(28 + body.length).putInt(request.mReturnValue)
                        .putInt(request.mType).putInt(request.mSubType).putInt(0).putInt(0).put(body);
                try {
                    connect().write(frame.array());
                    output.flush();
                } catch (IOException e) {
                    Log.i("BackEnd", "send failed: " + e);
                    close();
                    Response failed = new Response();
                    failed.mType = request.mType;
                    failed.mSubType = request.mSubType;
                    failed.mReturnValue = request.mReturnValue;
                    failed.mError = Response.FAIL;
                    failed.mPackageName = packageName;
                    BroadcastManager.sendFromBackend(failed);
                }
            }
        });
    }

    private OutputStream connect() throws IOException {
        if (socket != null && !socket.isClosed()) {
            return output;
        }
        Socket s = new Socket();
        s.connect(new InetSocketAddress(System.getProperty("chat.host", ""), Integer.getInteger("chat.port", 7777)), 5000);
        socket = s;
        output = s.getOutputStream();
        final DataInputStream input = new DataInputStream(s.getInputStream());
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read(input);
            }
        }, "messenger-backend");
        reader.setDaemon(true);
        reader.start();
        return output;
    }

    private void read(DataInputStream input) {
        try {
            while (true) {
                byte[] head = new byte[28];
                input.readFully(head);
                ByteBuffer h = ByteBuffer.wrap(head);
                byte[] body = new byte[Math.max(0, h.getInt(4) - 28)];
                input.readFully(body);
                String text = new String(body, KSC);
                int nl = text.indexOf('\n');
                Response response = new Response();
                response.mReturnValue = h.getInt(8);
                response.mType = h.getInt(12);
                response.mSubType = h.getInt(16);
                response.mError = h.getInt(20);
                response.mPackageName = nl < 0 ? "" : text.substring(0, nl);
                response.mCommand = nl < 0 ? text : text.substring(nl + 1);
                BroadcastManager.sendFromBackend(response);
            }
        } catch (IOException e) {
            close();
        }
    }

    private void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
    }
}
