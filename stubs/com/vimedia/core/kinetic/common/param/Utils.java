// Stands in for com.vimedia.core.kinetic.common.param.Utils of the vimedia SDK, which no registry serves.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int debug;

    /** Turns the SDK's debug output on (1) or off (0). */
    public static void setDB(int flag) {
        debug = flag;
    }
}
