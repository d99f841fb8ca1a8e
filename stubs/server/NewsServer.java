// Stands in for the news server the app's news list calls (msgApi/v4 getTab/getMsg and qihooApi/v4), whose address
// is a hidden string. A small HTTP server on this machine, started by a test or a run, answering each path from the
// request: the tab list, and a page of news whose titles carry the requested channel (ctype) or "qihoo"; and, under
// dp/, the ByteDance feed's config file, naming the file asked for.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class NewsServer extends LocalServer {
    /** How many requests were answered, by path and vgtype (e.g. "/msgApi/v4 getMsg"). */
    public final Map<String, Integer> hits = new HashMap<>();

    private NewsServer() throws IOException {
    }

    /** Starts a server on a free local port. */
    public static NewsServer start() throws IOException {
        return new NewsServer().listen();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String type = query.getOrDefault("vgtype", "");
        synchronized (hits) {
            hits.merge(path + (type.isEmpty() ? "" : " " + type), 1, Integer::sum);
        }
        String body;
        if (path.equals("/msgApi/v4") && type.equals("getTab")) {
            body = "{\"code\":0,\"data\":[{\"name\":\"Top\",\"c\":\"top\",\"available\":true},"
                    + "{\"name\":\"Hidden\",\"c\":\"hidden\",\"available\":false},"
                    + "{\"name\":\"Sport\",\"c\":\"sport\",\"available\":true}]}";
        } else if (path.equals("/msgApi/v4") && type.equals("getMsg")) {
            body = page(query.getOrDefault("ctype", ""));
        } else if (path.equals("/qihooApi/v4")) {
            body = page("qihoo");
        } else if (path.startsWith("/dp/")) {
            body = "{\"dp\":\"" + path.substring(4) + "\"}";
        } else {
            reply(exchange, 404, "{}");
            return;
        }
        reply(exchange, 200, body);
    }

    /** Two news of [channel]: the first with an image, the second without. */
    private static String page(String channel) {
        String c = channel.replace("\"", "");
        return "{\"code\":0,\"data\":{\"data\":["
                + "{\"title\":\"" + c + " 1\",\"from\":\"src\",\"timestamp\":\"1700000000\","
                + "\"imageUrls\":[\"http://127.0.0.1/" + c + "1.png\"],\"url\":\"http://127.0.0.1/" + c + "/1\"},"
                + "{\"title\":\"" + c + " 2\",\"from\":\"src\",\"timestamp\":\"1700000001\","
                + "\"imageUrls\":[],\"url\":\"http://127.0.0.1/" + c + "/2\"}]}}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }
}
