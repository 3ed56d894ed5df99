/*
 * Mirrors APK download and install events onto one ad's progress bar and status text. Each
 * callback first compares the event URL with the holder's own NativeData APK URL, so events for
 * other downloads that reach this listener are dropped. It then posts the view update to the
 * status text's message queue so the update runs on the UI thread. Finish and install both fill
 * the bar, pick the label by asking whether the holder's package is installed, and record the
 * finished URL in holder.lastApkUrl.
 */
package renbezo.nativeui.render.widget.dialog.minivideo;

import android.text.TextUtils;
import android.util.Log;

import com.qapp.appunion.sdk.newapi.NativeData;

import renbezo.nativeui.render.widget.dialog.PlaqueCallbacks;
import renbezo.support.AdConfig.util.app.install.AppInstallChecker;

public class ApkDownloadCallback implements PlaqueCallbacks.DownloadListener {
    /**
     * The URL checks below read holder.nativeData, not the nativeData field of this class, so
     * matching follows whatever ad the holder currently shows.
     */
    public final ApkDownloadHolder holder;
    public final NativeData nativeData;

    public ApkDownloadCallback(ApkDownloadHolder holder, NativeData nativeData) {
        this.holder = holder;
        this.nativeData = nativeData;
    }

    @Override
    public void onDownloadProgress(int progress, String url) {
        // A null or empty URL never matches. For example, progress 42 for the holder's own APK URL
        // sets the bar to 42 and the text to "42%".
        if (!TextUtils.isEmpty(url) && url.equals(holder.nativeData.getApkUrl())) {
            Log.i("MiniVideoDialog", "progress->" + progress);
            holder.statusText.post(new Runnable() {
                @Override
                public void run() {
                    holder.progressBar.setProgress(progress);
                    holder.statusText.setText(progress + "%");
                }
            });
        }
    }

    @Override
    public void onDownloadError(String errorMsg, String url) {
        // The error is logged before the URL check, so it is logged even for other downloads; only
        // a matching URL changes the text to the failure label.
        Log.i("MiniVideoDialog", "errorMsg->" + errorMsg);
        if (!TextUtils.isEmpty(url) && url.equals(holder.nativeData.getApkUrl())) {
            holder.statusText.post(new Runnable() {
                @Override
                public void run() {
                    holder.statusText.setText("下载失败");
                }
            });
        }
    }

    @Override
    public void onDownloadStart(String url) {
    }

    @Override
    public void onInstalled(String packageName, String url) {
        if (!TextUtils.isEmpty(url) && url.equals(holder.nativeData.getApkUrl())) {
            holder.statusText.post(new Runnable() {
                @Override
                public void run() {
                    holder.progressBar.setProgress(100);
                    // The label comes from the installed state at run time, not from which event
                    // fired: an installed package shows the open label, otherwise the install
                    // label.
                    if (AppInstallChecker.isAppInstalled(holder.getContext(), holder.packageName)) {
                        holder.statusText.setText("打开");
                    } else {
                        holder.statusText.setText("安装");
                    }
                    // Equal to url here, since the guard above required the two to match.
                    holder.lastApkUrl = holder.nativeData.getApkUrl();
                }
            });
        }
    }

    @Override
    public void onDownloadFinish(String url) {
        if (!TextUtils.isEmpty(url) && url.equals(holder.nativeData.getApkUrl())) {
            holder.statusText.post(new Runnable() {
                @Override
                public void run() {
                    holder.progressBar.setProgress(100);
                    if (AppInstallChecker.isAppInstalled(holder.getContext(), holder.packageName)) {
                        holder.statusText.setText("打开");
                    } else {
                        holder.statusText.setText("安装");
                    }
                    // 记录当前完成下载的 URL
                    holder.lastApkUrl = url;
                }
            });
        }
    }
}
