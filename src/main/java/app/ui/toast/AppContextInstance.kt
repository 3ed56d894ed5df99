// ToastUtils reads the app context as AppContext.INSTANCE; this is that context.
package app.ui.toast

import android.content.Context
import app.context.AppContext

val AppContext.INSTANCE: Context
    get() = appContext
