// Stands in for the hot-search server the search page calls (mobile_v2/buzz/hotspot). A small HTTP server on this
// machine, started by a test or a run, answering that path from the request with the hot words it was given, or
// with a server error while it has none; other paths are not found.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class HotSpotServer extends LocalServer {
    /** The hot words answered, most searched first. */
    public final List<String> words = new ArrayList<>();

    /** How many hot-word requests were answered. */
    public final AtomicInteger hits = new AtomicInteger();

    private HotSpotServer() throws IOException {
    }

    /** Starts a server on a free local port. */
    public static HotSpotServer start() throws IOException {
        return new HotSpotServer().listen();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/mobile_v2/buzz/hotspot")) {
            reply(exchange, 404, "{}");
            return;
        }
        hits.incrementAndGet();
        List<String> current;
        synchronized (words) {
            current = new ArrayList<>(words);
        }
        if (current.isEmpty()) {
            reply(exchange, 500, "{\"success\":0}");
            return;
        }
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < current.size(); i++) {
            if (i > 0) list.append(',');
            list.append("{\"keyword\":\"").append(current.get(i).replace("\"", ""))
                    .append("\",\"searches\":").append((current.size() - i) * 1000).append('}');
        }
        reply(exchange, 200, "{\"success\":1,\"result\":{\"topwords\":[" + list + "]}}");
    }
}
