/*
 * Runs one TextDecoder call when the object first initializes.
 */
package app.storage2

import app.common.codec.strings.TextDecoder

object ConstantsHolder{
    init {
        TextDecoder.decode(byteArrayOf(),45)
    }
}
