package app.sdk.core;

/**
 * Resource class of the module that holds the text auto-size helper. A module's R in the built app names the
 * app's merged resources, so each id here is the app's own.
 */
public final class R {
    private R() {
    }

    public static final class styleable {
        public static final int[] AutoSizeTextHelper = cn.zandroidxyk.ulgctsclean.R.styleable.AutoSizeTextHelper;
        public static final int AutoSizeTextHelper_min_sp = cn.zandroidxyk.ulgctsclean.R.styleable.AutoSizeTextHelper_min_sp;
    }
}
