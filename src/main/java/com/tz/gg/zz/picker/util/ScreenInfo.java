package com.tz.gg.zz.picker.util;

/** Screen figures the picker measures once and keeps (pixels; 0 until measured). */
public final class ScreenInfo {

    public static int screenWidth;
    public static int statusBarHeight;

    private ScreenInfo() {
    }
}
