// Stand-in for the vimedia ad SDK (not served): requests to refresh the served configs; the
// stand-in serves none, so they do nothing.
package com.vimedia.core.kinetic.jni;

public final class CoreNative {
    public static void nativeUpdateMMChl() {
    }

    public static void nativeUpdateADCfg() {
    }
}
