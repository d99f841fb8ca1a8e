package app.ui.callback;

/**
 * Listener for refresh and retry events.
 */

public interface RefreshListener {
    void onRetry();

    void onRefresh();
}
