// Stands in for the dispatch server that o.SocketService talks to (TCP, SISD header, KSC5601 body).
package dispatch;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A small dispatch server on the loopback address. It holds riders, shops, orders, transfers,
 * messages, board posts and chat presets read from dispatch-data.txt and answers every request
 * code the screens send with a reply computed from the request and that data. A reply carries
 * status 102 (105 on error, 999 to end the session), the request code and the screen code the
 * request named, so SocketService broadcasts it as that screen's PRIRIMEX_FOODQUICK_* action.
 */
public final class DispatchServer {
    static final Charset KSC = Charset.forName("KSC5601");
    static final String F = "\u0018";
    static final String R = "\u0019";
    /** Screen codes for requests that name none: daily list 113, work/rest 197, card reading and card cancel requests. */
    static final Map<Integer, Integer> SCREEN = new HashMap<>();

    static {
        SCREEN.put(113, 104);
        SCREEN.put(197, 128);
        for (int code : new int[]{101, 105, 108, 110}) {
            SCREEN.put(code, 103);
        }
        for (int code : new int[]{102, 106, 109, 111}) {
            SCREEN.put(code, 102);
        }
    }

    public final List<String[]> riders = new ArrayList<>();
    public final List<String[]> shops = new ArrayList<>();
    public final List<String[]> orders = new ArrayList<>();
    public final List<String[]> transfers = new ArrayList<>();
    public final List<String[]> messages = new ArrayList<>();
    public final List<String[]> boards = new ArrayList<>();
    public final List<String[]> presets = new ArrayList<>();
    /** Requests received, as "packetType/command/screen" with the fields; for looking at a run. */
    public final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Session> online = new HashMap<>();
    /** Arrival minutes at the shop set per order (160/161). */
    final Map<String, String> arrivals = new HashMap<>();
    /** Board posts read, "rider/serial" to the date read (168). */
    final Map<String, String> boardsOpened = new HashMap<>();
    /** Keyed-in card payments: declined unless test code sets approve. */
    public volatile boolean approve;
    /** Card transactions issued (193), transaction no to order no, and the orders paid by card (153). */
    final Map<String, String> cardTransactions = new HashMap<>();
    final Map<String, String> cardPaid = new HashMap<>();
    private ServerSocket server;

    /** Starts a server with the data of System property dispatch.data (default stubs/dispatch/dispatch-data.txt) on port (0: any free one). */
    public static DispatchServer start(int port) throws IOException {
        DispatchServer s = new DispatchServer();
        s.load(new File(System.getProperty("dispatch.data", "stubs/dispatch/dispatch-data.txt")));
        s.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(s::acceptLoop, "dispatch-server");
        t.setDaemon(true);
        t.start();
        return s;
    }

