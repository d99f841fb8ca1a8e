// Base of the stand-in servers in this folder: an HTTP server on a free local port of this machine that hands each
// request to the server's answer, started by a test or a run.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public abstract class LocalServer {
    private final HttpServer server;

    LocalServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    }

    /** Starts answering; the server's own start calls it. */
    <T extends LocalServer> T listen() {
        server.createContext("/", this::answer);
        server.start();
        @SuppressWarnings("unchecked") T self = (T) this;
        return self;
    }

    /** The base URL the app's services are pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    abstract void answer(HttpExchange exchange) throws IOException;

    static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
