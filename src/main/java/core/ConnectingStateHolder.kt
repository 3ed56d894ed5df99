package core

import android.content.Context
import app.framework.core.base.di.holder.ComponentHolder

/** Gives the application context. */
object ConnectingStateHolder {
    @JvmStatic
    fun getContext(): Context = ComponentHolder.baseAppComponent.context()
}
