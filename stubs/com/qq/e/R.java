// Stands in for com.qq.e.R, the resource class of the GDT (Tencent ad) SDK, which no registry serves.
// A library's R in the built app names the app's merged resources, so each id here is the app's own
// (or the framework's where the app has none of that name).
package com.qq.e;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int colorPrimary = cn.zandroidxyk.ulgctsclean.R.attr.colorPrimary;
    }

    public static final class color {
        public static final int black = android.R.color.black;
    }

    public static final class id {
        public static final int action_bar = cn.zandroidxyk.ulgctsclean.R.id.action_bar;
        public static final int container = cn.zandroidxyk.ulgctsclean.R.id.container;
        public static final int title = cn.zandroidxyk.ulgctsclean.R.id.title;
    }

    public static final class style {
        public static final int Theme_AppCompat_Light_Dialog_Alert =
                cn.zandroidxyk.ulgctsclean.R.style.Theme_AppCompat_Light_Dialog_Alert;
        /** No style of this name is in the app's resources yet: 0 keeps the dialog's default theme. */
        public static final int DialogFullScreen = 0;
    }
}
