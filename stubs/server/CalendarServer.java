// Stands in for the calendar server the calendar page calls (calendar/luck, calendar/yellow, calendar/knowledge),
// whose address is not in the app's readable code. A small HTTP server on this machine, started by a test or a run,
// answering each path from the request: for the day asked for (`timestamp`, seconds at its start) its almanac (its
// lunar month and day, what suits and what to avoid naming that day) or its fortune (that day, yyyyMMdd); the tips
// name the server's own today. No call carries a star sign, so no answer depends on one. Other paths are not found.
package server;

import android.icu.util.ChineseCalendar;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public final class CalendarServer extends LocalServer {

    private CalendarServer() throws IOException {
    }

    /** Starts a server on a free local port. */
    public static CalendarServer start() throws IOException {
        return new CalendarServer().listen();
    }

    @Override
    void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/calendar/knowledge")) {
            reply(exchange, 200, "{\"code\":0,\"data\":{\"tips\":[\"today is " + LocalDate.now() + "\"]}}");
            return;
        }
        if (!path.equals("/calendar/luck") && !path.equals("/calendar/yellow")) {
            reply(exchange, 404, "{}");
            return;
        }
        long seconds = Long.parseLong(exchange.getRequestURI().getRawQuery().replaceAll(".*\\btimestamp=([0-9]+).*", "$1"));
        LocalDate day = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        if (path.equals("/calendar/luck")) {
            reply(exchange, 200, "{\"code\":0,\"data\":{\"date\":\"" + day.toString().replace("-", "")
                    + "\",\"summary\":\"fortune of " + day + "\"}}");
            return;
        }
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeInMillis(seconds * 1000);
        reply(exchange, 200, "{\"code\":0,\"data\":{\"lunar\":\"" + (lunar.get(ChineseCalendar.MONTH) + 1) + "/"
                + lunar.get(ChineseCalendar.DAY_OF_MONTH) + "\",\"yi\":[\"" + day + "\"],\"ji\":[\""
                + day.getDayOfWeek() + "\"]}}");
    }
}
