// The app's resources, for screens that read colours and drawables outside a view.
package com.app.base.util

import android.content.res.Resources
import app.context.AppContext

object AppResources {
    fun getResources(): Resources = AppContext.resources2
}
