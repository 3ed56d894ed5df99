package app.battery.popup.core.scene.item.fragment

import app.data.remote.model.Decision

// Other names the WeChat cache popup (BatteryPreBinding) uses for a Decision's members.

/** The item's key in the popup registry ([Decision.index]). */
var Decision.sheetHeight: Int
    get() = index
    set(value) {
        index = value
    }

/** The popup's message ([Decision.message]). */
var Decision.sheetMessage: CharSequence
    get() = message
    set(value) {
        message = value
    }
