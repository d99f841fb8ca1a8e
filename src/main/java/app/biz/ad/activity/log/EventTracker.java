package app.biz.ad.activity.log;

import app.log.core.LoggerBase;

/** Logs an ad event under the logger's tag (see {@link LoggerBase#log}). */
public final class EventTracker {

    private EventTracker() {
    }

    public static void log(LoggerBase logger, String description, String message, Throwable throwable) {
        logger.log(description, message, throwable);
    }
}
