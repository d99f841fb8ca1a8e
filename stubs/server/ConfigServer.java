// Stands in for the online app-config server the app calls (appCfg/v31). A small HTTP server on this machine,
// started by a test or a run, answering that path from the request: the `value` parameter is the app's signed
// query, base64url-encoded; the answer is a config whose params hold that query, decoded, under "query".
// It answers the report-config path (atActive/V1) too, with the same `value`: a report config whose action type
// is the number of parameters in that query. Other paths are not found.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConfigServer extends LocalServer {
    /** How many config requests were answered. */
    public final AtomicInteger hits = new AtomicInteger();

    private ConfigServer() throws IOException {
    }

    /** Starts a server on a free local port. */
    public static ConfigServer start() throws IOException {
        return new ConfigServer().listen();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/appCfg/v31") && !path.equals("/atActive/V1")) {
            reply(exchange, 404, "{}");
            return;
        }
        hits.incrementAndGet();
        String value = null;
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("value=")) {
                    value = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                }
            }
        }
        if (value == null || value.isEmpty()) {
            reply(exchange, 400, "{\"code\":400,\"message\":\"no value\"}");
            return;
        }
        String query;
        try {
            query = new String(Base64.getUrlDecoder().decode(value), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, "{\"code\":400,\"message\":\"bad value\"}");
            return;
        }
        if (path.equals("/atActive/V1")) {
            // report config: stored now, its action type the number of parameters the app sent
            reply(exchange, 200, "{\"code\":200,\"data\":{\"atTime\":" + System.currentTimeMillis()
                    + ",\"actType\":\"" + query.split("&").length + "\"}}");
            return;
        }
        String json = query.replace("\\", "\\\\").replace("\"", "\\\"");
        reply(exchange, 200, "{\"code\":0,\"data\":{\"params\":{\"query\":\"" + json + "\"}}}");
    }
}
