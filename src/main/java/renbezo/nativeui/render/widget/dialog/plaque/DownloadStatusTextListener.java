/*
 * Writes plaque download state into the holder's progressText as text only: a percentage during
 * download, the install label after finish, the open label after install, and the download label
 * again on error. It does no URL filtering and no posting, so every event reaches the label on
 * whatever thread delivers it.
 */
package renbezo.nativeui.render.widget.dialog.plaque;

public class DownloadStatusTextListener implements renbezo.nativeui.render.widget.dialog.PlaqueCallbacks.DownloadListener {

    public final InterstitialVideoHolder view;

    public DownloadStatusTextListener(InterstitialVideoHolder view) {
        this.view = view;
    }

    @Override
    public void onDownloadProgress(int progress, String url) {
        view.progressText.setText(progress + "%");
    }

    @Override
    public void onDownloadError(String errorMsg, String url) {
        view.progressText.setText("下载");
    }

    @Override
    public void onDownloadStart(String url) {
    }

    @Override
    public void onInstalled(String packageName, String url) {
        view.progressText.setText("打开");
    }

    @Override
    public void onDownloadFinish(String url) {
        view.progressText.setText("安装");
    }
}
