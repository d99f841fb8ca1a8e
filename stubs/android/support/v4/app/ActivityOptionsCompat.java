// Stand-in for the old support library's android.support.v4.app.ActivityOptionsCompat, named in
// ARouter 1.5.2's Postcard; the build has AndroidX only. Carries no options.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    public Bundle toBundle() {
        return null;
    }
}
