// Stands in for the rider REST service the rider control screen reads (rider list, a rider's orders).
package rest;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.CommandRider;
import o.OrderList;
import o.RiderListResponse;

/**
 * Listens on 127.0.0.1 (port 0 picks a free one; the app reads the address from rider.rest.url).
 * GET /riders answers the riders added so far; GET /riders/{id}/orders that rider's orders
 * (an empty list when none); anything else gets 404.
 */
public final class RiderRestServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<CommandRider> riders = new ArrayList<>();
    private final Map<Integer, List<OrderList.OrderItem>> orders = new HashMap<>();

    public RiderRestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/riders", this::handle);
    }

    public RiderRestServer start() {
        server.start();
        System.setProperty("rider.rest.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void addRider(CommandRider rider) {
        riders.add(rider);
    }

    public synchronized void addOrder(int riderId, OrderList.OrderItem item) {
        orders.computeIfAbsent(riderId, k -> new ArrayList<>()).add(item);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        if (parts.length == 2) {
            RiderListResponse response = new RiderListResponse();
            response.riders = new ArrayList<>(riders);
            reply(exchange, 200, gson.toJson(response));
        } else if (parts.length == 4 && parts[3].equals("orders") && parts[2].matches("-?\\d+")) {
            reply(exchange, 200, gson.toJson(orders.getOrDefault(Integer.parseInt(parts[2]), new ArrayList<>())));
        } else {
            reply(exchange, 404, "{}");
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
