/*
 * Plain holder for one plaque ad: the context and slot it was built for, the NativeData and logo
 * bitmap it shows, the dialog that hosts it, the views inside, and a layout id.
 * PlaqueCloseListener reads the dialog from here, so the dialog must be assigned before a click
 * arrives. The two nested interfaces declare no methods; the listener type serves as a handle that
 * the listeners cast to the agent.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

public class PlaqueViews {

    public Context context;
    public String slotId;
    public NativeData nativeData;
    public RelativeLayout rootLayout;
    public ImageView imageView;
    public ImageView adImageView;
    public ImageView logoView;
    public FrameLayout mediaContainer;
    public ImageView iconView;
    public TextView nameText;
    public TextView statusText;
    public Bitmap logo;
    public Dialog dialog;

    public int layoutId;

    /**
     * Leaves every field null or zero, so callers must fill the fields before any listener uses
     * them.
     */
    public PlaqueViews(){}
    public PlaqueViews(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public interface PlaqueListener {
    }

    public interface PlaqueAdEvents {
    }
}
