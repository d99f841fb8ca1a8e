// Stands in for com.vimedia.core.kinetic.jni.ADNative of the vimedia SDK (a native library), which no
// registry serves. No ad config is loaded, so no placement has a strategy.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static int debug;

    public static void setDebug(int flag) {
        debug = flag;
    }

    /** The strategy configured for a placement; empty when the placement is unknown. */
    public static String getStrategyName(String positionName) {
        return "";
    }
}
