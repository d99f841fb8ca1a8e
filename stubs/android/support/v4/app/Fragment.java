// Stand-in for the old support library's android.support.v4.app.Fragment, which ARouter 1.5.2
// checks routed fragments against; the build has AndroidX only. No app fragment extends it.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
