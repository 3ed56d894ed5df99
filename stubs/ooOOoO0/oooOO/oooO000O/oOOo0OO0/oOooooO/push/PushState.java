// Stand-in for the ByteDance content SDK's push widget state (internal, not served): PushPresenter
// clears loading when a result or an error arrives.
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

public class PushState {
    public boolean loading;
    public DPWidgetInnerPushParams params;
    public String title;
}
