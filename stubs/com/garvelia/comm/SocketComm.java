// Stands in for the Garvelia VAN SDK's TCP link (com.garvelia.comm.SocketComm); the setting garvelia.host points it at another host (127.0.0.1 in tests).
package com.garvelia.comm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * One connection to the approval host. A reply is either one control byte (ACK, NAK, EOT) or a
 * message that starts with its length as six digits.
 */
public class SocketComm {
    private Socket socket;

    public void connect(String ip, int port, int connectTimeout, int readTimeout) throws IOException {
        String host = System.getProperty("garvelia.host");
        if (host != null && !host.isEmpty()) {
            int colon = host.lastIndexOf(':');
            if (colon > 0) {
                port = Integer.parseInt(host.substring(colon + 1));
                host = host.substring(0, colon);
            }
            ip = host;
        }
        socket = new Socket();
        socket.connect(new InetSocketAddress(ip, port), connectTimeout);
        socket.setSoTimeout(readTimeout);
    }

    public void send(byte[] data) throws IOException {
        socket.getOutputStream().write(data);
        socket.getOutputStream().flush();
    }

    public byte[] recv() throws IOException {
        InputStream in = socket.getInputStream();
        int first = in.read();
        if (first < 0) {
            throw new IOException("connection closed");
        }
        if (first < '0' || first > '9') {
            return new byte[]{(byte) first};
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(first);
        for (int i = 0; i < 5; i++) {
            int c = in.read();
            if (c < 0) {
                throw new IOException("connection closed");
            }
            out.write(c);
        }
        int length = Integer.parseInt(out.toString("US-ASCII"));
        for (int i = 0; i < length; i++) {
            int c = in.read();
            if (c < 0) {
                throw new IOException("connection closed");
            }
            out.write(c);
        }
        return out.toByteArray();
    }

    public void disConnect() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
