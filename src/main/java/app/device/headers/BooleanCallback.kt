package app.device.headers

/**
 * Callback receiving a boolean result.
 */
internal fun interface BooleanCallback { fun onResult(value: Boolean) }
