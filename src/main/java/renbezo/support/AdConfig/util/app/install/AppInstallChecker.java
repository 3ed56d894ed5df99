package renbezo.support.AdConfig.util.app.install;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/** Whether a package is installed on the device. */
public final class AppInstallChecker {

    private AppInstallChecker() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
