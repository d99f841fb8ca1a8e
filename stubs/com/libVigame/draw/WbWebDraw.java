// Stands in for com.libVigame.draw.WbWebDraw of the libVigame SDK, which no registry serves.
// No web draw page is available, so opening one shows nothing and at once tells the listener that
// the page closed. The listener keeps the member names the app's code implements.
package com.libVigame.draw;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class WbWebDraw {

    /** Hears the web draw page. */
    public interface oooOOOO0 {
        /** The page reports an event with its parameters. */
        void oO0Oo00(String ssp, Map<String, String> paramMap);

        /** The page hides the ad of a placement. */
        void oOOOo0o(String ssp);

        /** The page closed. */
        void oo0ooO();

        /** The page asks for the ad of a placement. */
        void oooOOOO0(String ssp);

        /** Whether a placement is known. */
        boolean o0OOo0oo(String ssp);

        /** The page places the ad of a placement. */
        void oOOooOoO(String ssp, int x, int y, int width, int height);
    }

    private final Context context;

    public WbWebDraw(Context context) {
        this.context = context;
    }

    public void openWebDraw(Activity activity, boolean fullScreen, oooOOOO0 listener) {
        if (listener != null) {
            listener.oo0ooO();
        }
    }

    /** Tells the page how an ad of a placement ended. */
    public void returnAdResult(String adType, int result, String ssp) {
    }
}
