// Stand-in for the vimedia ad SDK (not served): the content of a loaded native ad. The stand-in's
// ad is plain: the title "Ad", no pictures and no ready-made media view (the app builds its own).
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import com.vimedia.ad.common.ADParam;

public class NativeData {
    public final ADParam param;
    public String mIconUrl = "";
    public Bitmap mLogoBitmap;
    public List<String> mImageList = new ArrayList<>();
    public String renderType = "";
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

    /** A media view the SDK made itself, or null. */
    public View oOooooO() { return null; }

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
