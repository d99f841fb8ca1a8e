/*
 * Click handler that finishes the activity hosting the ScanFragment.
 */
package app.clean.ui.scan;

import android.app.Activity;
import android.view.View;

public final class FragmentCloseListener implements View.OnClickListener {

    public final ScanFragment presenter;

    public FragmentCloseListener(ScanFragment scanFragment) {
        this.presenter = scanFragment;
    }

    @Override
    public final void onClick(View unused) {
        final ScanFragment presenter = this.presenter;

        // getActivity returns null once the fragment is detached, so the check turns a late click
        // into a no-op instead of a crash.
        Activity activity = presenter.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
