/*
 * Describes one entry in the tools list, built from a type code and the UpdateInfo fields. The
 * title and summary are worked out from the type each time they are read. A type code that matches
 * no constant gets empty text for both.
 */
package app.cleanup.tools.model

import android.annotation.SuppressLint
import app.data.records.UpdateInfo
import app.guard.strings.codec.impl.StringCodec
import util.XorCipher.StringDecoder

/**
 * Passes type, id, redDot and clickable straight to UpdateInfo. The defaults (id 0, both flags
 * false) mean ToolItem(TOOL_WEATHER) is enough to build an item.
 */
@SuppressLint("ParcelCreator")
class ToolItem(
    type: Int,
    id: Long = 0,
    redDot: Boolean = false,
    clickable: Boolean = false
) : UpdateInfo(
    type,
    id,
    redDot,
    clickable
) {
    /**
     * Held only here and not passed to UpdateInfo; it starts as false.
     */
    var selected: Boolean = false
    /**
     * Nothing is cached, so the decode call runs again on every read.
     */
    val title: CharSequence
        get() = when (type) {
            TOOL_FONT -> StringCodec.decode(byteArrayOf(), 45)
            TOOL_PARAMETER -> StringDecoder.decode(byteArrayOf(), 19)
            TOOL_ALARM -> StringDecoder.decode(byteArrayOf(), 145)
            TOOL_ALBUM -> StringDecoder.decode(byteArrayOf(), 218)
            TOOL_CALENDAR -> StringDecoder.decode(byteArrayOf(), 231)
            TOOL_FLASHLIGHT -> StringCodec.decode(byteArrayOf(), 197)
            TOOL_FLOW -> StringCodec.decode(byteArrayOf(), 111)
            TOOL_WEATHER -> StringDecoder.decode(byteArrayOf(), 174)
            else -> ""
        }
    /**
     * TOOL_ALBUM has no branch here, so it falls to the else case and an album item's summary is
     * empty.
     */
    val summary: CharSequence
        get() = when (type) {
            TOOL_WEATHER -> StringCodec.decode(byteArrayOf(), 174)
            TOOL_PARAMETER -> StringDecoder.decode(byteArrayOf(), 202)
            TOOL_FLASHLIGHT -> StringDecoder.decode(byteArrayOf(), 35)
            TOOL_ALARM -> StringDecoder.decode(byteArrayOf(), 104)
            TOOL_CALENDAR -> StringDecoder.decode(byteArrayOf(), 58)
            TOOL_FONT -> StringDecoder.decode(byteArrayOf(), 55)
            TOOL_FLOW -> StringDecoder.decode(byteArrayOf(), 51)
            else -> ""
        }

    /**
     * These codes step by 100 from 111 to 811; title, summary and ToolItemProvider.mapPosition all
     * switch on them.
     */
    companion object {
        const val TOOL_WEATHER = 111
        const val TOOL_CALENDAR = 211
        const val TOOL_FLOW = 311
        const val TOOL_PARAMETER = 411
        const val TOOL_FLASHLIGHT = 511
        const val TOOL_FONT = 611
        const val TOOL_ALARM = 711
        const val TOOL_ALBUM = 811
    }
}
