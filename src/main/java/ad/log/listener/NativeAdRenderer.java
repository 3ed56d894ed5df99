/*
 * Adapts a NativeData ad to the untyped ActionCallback interface, so generic callers can hand it a
 * parent view and child views to render into.
 */
package ad.log.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.adapt.model.ActionCallback;

final public class NativeAdRenderer implements ActionCallback {

    public final NativeData nativeAd;

    public NativeAdRenderer(NativeData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    final public void invoke(Object parent, Object views) {
        // The parent must be a ViewGroup or this cast throws ClassCastException; the list cast is
        // unchecked.
        ViewGroup localParent = (ViewGroup) parent;
        List<View> localViews = (List<View>) views;
        // A width and height of -1 both mean MATCH_PARENT.
        this.nativeAd.ooOOoO0(localParent, localViews, new FrameLayout.LayoutParams(-1, -1));
    }
}
