package lib.ui.widget.callback;

/** Told when a load (e.g. "load more" of a list) should run or has finished. */
public interface FinishCallback {
    void onFinish();
}
