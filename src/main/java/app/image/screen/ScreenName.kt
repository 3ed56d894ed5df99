/*
 * Holds the logging tag for the screen classes; instance and LOGGER both point to this same
 * object.
 */
package app.image.screen

import app.StringDecoder
import app.log.core.LogHelper

object ScreenName : LogHelper() {
    override val tag = StringDecoder.decode(byteArrayOf(), 27)

    @JvmField
    val instance: LogHelper = this

    @JvmField
    val LOGGER: LogHelper = this
}
