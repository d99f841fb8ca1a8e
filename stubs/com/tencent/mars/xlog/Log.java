// Stands in for com.tencent.mars.xlog.Log, whose native log appender cannot run on a desktop JVM:
// it writes through android.util.Log, so there is no log file to flush or close.
package com.tencent.mars.xlog;

public class Log {
    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    /** Nothing is buffered, so nothing waits to be written. */
    public static void appenderFlushSync(boolean isSync) {
    }

    /** No file is open. */
    public static void appenderClose() {
    }
}
