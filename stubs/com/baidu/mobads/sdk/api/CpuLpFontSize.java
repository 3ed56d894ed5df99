// Stand-in for the Baidu mobads SDK (not served): font sizes of the content landing page.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE, XX_LARGE
}
