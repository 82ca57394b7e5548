// Stands in for the chat server (port 7777) that o.ChatService and the messenger backend of o.ChatActivity talk to.
package chat;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A small chat server on the loopback address. Frames are "SISD", six big-endian ints and a
 * KSC5601 body. A frame whose third int (type) is 0 comes from ChatService: its fourth int is the
 * command (101 login), answered with that command in the third int. Any other frame is a
 * messenger request: ints are (length, returnValue, type, subType, error, 0) and the body is the
 * package name, a newline and the \u0018-separated fields. It keeps the conversations' messages
 * (14 fields each) and answers 10005 (a conversation's messages) and 30001 (send); type 200
 * acknowledges and gets no reply. {@link #post} adds a message from a contact and pushes it to
 * connected clients as 30002.
 */
public final class ChatServer {
    static final Charset KSC = Charset.forName("KSC5601");
    static final String F = "\u0018";
    static final String R = "\u0019";

    /** Messages: key, program, userType, memberCode, centerCode, mobile, userCode, userName, contactUserType, contactCenterCode, contactUserCode, date, content, read. */
    public final List<String[]> messages = new ArrayList<>();
    /** Requests received, "type/subType" and the fields; for looking at a run. */
    public final List<String> received = new ArrayList<>();
    private final List<Client> clients = new ArrayList<>();
    private ServerSocket server;
    private int nextKey = 1000;

    public static ChatServer start(int port) throws IOException {
        ChatServer s = new ChatServer();
        s.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(s::acceptLoop, "chat-server");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        ChatServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 7777);
        System.out.println("chat server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        synchronized (clients) {
            for (Client c : clients) {
                c.close();
            }
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Client c = new Client(server.accept());
                synchronized (clients) {
                    clients.add(c);
                }
                Thread t = new Thread(c, "chat-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A contact (centre, shop or rider) writes to the conversation: stored and pushed as 30002. */
    public synchronized String[] post(String userType, String centerCode, String userCode, String userName, String text) {
        String[] m = {String.valueOf(nextKey++), "FOOD", userType, "", centerCode, "", userCode, userName, "RD", centerCode, "", now(), text, "0"};
        messages.add(m);
        String command = String.join(F, m);
        synchronized (clients) {
            for (Client c : clients) {
                if (c.packageName != null) {
                    c.reply(0, 101, 30002, 106, c.packageName, command);
                }
            }
        }
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date());
    }

    /** The messages of the conversation with (userType, centerCode, userCode), oldest first. */
    synchronized List<String[]> conversation(String userType, String centerCode, String userCode) {
        List<String[]> out = new ArrayList<>();
        for (String[] m : messages) {
            boolean fromContact = m[2].equals(userType) && m[4].equals(centerCode) && m[6].equals(userCode);
            boolean toContact = m[8].equals(userType) && m[9].equals(centerCode) && m[10].equals(userCode);
            if (fromContact || toContact) {
                out.add(m);
            }
        }
        return out;
    }

    final class Client implements Runnable {
        final Socket socket;
        final OutputStream out;
        String packageName;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] head = new byte[28];
                    in.readFully(head);
                    ByteBuffer h = ByteBuffer.wrap(head);
                    if (h.getInt(0) != 0x53495344) { // "SISD"
                        close();
                        return;
                    }
                    int length = h.getInt(4);
                    byte[] body = new byte[Math.max(0, length - 28)];
                    in.readFully(body);
                    handle(h.getInt(8), h.getInt(12), h.getInt(16), h.getInt(24), new String(body, KSC));
                }
            } catch (IOException e) {
                close();
            } finally {
                synchronized (clients) {
                    clients.remove(this);
                }
            }
        }

        private void handle(int second, int type, int fourth, int sixth, String body) {
            if (type == 0) {
                // ChatService: command in the fourth int; login (101) is answered with 101.
                received.add("chat/" + fourth + " " + body);
                if (fourth == 101) {
                    write(frame(new int[]{0, 101, 0, 0, 0}, ""));
                }
                return;
            }
            int nl = body.indexOf('\n');
            String pkg = nl < 0 ? "" : body.substring(0, nl);
            String[] f = (nl < 0 ? body : body.substring(nl + 1)).split(F, -1);
            int returnValue = second;
            int subType = fourth;
            received.add(type + "/" + subType + " " + String.join("|", f));
            packageName = pkg;
            if (type == 200) {
                return; // acknowledgement of a reply
            }
            switch (subType) {
                case 10005: { // 1, userType, centerCode, userCode, count
                    if (f.length < 5) {
                        reply(returnValue, type, subType, 107, pkg, "");
                        return;
                    }
                    List<String[]> list = conversation(f[1], f[2], f[3]);
                    int max = Integer.parseInt(f[4].trim());
                    if (list.isEmpty()) {
                        reply(returnValue, type, subType, 107, pkg, "0");
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (String[] m : list.subList(Math.max(0, list.size() - max), list.size())) {
                        sb.append(String.join(F, m)).append(R);
                    }
                    reply(returnValue, type, subType, 106, pkg, sb.toString());
                    return;
                }
                case 30001: { // 1, contact userType, centerCode, userCode, text
                    if (f.length < 5 || f[4].isEmpty()) {
                        reply(returnValue, type, subType, 107, pkg, "");
                        return;
                    }
                    String[] m;
                    synchronized (ChatServer.this) {
                        m = new String[]{String.valueOf(nextKey++), "FOOD", "RD", "", f[2], "", "", "", f[1], f[2], f[3], now(), f[4], "0"};
                        messages.add(m);
                    }
                    reply(returnValue, type, subType, 106, pkg, String.join(F, m));
                    return;
                }
                default:
                    reply(returnValue, type, subType, 107, pkg, "");
            }
        }

        void reply(int returnValue, int type, int subType, int error, String pkg, String command) {
            write(frame(new int[]{returnValue, type, subType, error, 0}, pkg + "\n" + command));
        }

        private byte[] frame(int[] ints, String body) {
            byte[] b = body.getBytes(KSC);
            ByteBuffer buf = ByteBuffer.allocate(28 + b.length);
            buf.put(new byte[]{'S', 'I', 'S', 'D'}).putInt(28 + b.length);
            for (int i : ints) {
                buf.putInt(i);
            }
            buf.put(b);
            return buf.array();
        }

        synchronized void write(byte[] frame) {
            try {
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }
    }
}
