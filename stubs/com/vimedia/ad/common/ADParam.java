// Stands in for com.vimedia.ad.common.ADParam of the vimedia ad SDK, which no registry serves.
// With no ad network behind the stand-in, no ADParam is ever filled by a load; the class keeps
// the values and the status the app sets on one.
package com.vimedia.ad.common;

import java.util.HashMap;
import java.util.Map;

import core.sdk.ad.base.LoadError;

/** One ad item of a placement and its life-cycle status. */
public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    private int id;
    private String type = "";
    private String strategyName = "";
    private String platformName = "";
    private int ecpm;
    private final Map<String, String> extraMap = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();
    private String positionName = "";
    private int status = ADItemStaus_LoadUnknow;
    private int lockStatus;
    private LoadError loadError;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public int getEcpm() {
        return ecpm;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public LoadError getLoadError() {
        return loadError;
    }

    public void setStatusLoadSuccess() {
        status = ADItemStaus_LoadSuccess;
    }

    public void setStatusOpened() {
        status = ADItemStaus_Opened;
    }

    public void setStatusClosed() {
        status = ADItemStaus_Closed;
    }

    public void setExtraInfo(String key, String value) {
        extraMap.put(key, value);
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    /** The app rendered this item itself. */
    public void onSelfShow() {
        status = ADItemStaus_Opening;
    }

    /** The item is on screen. */
    public void onADShow() {
        status = ADItemStaus_Opened;
    }
}
