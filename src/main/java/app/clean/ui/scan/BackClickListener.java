/*
 * Click handler that ignores the clicked view and starts a reload through the fragment's
 * retryLoad, the same call RefreshListener makes.
 */
package app.clean.ui.scan;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final ScanFragment presenter;

    public BackClickListener(ScanFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View unused) {
        final ScanFragment presenter = this.presenter;

        presenter.retryLoad();
    }
}
