// Stands in for the Garvelia VAN approval host (210.181.28.137:9565): a loopback TCP server that declines every request; runs point the SDK at it with the setting garvelia.host=127.0.0.1:PORT.
package gateway;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads one request (a six-digit length, the RSA-wrapped session key, a six-digit length and the
 * SEED-encrypted message) and answers with an empty message. Without the host's private key it
 * cannot open the session key, so it never approves; the SDK reports the empty answer as failed.
 */
public final class GarveliaHost {
    private final ServerSocket server;
    /** Sizes of the requests received, as "key bytes/message bytes". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private GarveliaHost(ServerSocket server) {
        this.server = server;
    }

    public static GarveliaHost start(int port) throws IOException {
        final GarveliaHost host = new GarveliaHost(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread t = new Thread(new Runnable() {
            public void run() {
                host.accept();
            }
        }, "garvelia-host");
        t.setDaemon(true);
        t.start();
        return host;
    }

    /** The value for the garvelia.host setting. */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void accept() {
        while (true) {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                int keyLength = length(in);
                in.readFully(new byte[keyLength]);
                int dataLength = length(in);
                in.readFully(new byte[dataLength]);
                received.add(keyLength + "/" + dataLength);
                OutputStream out = socket.getOutputStream();
                out.write("000000".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                if (server.isClosed()) {
                    return;
                }
            }
        }
    }

    private static int length(DataInputStream in) throws IOException {
        byte[] digits = new byte[6];
        in.readFully(digits);
        return Integer.parseInt(new String(digits, StandardCharsets.US_ASCII));
    }
}
