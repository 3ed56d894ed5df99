// Stand-in for the ByteDance content SDK's video player page (com.bytedance.sdk.dp.act, not served):
// it keeps the start data the callers leave in its static fields and shows an empty page.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;

public class DPDrawPlayActivity extends Activity {
    /** The feed item to play. */
    public static Object oooO0OOO;
    /** The ad code id and the origin ad code id. */
    public static String oooO00Oo;
    public static String ooO000Oo;
    /** The scene. */
    public static String oo0oo;
    /** Where the player was opened from. */
    public static int oOO00;
    public static IDPNewsListener oOoOoo0O;
    public static IDPAdListener oOoo0ooo;

    /** Keeps the start data and opens the player from the SDK's context (none before init). */
    public static void oo00OO0o(Object item, String codeId, String originCodeId, String scene,
                                IDPNewsListener listener, IDPAdListener adListener) {
        oooO0OOO = item;
        oooO00Oo = codeId;
        ooO000Oo = originCodeId;
        oo0oo = scene;
        oOoOoo0O = listener;
        oOoo0ooo = adListener;
        Context context = DPSdk.getContext();
        if (context != null) {
            context.startActivity(new Intent(context, DPDrawPlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
