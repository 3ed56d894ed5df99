package app.base.core.ui.kit.widget.divider

import android.graphics.drawable.Drawable

/** A list divider: its thickness in pixels and the drawable it is painted with (nothing drawn while null). */
class Divider(val size: Int) {
    var drawable: Drawable? = null
}
