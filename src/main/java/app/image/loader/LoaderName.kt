/*
 * Supplies the logging tag for the image loader's messages.
 */
package app.image.loader

import app.StringDecoder
import app.log.core.LogHelper

object LoaderName : LogHelper() {
    override val tag = StringDecoder.decode(byteArrayOf(), 103)
}
