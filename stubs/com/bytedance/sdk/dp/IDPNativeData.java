// Stand-in for the ByteDance content SDK's native item (com.bytedance.sdk.dp, not served): one feed
// item the host draws itself; enterDetail opens it.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    void enterDetail();
}
