package app.core.lifecycle

import android.content.Context
import lib.app.base.common.ui.activity.BaseActivity

/** The app page a view's context belongs to, for effects that live as long as the page. */
object AppInstallChecker {
    /** The BaseActivity behind [context] (unwrapping context wrappers), or null. */
    fun findActivity(context: Context): BaseActivity? =
        app.common.android.ext.context.activity.AppInstallChecker.findActivity(context, null, 1) as? BaseActivity
}
