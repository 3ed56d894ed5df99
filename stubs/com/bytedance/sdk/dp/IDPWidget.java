// Stand-in for the ByteDance content SDK's widget (com.bytedance.sdk.dp, not served): a page the
// host shows as a Fragment or a View; by default it has neither and no items.
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

public interface IDPWidget {
    default Fragment getFragment() {
        return null;
    }

    default View getView() {
        return null;
    }

    default void refresh() {
    }

    default void reportShow() {
    }

    default List<IDPNativeData> getApiDatas() {
        return Collections.emptyList();
    }

    default void destroy() {
    }
}
