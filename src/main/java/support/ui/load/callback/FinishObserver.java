package support.ui.load.callback;

/** Told when a load (e.g. "load more" of a list) should run or has finished. */
public interface FinishObserver {
    void onFinish();
}
