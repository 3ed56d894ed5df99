/*
 * Offers an overlay of two timed actions plus a settings fragment whose choice sets the item's
 * type. createFragment wraps BatteryPreFragment so the type it reports is stored before the
 * caller's callback runs. getOverlay then reads that type, but every branch adds the same list
 * from buildItems. Each action is a suspend block that reports true after a 700 ms pause, and the
 * first also kills background processes.
 */
package app.battery.popup.fragment

import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import app.assets.ProcessUtils
import app.common.codec.strings.decoder.StringDecoder
import app.data.remote.model.Decision
import app.data.remote.model.NamedAction
import app.data.remote.model.NamedGroup
import app.feed.ui.NewsTabIds
import app.fingerprint.ui.listener.BatteryPreFragment
import app.registry.items.RegistryItem
import kotlinx.coroutines.delay
import strings.cipher.XorCipher

class PopupProvider : RegistryItem() {
    /**
     * Starts at 1 and is overwritten only by the fragment callback.
     */
    var type = 1

    override fun createScope(): Decision {
        return Decision(
            5,
            StringDecoder.decode(byteArrayOf(), 156),
            XorCipher.decode(byteArrayOf(), 121),
            "",
            StringDecoder.decode(byteArrayOf(), 158),
            XorCipher.decode(byteArrayOf(), 90),
            XorCipher.decode(byteArrayOf(), 94),
            StringDecoder.decode(byteArrayOf(), 41),
            XorCipher.decode(byteArrayOf(), 63)
        ).apply {
            index = 17
            message = ""
        }
    }

    fun buildItems(): List<NamedAction> {
        val items = ArrayList<NamedAction>()
        items.add(NamedAction(XorCipher.decode(byteArrayOf(), 24)) {
            // Runs before the pause, so the pause follows the process kill rather than overlapping
            // it.
            ProcessUtils.killBackgroundProcesses()
            delay(700)
            true
        })
        items.add(NamedAction(XorCipher.decode(byteArrayOf(), 43)) {
            delay(700)
            true
        })
        return items
    }

    override fun getOverlay(): NamedGroup {
        val groups = ArrayList<NamedAction>()
        // Type 2 and every other value produce the same two actions.
        when (type) {
            2 -> {
                groups.addAll(buildItems())
            }

            else -> {
                groups.addAll(buildItems())
            }
        }
        return NamedGroup(XorCipher.decode(byteArrayOf(), 100), "", groups)
    }

    override fun createFragment(callback: ActionCallback<Fragment, Boolean>): Fragment {
        // The fragment reports the chosen type, which is stored before forwarding the result
        return BatteryPreFragment.newInstance { fragment, close, newType ->
            this.type = newType
            // The callback receives the fragment and close flag only, not the new type.
            callback.onResult(fragment, close)
        }
    }

    override fun getIconResId(): Int {
        return NewsTabIds.news_tp__pop_danliangxj
    }
}
