package core.res.context

import android.content.Context
import app.core.di.ComponentHolder

/** The application context for code that has no view or activity at hand. */
object ContextProvider {
    @JvmStatic
    fun getContext(): Context = ComponentHolder.baseAppComponent.context
}
