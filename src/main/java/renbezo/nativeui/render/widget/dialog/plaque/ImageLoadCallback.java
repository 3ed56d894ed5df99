/*
 * Handles the picture loader's two callbacks for the holder's pauseIcon: a delivered bitmap is
 * shown directly, and the argument-less callback shows the ad's logo from NativeData instead.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

import android.graphics.Bitmap;

import com.qapp.appunion.sdk.PictureLoader;

public class ImageLoadCallback implements PictureLoader.oOooooO {

    public final InterstitialVideoHolder view;

    public ImageLoadCallback(InterstitialVideoHolder view) {
        this.view = view;
    }

    @Override
    public void oOOo0OO0(Bitmap bitmap) {
        view.pauseIcon.setImageBitmap(bitmap);
    }

    @Override
    public void ooO00ooO() {
        view.pauseIcon.setImageBitmap(view.nativeData.getLogo());
    }
}
