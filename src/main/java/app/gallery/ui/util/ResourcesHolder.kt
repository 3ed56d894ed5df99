package app.gallery.ui.util

import android.content.res.Resources
import app.context.AppContext

/** The app's resources, for the gallery pages that read drawables outside a view. */
object ResourcesHolder {
    fun appResources(): Resources = AppContext.resources2
}
