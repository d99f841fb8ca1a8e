/*
 * Click handler that copies the text typed into the HotInputActivity's edit field into
 * HotWidgetProvider, asks HotWidgetUpdater to refresh, then closes the activity.
 */
package app.clean.ui.scan;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.clean.news.hot.binding.LoadingViewModel;

import app.module.news.widget.appwidget.hot.HotWidgetUpdater;

public final class HotInputSubmitListener implements View.OnClickListener {

    public final HotInputActivity activity;

    public HotInputSubmitListener(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final HotInputActivity activity = this.activity;

        LoadingViewModel loadingViewModel = (LoadingViewModel) activity.getBinding();

        String text = loadingViewModel.editText.getText().toString();
        // The value is stored before update() so the refresh sees the new text; unlike the search
        // path, the activity finishes without checking submitSearch.
        HotWidgetProvider.Companion.setValue(text);
        HotWidgetUpdater.INSTANCE.update();
        activity.finish();
    }
}
