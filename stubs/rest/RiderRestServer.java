// Stands in for the rider REST service the rider control screen reads (rider list, a rider's orders).
package rest;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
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
 * Holds the riders and their orders of the data file that System property rider.rest.data names
 * (default stubs/rest/rider-rest-data.txt). GET /riders answers the riders; GET /riders/{id}/orders
 * that rider's orders (an empty list when none); anything else gets 404.
 */
public final class RiderRestServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<CommandRider> riders = new ArrayList<>();
    private final Map<Integer, List<OrderList.OrderItem>> orders = new HashMap<>();

    public RiderRestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/riders", this::handle);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("rider.rest.data", "stubs/rest/rider-rest-data.txt")))) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("rider")) {
                CommandRider rider = new CommandRider();
                rider.id = Integer.parseInt(f[1]);
                rider.code = f[2];
                rider.name = f[3];
                rider.address = f[4];
                rider.lat = Integer.parseInt(f[5]);
                rider.lng = Integer.parseInt(f[6]);
                rider.state = f[7];
                rider.stateCode = f[8];
                riders.add(rider);
            } else if (f[0].equals("order")) {
                OrderList.OrderItem item = new OrderList.OrderItem();
                item.shopName = f[2];
                item.departure = f[3];
                item.destination = f[4];
                item.status = f[5];
                item.payMethod = f[6];
                item.cookTime = f[7];
                item.ownerId = f[8];
                orders.computeIfAbsent(Integer.parseInt(f[1]), k -> new ArrayList<>()).add(item);
            }
        }
    }

    public RiderRestServer start() {
        server.start();
        System.setProperty("rider.rest.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return this;
    }

    public void stop() {
        server.stop(0);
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
