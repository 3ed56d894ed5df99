// Stand-in for the ByteDance content SDK's ad listener (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
