package renbezo.nativeui.render.widget.dialog.minivideo;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qapp.appunion.sdk.newapi.NativeData;

/**
 * The mini-video ad's download button: its progress bar and status text, the ad whose APK it
 * downloads, the APK's package and the URL of the last finished download.
 */
public class ApkDownloadHolder {
    public final Context context;
    public NativeData nativeData;
    public ProgressBar progressBar;
    public TextView statusText;
    public String packageName;
    public String lastApkUrl;

    public ApkDownloadHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
