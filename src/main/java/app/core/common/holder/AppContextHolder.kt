package app.core.common.holder

import android.content.Context
import app.context.AppContext

/** The application context, as the home page asks for it. */
object AppContextHolder {
    @JvmStatic
    fun getAppContext(): Context = AppContext.appContext
}
