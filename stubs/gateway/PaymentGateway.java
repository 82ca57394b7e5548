// Stands in for the card payment gateways (handypay approval/cancel; nicepay pay/cancel API): a loopback HTTP server that declines unless test code sets approve.
package gateway;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the gateway requests the card screens POST. Runs point them here with the system
 * property payment.gateway (http://127.0.0.1:PORT). Every request is declined; only test code
 * sets approve, and then the reply carries an approval computed from the request.
 */
public final class PaymentGateway {
    private final ServerSocket server;
    private int serial;
    /** Set by tests only. */
    public volatile boolean approve;
    /** The merchant key the keyed-in API's data is sealed with; set by tests only, with approve. */
    public volatile String merchantKey;
    /** Requests received, as "path form-body". */
    public final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private PaymentGateway(ServerSocket server) {
        this.server = server;
    }

    public static PaymentGateway start(int port) throws IOException {
        final PaymentGateway gateway = new PaymentGateway(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        Thread t = new Thread(new Runnable() {
            public void run() {
                gateway.accept();
            }
        }, "payment-gateway");
        t.setDaemon(true);
        t.start();
        return gateway;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The base URL for the payment.gateway setting. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void accept() {
        while (true) {
            try {
                final Socket socket = server.accept();
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        serve(socket);
                    }
                });
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String requestLine = line(in);
            int length = 0;
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                if (h.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                    length = Integer.parseInt(h.substring(15).trim());
                }
            }
            byte[] body = new byte[length];
            for (int n = 0; n < length; ) {
                int r = in.read(body, n, length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            String path = requestLine.split(" ")[1];
            String form = new String(body, StandardCharsets.UTF_8);
            received.add(path + " " + form);
            String reply = answer(path, parse(form));
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            OutputStream o = socket.getOutputStream();
            o.write(("HTTP/1.1 200 OK\r\nContent-Type: text/xml; charset=UTF-8\r\nContent-Length: " + out.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            o.write(out);
            o.flush();
        } catch (Exception e) {
            // the client went away
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString("ISO-8859-1");
    }

    static Map<String, String> parse(String form) throws IOException {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1).replace("+", "%2B"), "UTF-8"));
            }
        }
        return m;
    }

    private synchronized String answer(String path, Map<String, String> f) {
        String now = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date());
        if (path.contains("ProcessAPI")) {
            // the keyed-in API: its data is sealed with the merchant key, which this stand-in holds
            // only when test code gives it; it approves payments (not cancels) only then
            String data = approve && merchantKey != null && path.contains("payProcess") ? aes(false, f.get("Data")) : null;
            String cardNo = json(data, "cardNo");
            if (cardNo.length() < 12 || json(data, "amount").replaceAll("[^0-9]", "").isEmpty()) {
                return "{\"ResultCode\":\"3011\",\"ResultMsg\":\"승인 거절\"}";
            }
            serial++;
            String approval = "{\"AuthDate\":\"" + now.substring(2) + "\",\"AuthCode\":\"" + String.format(Locale.ROOT, "%08d", serial)
                    + "\",\"CardNo\":\"" + cardNo.substring(0, 6) + "******" + cardNo.substring(cardNo.length() - 4) + "\",\"CardCode\":\"01\",\"CardQuota\":\"00\",\"CardCl\":\"0\"}";
            return "{\"ResultCode\":\"3001\",\"ResultMsg\":\"OK\",\"Data\":\"" + aes(true, approval) + "\"}";
        }
        String amount = f.containsKey("amount") ? f.get("amount") : "";
        String cardNo = f.containsKey("card_no") ? f.get("card_no") : "";
        boolean cardOk = cardNo.isEmpty() || cardNo.replaceAll("[^0-9]", "").length() >= 12;
        boolean ok = approve && cardOk && !amount.isEmpty();
        serial++;
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><result>");
        x.append(el("reply_cd", ok ? "0000" : "3001"));
        x.append(el("reply_msg", ok ? (path.contains("cancel") ? "정상 취소" : "정상 승인") : "승인 거절"));
        x.append(el("tuid", ok ? (path.contains("cancel") && f.containsKey("org_tuid") ? f.get("org_tuid") : "T" + now + serial) : ""));
        x.append(el("order_no", f.containsKey("order_no") ? f.get("order_no") : ""));
        x.append(el("amount", amount));
        x.append(el("app_no", ok ? String.format(Locale.ROOT, "%08d", serial) : ""));
        x.append(el("app_ymdhms", ok ? now : ""));
        x.append(el("cancel_ymdhms", ok && path.contains("cancel") ? now : ""));
        x.append(el("card_nm", ok ? "테스트카드" : ""));
        return x.append("</result>").toString();
    }

    /** AES-128/ECB/PKCS5 with the first 16 bytes of the merchant key, cipher text as hex; null if it does not open. */
    private String aes(boolean encrypt, String text) {
        try {
            byte[] k = new byte[16];
            byte[] m = merchantKey.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(m, 0, k, 0, Math.min(16, m.length));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(k, "AES"));
            if (encrypt) {
                StringBuilder hex = new StringBuilder();
                for (byte b : cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                return hex.toString();
            }
            byte[] data = new byte[text.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) Integer.parseInt(text.substring(i * 2, i * 2 + 2), 16);
            }
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** A string member of a flat JSON object, "" when absent. */
    private static String json(String object, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(object == null ? "" : object);
        return m.find() ? m.group(1) : "";
    }

    private static String el(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }
}
