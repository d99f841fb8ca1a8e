// Stands in for the ad manager of the vimedia ad SDK, which no registry serves: it keeps the native
// data of the loaded ad items by item id. No load ever fills it here ("no fill").
package app.sdk.ad.manager;

import java.util.HashMap;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final HashMap<Integer, NativeData> nativeDataMap = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Native data of loaded ad items, by the item's id. */
    public HashMap<Integer, NativeData> getNativeDataMap() {
        return nativeDataMap;
    }
}
