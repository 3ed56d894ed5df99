// Stand-in for the vimedia ad SDK (not served): config kinds and results.
package com.vimedia.core.kinetic.api;

public final class Constant {
    public enum CFGTYPE { CTYPE_AD, CTYPE_MM, CTYPE_XYX, CTYPE_GAME }

    public enum CFGCODE { SUCCESS, FAIL }
}
