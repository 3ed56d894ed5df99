// Stand-in for the vimedia ad SDK (not served): the content of a loaded native ad. The stand-in's
// ad is plain: the title "Ad", no pictures, and as its media view a TextView with the word "Ad".
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.vimedia.ad.common.ADParam;

public class NativeData {
    public final ADParam param;
    public String mIconUrl = "";
    public Bitmap mLogoBitmap;
    public List<String> mImageList = new ArrayList<>();
    public String renderType = "image";
    private View mediaView;
    private final List<View> clickViews = new ArrayList<>();

    public NativeData(ADParam param) {
        this.param = param;
    }

    /** Title. */
    public String oOo000oo() { return "Ad"; }

    /** Description. */
    public String oOOo0OO0() { return ""; }

    /** Call-to-action text. */
    public String ooO00ooO() { return null; }

    /** The media view the SDK made itself: a TextView "Ad" (null while no app runs). */
    public View oOooooO() {
        if (mediaView == null) {
            Context context = currentApplication();
            if (context == null) return null;
            TextView text = new TextView(context);
            text.setText("Ad");
            mediaView = text;
        }
        return mediaView;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Registers the shown layout: a click on one of [views] is the ad's click. */
    public void ooOOoO0(ViewGroup parent, List<View> views, ViewGroup.LayoutParams params) {
        clickViews.clear();
        if (views == null) return;
        clickViews.addAll(views);
        for (View view : views) {
            view.setOnClickListener(v -> param.onClicked());
        }
    }
}
