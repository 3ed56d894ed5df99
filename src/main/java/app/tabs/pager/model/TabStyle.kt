/*
 * Shared, mutable tab label defaults: the text size and the bottom text colour resource.
 */
package app.tabs.pager.model

import app.common.ui.kits.R
import app.support.text.codec.strings.TextDecoder

@Suppress("MemberVisibilityCanBePrivate")
object TabStyle {
    @JvmField
    var textSize: Float = 14F

    @JvmField
    var bottomTextRes: Int = R.color.kits_bottom_text

    /**
     * Runs on first access, and its result is discarded.
     */
    init {
        TextDecoder.decode(byteArrayOf(), 232)
    }
}
