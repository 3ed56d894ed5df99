// Stand-in for the vimedia ad SDK (not served): the outcome of a load.
package com.vimedia.ad.common;

public final class ADDefine {
    public enum ADResult { SUCCESS, FAIL }
}
