// Stands in for all the servers the app calls at start and on its shown pages (config and report config, news, hot
// words, calendar) behind one base URL, for a run: a small HTTP server on this machine that hands each request to
// the stand-in whose path it is (their paths do not overlap), each started on its own port as well.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

public final class AppServers extends LocalServer {
    private final ConfigServer config = ConfigServer.start();
    private final NewsServer news = NewsServer.start();
    private final HotSpotServer hotSpot = HotSpotServer.start();
    private final CalendarServer calendar = CalendarServer.start();

    private AppServers() throws IOException {
    }

    /** Starts a server on a free local port. */
    public static AppServers start() throws IOException {
        return new AppServers().listen();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        (path.startsWith("/calendar/") ? calendar : path.startsWith("/mobile_v2/") ? hotSpot
                : path.startsWith("/appCfg/") || path.startsWith("/atActive/") ? config : news).answer(exchange);
    }

    @Override
    public void stop() {
        super.stop();
        config.stop();
        news.stop();
        hotSpot.stop();
        calendar.stop();
    }
}
