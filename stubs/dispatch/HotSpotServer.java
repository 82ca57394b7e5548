// Stands in for the web server that serves the accident hot-spot file carcrash.txt to MainActivity$73.
package dispatch;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Serves /carcrash.txt (System property hotspot.data, default stubs/dispatch/carcrash.txt) on the loopback address. */
public final class HotSpotServer {
    private final HttpServer server;

    private HotSpotServer(HttpServer server) {
        this.server = server;
    }

    public static HotSpotServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/carcrash.txt", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(System.getProperty("hotspot.data", "stubs/dispatch/carcrash.txt")));
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new HotSpotServer(server);
    }

    public void stop() {
        this.server.stop(0);
    }
}
