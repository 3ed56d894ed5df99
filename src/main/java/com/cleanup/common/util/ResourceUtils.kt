package com.cleanup.common.util

import android.content.res.Resources
import app.context.AppContext

/** The application's resources. */
object ResourceUtils {
    @JvmStatic
    fun getResources(): Resources = AppContext.application.resources
}
