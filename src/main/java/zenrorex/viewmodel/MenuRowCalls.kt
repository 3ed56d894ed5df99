// The view model reads a row's byte size (MenuRow.weight) under another name.
package zenrorex.viewmodel

import app.adapt.model.MenuRow

internal val MenuRow.mimeType: Long
    get() = weight
