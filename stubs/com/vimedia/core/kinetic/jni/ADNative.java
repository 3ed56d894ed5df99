// Stand-in for the vimedia ad SDK (not served): the native side's position lookup and debug flag.
package com.vimedia.core.kinetic.jni;

import com.vimedia.core.kinetic.config.ADConfig;

public final class ADNative {
    private static int debug;

    /** The strategy of a configured position, or "" when the position is unknown. */
    public static String getStrategyName(String positionName) {
        ADConfig.ADPosition position = ADConfig.getInstance().findPosition(positionName);
        return position == null || position.oOo000oo == null ? "" : position.oOo000oo;
    }

    public static void setDebug(int value) {
        debug = value;
    }

    public static int getDebug() {
        return debug;
    }
}
