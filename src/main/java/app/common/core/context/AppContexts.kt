package app.common.core.context

import android.content.Context
import app.base.holder.ComponentHolder

/** The application context, from the app-wide component. */
fun getAppContext(): Context = ComponentHolder.baseAppComponent.context()
