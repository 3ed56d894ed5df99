/*
 * Defines an open tab item whose selectability comes from a chain of runtime checks, while its
 * other members return fixed values: type 3, an icon, and an id, tracking event and fragment
 * source read through decoders on every access. createFragment returns null, so the screen is
 * reached through fragmentSource only.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.Tracker
import app.cache.debug.EventDispatcher
import app.cache.debug.flags.DebugSettings
import app.fragment.launch.FragmentObservable
import app.feature.core.ui.tabs.TabUtils
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder
import cipher.XorCipher
import app.core.log.LoggerFactory
import app.core.di.ComponentHolder

/**
 * This TabItem is only selectable in certain scenarios.
 * See [isSelectable].
 */
open class ConditionalMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(XorCipher.StringDecoder.decodeString(byteArrayOf(), 70))
    }

    override val tabId: String get() {
        return ByteStringDecoder.decode(byteArrayOf(), 174)
    }

    override val type: Int get() {
        return 3
    }

    /**
     * Conditions are tried in order and only the first match runs. Debug mode, the check on the
     * app context, tracking and locale compliance each lead to false; the last three first report
     * a code of 4 and log a built message. Only when none of them hold can TabUtils finding an
     * item of the decoded type make the result true.
     */
    override val isSelectable: Boolean get() {
        if (DebugSettings.isDebugEnabled()) {
            LoggerFactory.getLogger(XorCipher.StringDecoder.decodeString(byteArrayOf(), 203))
                .getChild(XorCipher.StringDecoder.decodeString(byteArrayOf(), 123))
        } else if (Tracker.isDbaAllowed(ComponentHolder.baseAppComponent.context)) {
            Tracker.reportClose(4)
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 198))
            // Undo the chained XOR of the message suffix
            val bs = byteArrayOf()
            // Going from the end down to index 1 XORs each byte with a predecessor that is still
            // unchanged, so bytes [a, b, c] become [a, b^a, c^b] before the first byte gets its
            // fixed key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 52).toByte()
            LoggerFactory.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (Tracker.isTrackingEnabled) {
            Tracker.reportOpen(4)
            val builder = StringBuilder()
                .append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 159))
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 178).toByte()
            LoggerFactory.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (Tracker.isLocaleCompliant) {
            Tracker.reportError(4)
            val builder = StringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 183))
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 6).toByte()
            LoggerFactory.log(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (TabUtils.findItemByType(XorCipher.StringDecoder.decodeString(byteArrayOf(), 148)) != null) {
            return true
        }
        return false
    }

    override val iconRes: Int get() {
        return R.drawable.lvu
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(
        ByteStringDecoder.decode(byteArrayOf(), 199),
    )
}
