// Stands in for z.hol.loadingstate.LoadingStateLayout of the LoadingStateLayout library, which no
// registry here serves: a plain FrameLayout, and the listener its empty and error views call.
package z.hol.loadingstate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoadingStateLayout extends FrameLayout {

    public LoadingStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hears a tap on the empty or the error view, asking to load again. */
    public interface OnReloadingListener {
        void onEmptyReloading();

        void onErrorReloading();
    }
}
