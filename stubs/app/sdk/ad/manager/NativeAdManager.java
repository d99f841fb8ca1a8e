// Stands in for the native-ad manager of the vimedia ad SDK, which no registry serves: the native data
// of an ad item is what the ad manager keeps for it, so with no fill there is none.
package app.sdk.ad.manager;

import com.vimedia.ad.common.ADParam;

public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /** The native data loaded for the item, or null. */
    public NativeData getNativeData(ADParam param) {
        return AdManager.getInstance().getNativeDataMap().get(param.getId());
    }
}
