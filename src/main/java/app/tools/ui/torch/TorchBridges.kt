package app.tools.ui.torch

import android.content.Context
import app.context.AppContext

fun AppContext.getAppContext(): Context = appContext
