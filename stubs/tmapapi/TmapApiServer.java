// Stands in for the map SDK's web API and tile server (key check, reverse label, traffic, tiles): no key is registered, so every request is refused.
package tmapapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listens on 127.0.0.1 (the port the app's properties/config.properties names, 18090 by default).
 * Requests under /tmap/ get 401 with a JSON error naming the refused key; tiles under /tms/ get 404.
 */
public final class TmapApiServer {
    public static final int DEFAULT_PORT = 18090;

    private final HttpServer server;
    /** How many API requests were refused; tests read it. */
    public final AtomicInteger refused = new AtomicInteger();

    public TmapApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/tmap/", this::refuse);
        server.createContext("/tms/", exchange -> reply(exchange, 404, "text/plain", "no tiles"));
    }

    public TmapApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void refuse(HttpExchange exchange) throws IOException {
        refused.incrementAndGet();
        String key = exchange.getRequestHeaders().getFirst("appKey");
        if (key == null) {
            key = param(exchange.getRequestURI().getRawQuery(), "appKey");
        }
        String message = key == null || key.isEmpty() ? "appKey is missing" : "appKey " + key + " is not registered";
        String body = "{\"error\":{\"code\":\"INVALID_API_KEY\",\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}";
        reply(exchange, 401, "application/json; charset=UTF-8", body);
    }

    private static String param(String query, String name) {
        if (query == null) {
            return null;
        }
        String value = null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return value;
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new TmapApiServer(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
    }
}
