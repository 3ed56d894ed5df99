// The names the point item adapter reads on the first-commit DialogBindingBase.
package app.cleanup.ui.item

import app.binding.main.DialogBindingBase

val DialogBindingBase.button get() = positiveButton
val DialogBindingBase.icon get() = iconView
val DialogBindingBase.title get() = titleView
val DialogBindingBase.subtitle get() = messageView
