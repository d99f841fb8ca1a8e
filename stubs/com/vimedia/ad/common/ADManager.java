// Stands in for com.vimedia.ad.common.ADManager of the vimedia ad SDK, which no registry serves.
// No ads: no placement is known, so a load is refused as "no such position" and nothing is ever ready.
package com.vimedia.ad.common;

import core.sdk.ad.base.LoadError;

public class ADManager {
    /** loadAD's answer when the placement is unknown. */
    private static final int NO_SUCH_POSITION = -1;

    private static final ADManager INSTANCE = new ADManager();

    public static ADManager getInstance() {
        return INSTANCE;
    }

    /** Starts a load; a session id (>= 0) or a negative refusal code. */
    public int loadAD(String positionName) {
        return NO_SUCH_POSITION;
    }

    public int loadAD(String positionName, int adCount, int bidFloor) {
        return NO_SUCH_POSITION;
    }

    public boolean isADReady(String positionName) {
        return false;
    }

    /** The loaded item waiting to be shown, or null. */
    public ADParam getReadyParam(String positionName) {
        return null;
    }

    /** Hears how ad items of every placement move through their life cycle. */
    public interface IAdLoadedStatusChanged {
        void onStatusChanged(ADParam param, int status);

        void onAdResult(ADParam param, ADDefine.ADResult result, LoadError error);

        void onAdShow(ADParam param);

        void onAdFinished(ADParam param);
    }
}
