// Stand-in for the Baidu mobads SDK (not served): the SDK's privacy switches, kept as set.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    private MobadsPermissionSettings() {}

    public static void setPermissionReadDeviceID(boolean allowed) { readDeviceId = allowed; }

    public static void setPermissionAppList(boolean allowed) { appList = allowed; }

    public static boolean getPermissionReadDeviceID() { return readDeviceId; }

    public static boolean getPermissionAppList() { return appList; }
}
