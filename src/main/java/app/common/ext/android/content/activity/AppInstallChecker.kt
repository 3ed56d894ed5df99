package app.common.ext.android.content.activity

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** The activity finder of [app.common.android.ext.context.activity.AppInstallChecker] under this package. */
object AppInstallChecker {
    fun findActivity(context: Context, fallback: FragmentActivity?, defaults: Int): FragmentActivity? =
        app.common.android.ext.context.activity.AppInstallChecker.findActivity(context, fallback, defaults)
}
