package renbezo.nativeui.render.widget.dialog;

/** What the plaque and mini-video ad views are told: an APK download's progress and the ad's show and click. */
public final class PlaqueCallbacks {

    private PlaqueCallbacks() {
    }

    /** Progress of the ad's APK download, each event with the APK's URL. */
    public interface DownloadListener {
        void onDownloadStart(String url);

        void onDownloadProgress(int progress, String url);

        void onDownloadError(String errorMsg, String url);

        void onDownloadFinish(String url);

        void onInstalled(String packageName, String url);
    }

    public interface AdEventListener {
        void onShow();

        void onClick();
    }
}
