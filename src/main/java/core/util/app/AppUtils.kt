package core.util.app

import app.context.AppContext

object AppUtils {
    /** This app's package name. */
    fun currentPackageName(): String = AppContext.appContext.packageName
}
