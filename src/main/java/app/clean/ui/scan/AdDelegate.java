/*
 * Finish callback that calls loadHotNews(false) on the ScanFragment's view model, which it casts
 * to HotNewsViewModel.
 */
package app.clean.ui.scan;

import support.ui.load.callback.FinishObserver;

public final class AdDelegate implements FinishObserver {

    public final ScanFragment fragment;

    public AdDelegate(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        final ScanFragment fragment = this.fragment;

        ((HotNewsViewModel) fragment.getViewModel()).loadHotNews(false);
    }
}
