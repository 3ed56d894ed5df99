// Stand-in for the qapp appunion ad SDK (not served): the picture loader's result callback, the
// only part the app implements.
package com.qapp.appunion.sdk;

import android.graphics.Bitmap;

public class PictureLoader {

    /** Told the loaded bitmap, or that loading failed. */
    public interface oOooooO {
        void oOOo0OO0(Bitmap bitmap);

        void ooO00ooO();
    }
}
