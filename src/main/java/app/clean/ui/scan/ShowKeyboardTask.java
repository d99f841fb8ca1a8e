/*
 * Runnable that gives the HotInputActivity edit field focus and opens the soft keyboard through
 * the application's InputMethodManager.
 */
package app.clean.ui.scan;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import support.text.StringDecoder;

import app.storage.AppHolder;

import app.storage.KeyboardToggleReceiver;

import app.clean.news.hot.binding.LoadingViewModel;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity activity;

    public ShowKeyboardTask(HotInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final HotInputActivity activity = this.activity;

        LoadingViewModel loadingViewModel = (LoadingViewModel) activity.getBinding();

        View editText = loadingViewModel.editText;
        AppHolder appHolder = AppHolder.INSTANCE;
        Object systemService = appHolder.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 177));
        // A missing service throws NullPointerException with a decoded message rather than failing
        // later at the cast.
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 237));
        }
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // Both focusable flags are set before requestFocus, because a view not focusable in touch
        // mode will not take focus, and showSoftInput works on the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // new Handler() binds to the calling thread's looper, so run must be called on a thread
        // that has one, normally the main thread; toggleSoftInput with flags 2 and 1 follows as a
        // second request.
        inputMethodManager.showSoftInput(editText, 0, new KeyboardToggleReceiver(new Handler()));
        inputMethodManager.toggleSoftInput(2, 1);
    }
}
