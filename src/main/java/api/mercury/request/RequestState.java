/*
 * Shared static atomic state; EventCallback resets isBusy to false on every result or error.
 */
package api.mercury.request;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestState {

    public static AtomicInteger requestCount = new AtomicInteger(0);
    public static AtomicBoolean isBusy = new AtomicBoolean(false);
}
