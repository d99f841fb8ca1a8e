// Stands in for the ad container interface of the vimedia ad SDK, which no registry serves: the app
// implements it to give the SDK the activity an ad opens in and the place its view goes.
package core.sdk.ad.base;

import android.app.Activity;
import android.view.View;

/** Where an ad of a placement is shown. */
public interface AdHolder {
    /** Puts the ad's view in place for the named position. */
    void addADView(View view, String position);

    Activity getActivity();
}
