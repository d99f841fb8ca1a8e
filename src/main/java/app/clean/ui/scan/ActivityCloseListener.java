/*
 * Click handler for a HotInputActivity that submits the search and closes the activity only when
 * submitSearch reports success, so a failed submit leaves the screen open.
 */
package app.clean.ui.scan;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class ActivityCloseListener implements View.OnClickListener {

    public final HotInputActivity activity;

    public ActivityCloseListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final HotInputActivity activity = this.activity;

        if (activity.submitSearch()) {
            activity.finish();
        }
    }

}