    /** For the start command: java dispatch.DispatchServer [port]; runs until killed. */
    public static void main(String[] args) throws Exception {
        DispatchServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("dispatch server on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }

    public int port() {
        return this.server.getLocalPort();
    }

    public void stop() throws IOException {
        this.server.close();
        synchronized (this.online) {
            for (Session session : this.online.values()) {
                session.close();
            }
        }
    }

    /** Sends a signed-in rider's app a frame it did not ask for, as the dispatcher does when it assigns an order. */
    public void push(String phone, int command, int screen, String body) {
        Session s;
        synchronized (this.online) {
            s = this.online.get(phone);
        }
        s.reply(102, command, screen, body);
    }

    void load(File file) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|", -1);
                String[] rec = java.util.Arrays.copyOfRange(f, 1, f.length);
                switch (f[0]) {
                    case "rider": riders.add(rec); break;
                    case "shop": shops.add(rec); break;
                    case "order": orders.add(rec); break;
                    case "transfer": transfers.add(rec); break;
                    case "message": messages.add(rec); break;
                    case "board": boards.add(rec); break;
                    case "preset": presets.add(rec); break;
                    case "card": cardTransactions.put(rec[0], rec[1]); cardPaid.put(rec[1], rec[2]); break;
                    default: break;
                }
            }
        }
    }

    private void acceptLoop() {
        while (!this.server.isClosed()) {
            try {
                Socket socket = this.server.accept();
                Session session = new Session(socket);
                Thread t = new Thread(session, "dispatch-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One connected app: reads requests, answers each. */
    final class Session implements Runnable {
        final Socket socket;
        String[] rider;

        Session(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(this.socket.getInputStream());
                while (true) {
                    byte[] head = new byte[28];
                    in.readFully(head);
                    ByteBuffer h = ByteBuffer.wrap(head);
                    if (h.getInt() != 0x53495344) {
                        break;
                    }
                    int length = h.getInt();
                    h.getInt();
                    int type = h.getInt();
                    int command = h.getInt();
                    h.getInt();
                    int screen = h.getInt();
                    byte[] body = new byte[length - 28];
                    in.readFully(body);
                    String text = new String(body, KSC);
                    String[] fields = text.split(F, -1);
                    synchronized (DispatchServer.this) {
                        received.add(type + "/" + command + "/" + screen + " " + text.replace(F, "|"));
                        answer(this, type, command, screen, fields);
                    }
                }
            } catch (IOException e) {
                // the app closed the connection
            } finally {
                close();
            }
        }

        synchronized void reply(int status, int command, int screen, String body) {
            byte[] b = body.getBytes(KSC);
            ByteBuffer out = ByteBuffer.allocate(28 + b.length);
            out.put("SISD".getBytes(KSC)).putInt(28 + b.length).putInt(0).putInt(status).putInt(command).putInt(0).putInt(screen).put(b);
            try {
                OutputStream o = this.socket.getOutputStream();
                o.write(out.array());
                o.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                this.socket.close();
            } catch (IOException ignored) {
            }
            synchronized (online) {
                if (this.rider != null && online.get(this.rider[0]) == this) {
                    online.remove(this.rider[0]);
                }
            }
        }
    }

    /** Answers one request. */
    void answer(Session s, int type, int command, int screen, String[] f) {
        if (screen == 0 && SCREEN.containsKey(command)) {
            screen = SCREEN.get(command);
        }
        if (type == 100) {
            login(s, command, f);
            return;
        }
        if (s.rider == null) {
            s.reply(105, command, screen, "99" + F + "로그인이 필요합니다");
            return;
        }
        String me = s.rider[1];
        String result;
        switch (command) {
            case 501: // keep-alive
                result = "00";
                break;
            case 996: // an order's screen (order no): status 996 and the fields the screen reads
                result = screenFields(s.rider, screen, arg(f, 0));
                if (result == null) {
                    s.reply(105, command, screen, "99" + F + "없는 주문입니다");
                    return;
                }
                s.reply(996, command, screen, result);
                return;
            case 125: // settlement for a date range (from, to)
                result = settlement(me, arg(f, 0), arg(f, 1));
                break;
            case 122: // main screen order list: the rider's orders and the open ones
                result = orderList(me);
                break;
            case 113: // today's totals
                result = today(me);
                break;
            case 163: // run list: "1" + rider id (or the login token, as the route panel sends) gives the rider's running orders, "3" + order no that order
                result = runList(arg(f, 0).equals("3") ? null : arg(f, 1).equals(s.rider[6]) ? me : arg(f, 1), arg(f, 0).equals("3") ? arg(f, 1) : null);
                if (result.isEmpty()) {
                    s.reply(105, command, screen, "99" + F + "배차된 주문이 없습니다");
                    return;
                }
                break;
            case 112: // dispatch cancel (order no)
            case 121: // dispatch confirm (order no, ...)
            case 174: // bundle: take the order (order no, rider id)
            case 175: // bad address report (order no, rider id)
                result = dispatch(command, me, arg(f, 0));
                break;
            case 123: // messages for a date range
                result = messages(me, arg(f, 0), arg(f, 1));
                break;
            case 111: // rider information, or on the card screens a card cancel
                result = screen == 108 ? riderInfo(s.rider) : declined();
                break;
            case 146: // rider authentication check
            case 147: // rider authentication register
                result = "00" + F + s.rider[2] + " 기사 인증 완료";
                break;
            case 167: // board list (kind "IN" notice, "IU" update at field 3)
                result = boardList(arg(f, 3), me);
                break;
            case 168: // open a board post (serial at field 1): marked read by this rider
                result = openBoard(arg(f, 1), me);
                if (result.isEmpty()) {
                    s.reply(105, command, screen, "99" + F + "게시물이 없습니다");
                    return;
                }
                break;
            case 170: // cook time change ("1", order no, minutes)
                result = cookTime(arg(f, 1), arg(f, 2));
                break;
            case 160: // arrival time set for an order ("1", order no)
                result = arrival(arg(f, 1));
                break;
            case 161: // set the arrival time (order no, order date, minutes, user id, key)
                result = setArrival(arg(f, 0), arg(f, 2));
                break;
            case 140: // account and balance
                result = "000" + F + "조회 성공" + R + "1" + F + "004" + F + "123-456-789" + F + s.rider[2] + F + s.rider[7] + F + "" + F + s.rider[7] + F + "" + F + "FOODBIZ" + F + "Y";
                break;
            case 141: // withdrawals in a date range (user id, token, from, to)
                result = transfers(me, arg(f, 2), arg(f, 3));
                break;
            case 142: // withdrawal (name, id, token, token, session, amount, memo)
                result = withdraw(s.rider, arg(f, 5), arg(f, 6));
                break;
            case 157: // account holder check
                result = "0000" + F + "확인" + F + s.rider[2];
                break;
            case 158: // real-name confirmation
                result = "000" + F + "인증 완료";
                break;
            case 131: // charge transfer to a shop (user id, centre, shop, amount): the amount leaves the rider's balance
                result = chargeTransfer(s.rider, arg(f, 2), arg(f, 3));
                break;
            case 177: // location detail: order of field 3
                result = location(arg(f, 3));
                break;
            case 145: // chat presets of a center
                result = presets(arg(f, 0).isEmpty() ? s.rider[3] : arg(f, 0));
                break;
            case 185: // Garvelia approval: declined, with no transaction number to send to the VAN
                s.reply(105, command, screen, "05" + F + F + "승인 거절");
                return;
            case 197: // work / rest toggle
                s.rider[8] = s.rider[8].equals("1") ? "0" : "1";
                result = "000" + F + s.rider[8];
                break;
            case 193: // keyed-in card payment (tid, pay type, CARD, mid, goods, amount, card no, month, year, , order no)
            case 194: // its gateway result (tid, pay type, transaction no, CARD, mid, approval no, result code, ...)
            case 153: // the card approval record (order no, Y/N, transaction no, transaction no, date, amount, approval no, ...)
            case 107: // order completed by card (order no, card type)
                result = approve ? cardPayment(command, f) : null;
                if (result == null) {
                    // the keyed-in screen shows the reason of a "99" reply, and only the code of any other
                    s.reply(105, command, screen, command == 193 ? "99" + F + "승인 거절" : declined());
                    return;
                }
                break;
            default: // card and payment requests: the gateways stand in as declined
                s.reply(105, command, screen, declined());
                return;
        }
        s.reply(102, command, screen, result);
    }

    private void login(Session s, int command, String[] f) {
        String phone = arg(f, 0);
        String[] rider = null;
        for (String[] r : riders) {
            if (r[0].equals(phone)) {
                rider = r;
            }
        }
        if (rider == null) {
            s.reply(999, command, 0, "99" + F + "등록되지 않은 기사입니다");
            return;
        }
        Session old;
        synchronized (online) {
            old = online.put(phone, s);
        }
        if (old != null && old != s) {
            old.reply(999, command, 0, "98" + F + "중복 접속");
        }
        s.rider = rider;
        s.reply(102, command, 0, "00" + F + rider[1] + F + rider[2] + F + rider[3] + F + rider[4] + F + rider[5] + F + rider[6] + F + rider[8]
                + F + String.join(F, java.util.Arrays.copyOfRange(rider, 9, rider.length)));
    }

    /** One step of an approved keyed-in payment; null where the request does not hold up. */
    synchronized String cardPayment(int command, String[] f) {
        switch (command) {
            case 193:
                if (arg(f, 6).replaceAll("[^0-9]", "").length() < 12 || num(arg(f, 5)) <= 0) {
                    return null;
                }
                String tid = arg(f, 0) + new SimpleDateFormat("yyMMddHHmmss", Locale.KOREA).format(new Date()) + cardTransactions.size();
                cardTransactions.put(tid, arg(f, 10));
                return "0" + F + "" + F + tid;
            case 194:
                return cardTransactions.containsKey(arg(f, 2)) ? "00" + F + "0" : "99" + F + "거래 정보가 없습니다";
            case 153:
                if (!cardTransactions.containsKey(arg(f, 2)) || arg(f, 6).isEmpty()) {
                    return null;
                }
                cardPaid.put(arg(f, 0), arg(f, 6));
                return "000" + F + "저장 완료";
            default:
                return cardPaid.containsKey(arg(f, 0)) ? "00" + F + "오더 완료" : "99" + F + "결제 내역이 없습니다";
        }
    }

    static String arg(String[] f, int i) {
        return i < f.length ? f[i] : "";
    }

    static String declined() {
        return "05" + F + "승인 거절";
    }

    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    String[] shop(String id) {
        for (String[] s : shops) {
            if (s[0].equals(id)) {
                return s;
            }
        }
        return new String[]{id, "", "", "", "0", "0", "0", "", "", "", "", "", "", ""};
    }

    String[] order(String no) {
        for (String[] o : orders) {
            if (o[0].equals(no)) {
                return o;
            }
        }
        return null;
    }

    /** 23 fields: sales (all, card, cash, prepaid), fees, count, fees by pay type, counts by pay type and state, withdrawals, balance, distance. */
    String settlement(String rider, String from, String to) {
        long[] v = new long[23];
        double km = 0;
        for (String[] o : orders) {
            if (!o[3].equals(rider) || o[1].compareTo(from) < 0 || o[1].compareTo(to) > 0) {
                continue;
            }
            if (o[12].equals("9")) {
                v[12]++;
                continue;
            }
            if (!o[12].equals("3")) {
                v[o[12].equals("0") ? 13 : 14]++;
                continue;
            }
            int p = o[10].equals("CARD") ? 1 : o[10].equals("CASH") ? 2 : 3;
            long amount = num(o[8]);
            long fee = num(o[9]);
            v[0] += amount;
            v[p] += amount;
            v[4] += fee;
            v[5]++;
            v[5 + p] += fee;
            v[8 + p]++;
            km += Double.parseDouble(o[11]);
        }
        for (String[] t : transfers) {
            if (t[0].equals(rider) && t[1].compareTo(from) >= 0 && t[1].compareTo(to) <= 0) {
                v[16] += num(t[2]);
                v[17]++;
            }
        }
        for (String[] r : riders) {
            if (r[1].equals(rider)) {
                v[18] = num(r[7]);
            }
        }
        v[19] = v[5] == 0 ? 0 : v[4] / v[5];
        v[20] = v[4] - v[16];
        v[21] = v[0] - v[4];
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 22; i++) {
            b.append(i == 15 ? "0" : String.valueOf(v[i])).append(F);
        }
        return b.append(String.format(Locale.US, "%.1f", km)).toString();
    }

    /** Today's sales, count, card sales, card count, cash sales, cash count, fees. */
    String today(String rider) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String[] s = settlement(rider, day, day).split(F);
        return s[0] + F + s[5] + F + s[1] + F + s[9] + F + s[2] + F + s[10] + F + s[4];
    }

    /**
     * The fields of the screen that an action on an order opens (MainActivity.openScreen hands them on in this order),
     * from the order, its shop and the rider; null for an unknown order or screen.
     */
    String screenFields(String[] rider, int screen, String orderNo) {
        String[] o = order(orderNo);
        if (o == null) {
            return null;
        }
        String[] sh = shop(o[2]);
        switch (screen) {
            case 102: // card cancel: amount, order, transaction, approval date, sid, card order, shop, business no, VAN, PG kind, PG sub-kind, OTP, centre, is PG
                return String.join(F, o[8], o[0], cardTid(o[0]), o[1], sh[7], o[0], sh[1], sh[11], sh[9], sh[10], "", "", rider[3], sh[8].isEmpty() ? "N" : "Y");
            case 103: // card payment: amount, order, shop, VAN id, PG id, VAN, PG kind, PG sub-kind, OTP, business no, customer, centre
                return String.join(F, o[8], o[0], sh[1], sh[7], sh[8], sh[9], sh[10], "", "", sh[11], o[5], rider[3]);
            case 112: // charge transfer: centre, centre name, shop, shop name, the order's fee
                return String.join(F, rider[3], rider[5], sh[0], sh[1], o[9]);
            case 115: // arrival time: order, date, branch, shop
                return String.join(F, o[0], o[1], rider[5], sh[1]);
            case 117: // SMS: order, customer
                return String.join(F, o[0], o[5]);
            case 121: // NICE AppPOS: kind (approval), price, order, approval no, approval date, app code, app cat id, reserve, sequence
                return String.join(F, "0100", o[8], o[0], "", "", sh[0], sh[13], "", "");
            case 122: // cook time: order, branch, shop, its cook minutes
                return String.join(F, o[0], rider[5], sh[1], sh[6]);
            case 123: // location detail: the order's full record
                return fullRecord(rider, o, sh);
            case 124: // Garvelia: amount, kind (approval), item, receipt, VAN, sid, order, pay type, shop, shop name, original approval no/date/request, entry mode (2 a cash order's receipt)
                return String.join(F, o[8], "0200", sh[1], "", sh[7], sh[8], o[0], o[10], sh[0], sh[1], "", "", "", o[10].equals("CASH") ? "2" : "1");
            case 126: // chat with the order's shop: type, name, code, centre
                return String.join(F, "GM", sh[1], sh[0], rider[3]);
            case 127: // NICE keyed-in: product, amount, pay type, terminal, original terminal, order, request no
                return String.join(F, sh[1], o[8], "PY0", sh[12], "", o[0], "");
            default:
                return null;
        }
    }

    /** The card transaction that paid an order, or "". */
    synchronized String cardTid(String orderNo) {
        for (Map.Entry<String, String> e : cardTransactions.entrySet()) {
            if (e.getValue().equals(orderNo) && cardPaid.containsKey(orderNo)) {
                return e.getKey();
            }
        }
        return "";
    }

    /** 49 fields: order, shop, rider, amount, fee, pay type, state, memo, date, then the start (shop phone, name, lng, lat,
     *  distance, address) and the end (customer phone, shop name, address, lng, lat), the centre at 21, one place at 48. */
    String fullRecord(String[] rider, String[] o, String[] sh) {
        String[] r = new String[49];
        java.util.Arrays.fill(r, "");
        String[] head = {o[0], o[2], o[3], o[8], o[9], o[10], o[12], o[13], o[1], sh[3], sh[1], sh[4], sh[5], o[11], sh[2], o[5], sh[1], o[4], o[6], o[7]};
        System.arraycopy(head, 0, r, 0, head.length);
        r[21] = rider[3];
        r[48] = "1";
        return String.join(F, r);
    }

    /** Orders as 13-field records: no, shop, address, customer phone, shop name (start), address (end), memo, lng, lat, state, shop lng, shop lat, distance. */
    String runList(String rider, String orderNo) {
        StringBuilder b = new StringBuilder();
        for (String[] o : orders) {
            boolean pick = orderNo != null ? o[0].equals(orderNo) : o[3].equals(rider) && o[12].equals("1");
            if (!pick) {
                continue;
            }
            String[] sh = shop(o[2]);
            if (b.length() > 0) {
                b.append(R);
            }
            b.append(String.join(F, o[0], sh[1], o[4], o[5], sh[1], o[4], o[13], o[6], o[7], o[12], sh[4], sh[5], o[11]));
        }
        return b.toString();
    }

    /** Orders as 12-field records: no, date, shop id, shop name, address, customer phone, amount, pay type, state, memo, distance, partner order no. */
    String orderList(String rider) {
        StringBuilder b = new StringBuilder();
        for (String[] o : orders) {
            if (o[3].equals(rider) || o[12].equals("0")) {
                b.append(b.length() > 0 ? R : "").append(String.join(F, o[0], o[1], o[2], shop(o[2])[1], o[4], o[5], o[8], o[10], o[12], o[13], o[11], arg(o, 14)));
            }
        }
        return b.toString();
    }

    String dispatch(int command, String rider, String orderNo) {
        String[] o = order(orderNo);
        if (o == null) {
            return "99" + F + "없는 주문입니다";
        }
        if (command == 112) {
            o[3] = "";
            o[12] = "0";
            return "00" + F + "배차취소 되었습니다";
        }
        if (command == 175) {
            o[13] = "주소 확인 필요";
            return "00" + F + "주소 오류가 접수되었습니다";
        }
        if (!o[3].isEmpty() && !o[3].equals(rider)) {
            return "99" + F + "이미 다른 기사에게 배차된 주문입니다";
        }
        o[3] = rider;
        o[12] = "1";
        return "00" + F + orderNo + " 배차확정 되었습니다";
    }

    String messages(String rider, String from, String to) {
        StringBuilder b = new StringBuilder();
        for (String[] m : messages) {
            if (m[0].equals(rider) && m[1].compareTo(from) >= 0 && m[1].compareTo(to) <= 0) {
                b.append(b.length() > 0 ? R : "").append(m[2]).append(F).append(m[1]);
            }
        }
        return b.toString();
    }

    /** Id, name, phone, group, balance, work state. */
    String riderInfo(String[] r) {
        return String.join(F, r[1], r[2], r[0], r[5], r[7], r[8].equals("1") ? "근무" : "휴무");
    }

    /** Posts of a kind as 10-field records: serial, kind, center, title, body, writer, views, date, -, opened (the date the rider opened it, "N" if not). */
    String boardList(String kind, String rider) {
        StringBuilder b = new StringBuilder();
        for (String[] p : boards) {
            if (kind.isEmpty() || p[1].equals(kind)) {
                String opened = boardsOpened.getOrDefault(rider + "/" + p[0], "N");
                b.append(b.length() > 0 ? R : "").append(String.join(F, p[0], p[1], "PRIRIMEX", p[3], p[4], "관리자", "0", p[2], "-", opened));
            }
        }
        return b.toString();
    }

    /** Marks a post read by the rider: "00" and its title, or "" if there is no such post. */
    synchronized String openBoard(String serial, String rider) {
        for (String[] p : boards) {
            if (p[0].equals(serial)) {
                boardsOpened.put(rider + "/" + serial, new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(new Date()));
                return "00" + F + p[3];
            }
        }
        return "";
    }

    String cookTime(String orderNo, String minutes) {
        String[] o = order(orderNo);
        if (o == null || num(minutes) < 5 || num(minutes) > 40) {
            return "99" + F + "조리시간을 변경할 수 없습니다";
        }
        shop(o[2])[6] = String.valueOf(num(minutes));
        return "00" + F + shop(o[2])[1] + " 조리시간 " + num(minutes) + "분";
    }

    /** Minutes, text, shop, order no, "0" (found) or "1" with a reason. */
    String arrival(String orderNo) {
        String[] o = order(orderNo);
        if (o == null) {
            return "0" + F + "" + F + "" + F + orderNo + F + "1" + F + "없는 주문입니다";
        }
        String minutes = arrivals.getOrDefault(orderNo, "0");
        return minutes + F + shop(o[2])[1] + " 도착 " + minutes + "분 후" + F + shop(o[2])[1] + F + orderNo + F + "0" + F + "";
    }

    /** "00", then "0" when saved, else "1" and the reason. */
    String setArrival(String orderNo, String minutes) {
        if (order(orderNo) == null || num(minutes) <= 0) {
            return "00" + F + "1" + F + "도착시간을 설정할 수 없습니다";
        }
        arrivals.put(orderNo, String.valueOf(num(minutes)));
        return "00" + F + "0" + F + "";
    }

    /** Header "000", then records of the 14 fields the savings history reads: rider, kind, no, date, -, amount, memo, state, five unused, date done. */
    String transfers(String rider, String from, String to) {
        StringBuilder b = new StringBuilder("000" + F + "조회 성공");
        int n = 0;
        for (String[] t : transfers) {
            if (t[0].equals(rider) && t[1].compareTo(from) >= 0 && t[1].compareTo(to) <= 0) {
                b.append(R).append(String.join(F, t[0], "출금", String.valueOf(++n), t[1], "", t[2], t[3], "완료", "", "", "", "", "", t[1]));
            }
        }
        return b.toString();
    }

    String withdraw(String[] r, String amountText, String memo) {
        long amount = num(amountText);
        long balance = num(r[7]);
        if (amount <= 0 || amount > balance) {
            return "잔액이 부족합니다" + F + balance;
        }
        r[7] = String.valueOf(balance - amount);
        transfers.add(new String[]{r[1], new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), String.valueOf(amount), memo.isEmpty() ? "출금" : memo});
        return "0" + F + r[7];
    }

    /** "000" and what was done, or "99" and why not: an amount that is empty, zero or above the balance. */
    String chargeTransfer(String[] r, String shopId, String amountText) {
        String shopName = shop(shopId)[1];
        if (!withdraw(r, amountText, shopName + " 이체").startsWith("0" + F)) {
            return "99" + F + (num(amountText) <= 0 ? "이체할 금액을 입력하세요" : "잔액이 부족합니다 (잔액 " + r[7] + "원)");
        }
        return "000" + F + shopName + "에 " + num(amountText) + "원을 이체했습니다. 잔액 " + r[7] + "원";
    }

    /** The places of an order's location detail, a record each: order no, title ("도착:" and the end's name), phone, address, lng, lat. */
    String location(String orderNo) {
        String[] o = order(orderNo);
        if (o == null) {
            return "99" + F + "없는 주문입니다";
        }
        String[] sh = shop(o[2]);
        return String.join(F, o[0], "도착:" + sh[1], o[5], o[4], o[6], o[7]);
    }

    /** A header record, then one record per preset message. */
    String presets(String center) {
        StringBuilder b = new StringBuilder("00" + F + center);
        for (String[] p : presets) {
            if (p[0].equals(center)) {
                b.append(R).append(p[1]);
            }
        }
        return b.toString();
    }
}
