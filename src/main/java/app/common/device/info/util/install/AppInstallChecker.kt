package app.common.device.info.util.install

import android.content.Context
import androidx.fragment.app.FragmentActivity

object AppInstallChecker {
    /** The page (FragmentActivity) behind [context], unwrapping context wrappers, or null. */
    fun check(context: Context): FragmentActivity? =
        app.common.android.ext.context.activity.AppInstallChecker.findActivity(context, null, 1)
}
