// Stand-in for the vimedia ad SDK (not served): the SDK's app and device parameters. No SDK
// config is served here, so they are empty (0 for numbers).
package com.vimedia.core.kinetic.common.param;

public final class Utils {
    private static int db;

    public static void setDB(int value) { db = value; }
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }
    public static String getChannel() { return ""; }
    public static String get_prjid() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_oaid() { return ""; }
    public static String get_appname() { return ""; }
    public static String get_appid() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_package_name() { return ""; }
    public static int get_net_state() { return 0; }
    public static String get_app_ver() { return ""; }
}
