// Stands in for com.baidu.mobads.sdk.api.MobadsPermissionSettings of the Baidu mobads SDK, which no
// registry serves. It only keeps what the app allows.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
