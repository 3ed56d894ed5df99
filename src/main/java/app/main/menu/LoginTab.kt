/*
 * Defines a drawer menu entry of type 800 that is always enabled but is selectable only when a run
 * of runtime checks all fail. The first check that holds reports code 3 to Tracker, logs a message
 * and returns false.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.Tracker
import app.cache.debug.AppProxy
import app.core.di.ComponentHolder
import app.core.log.LoggerFactory
import app.fragment.launch.FragmentObservable
import app.link.router.ServiceRouter
import app.stream.SecurityCheckItem
import app.feature.core.ui.tabs.TabUtils
import app.text.decode.TextDecoder
import cn.hpkandroidsma.glactsio.R
import com.tz.gg.pipe.kl.KL
import strings.codec.StringDecoder

class LoginTab : DrawerMenuItem() {
    
    override val type: Int
        get() = 800
    
    override val iconRes: Int
        get() = R.drawable.s08
    
    override val isEnabled: Boolean
        get() = true
    
    override val fragmentSource: SecurityCheckItem<Fragment>
        get() {
            // The nullable cast lets a missing service pass as null, but a non-null result of
            // another type makes it throw. The enable flag is set again on every read of this
            // getter.
            val kl = ServiceRouter.resolve(StringDecoder.decodeString(byteArrayOf(), 252)) as KL?
            if(kl != null){
                kl.isEnabled = true
            }
            return FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 6))
        }
    
    override val isSelectable: Boolean
        get() {
            // Logged-in users are turned away first, so none of the Tracker checks below run or
            // report for them.
            if (AppProxy.isLoggedIn()) {
                LoggerFactory.getLogger(StringDecoder.decodeString(byteArrayOf(), 15))
                    .info(TextDecoder.decodeString(byteArrayOf(), 45))
                return false
            }
            val component = ComponentHolder.baseAppComponent
            // From here the checks are exclusive and ordered: only the first true one reports, so
            // reordering them changes whether reportClose, reportOpen or reportError fires.
            if (Tracker.isDbaAllowed(component.context)) {
                Tracker.reportClose(3)
                val builder = StringBuilder().append(TextDecoder.decodeString(byteArrayOf(), 6))
                // Bytes are XOR-chained: undo the chain from the end, then unmask the first byte
                val bytes = byteArrayOf()
                // Walking downward matters because each byte is XORed with its neighbour before
                // that neighbour is restored; chained bytes [5, 7] give 7 xor 5 = 2 at index 1.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 52).toByte()
                LoggerFactory.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
                return false
            }
            if (Tracker.isTrackingEnabled) {
                Tracker.reportOpen(3)
                val builder = StringBuilder().append(TextDecoder.decodeString(byteArrayOf(), 156))
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 178).toByte()
                LoggerFactory.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
                return false
            }
            if (Tracker.isLocaleCompliant) {
                Tracker.reportError(3)
                val builder = StringBuilder().append(TextDecoder.decodeString(byteArrayOf(), 56))
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 6).toByte()
                LoggerFactory.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
                return false
            }
            // When no check applies, selectability rests only on whether TabUtils finds an item
            // for the decoded type string.
            return TabUtils.findItemByType(TextDecoder.decodeString(byteArrayOf(), 64)) != null
        }
}
