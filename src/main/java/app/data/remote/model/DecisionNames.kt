package app.data.remote.model

// Other names the popup items use for a Decision's members: the registry key (index) and the message.

/** The item's key in the popup registry ([Decision.index]). */
var Decision.sceneType: Int
    get() = index
    set(value) {
        index = value
    }

/** The popup's message ([Decision.message]). */
var Decision.msg: CharSequence
    get() = message
    set(value) {
        message = value
    }

fun Decision.setExtra(value: CharSequence) {
    message = value
}

/** Sets the message shown once the popup's action has run. */
fun Decision.update(value: CharSequence) {
    message = value
}
