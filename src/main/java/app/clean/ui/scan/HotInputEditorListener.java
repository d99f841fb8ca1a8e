/*
 * Editor-action handler for the HotInputActivity text field that submits the search from the
 * keyboard's action key and closes the activity when the submit succeeds.
 */
package app.clean.ui.scan;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class HotInputEditorListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;

    public HotInputEditorListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        final HotInputActivity activity = this.activity;

        // Only action id 3, the platform's search action, is handled; false lets the text view
        // apply its default handling, while true marks the event consumed even if the submit
        // fails.
        if (i != 3) {
            return false;
        }
        if (activity.submitSearch()) {
            activity.finish();
        }
        return true;
    }
}
