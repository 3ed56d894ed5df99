package app.battery.popup.fragment

import app.feed.ui.NewsTabIds
import app.registry.items.RegistryItem
import app.data.remote.model.Decision
import app.data.remote.model.NamedAction
import app.data.remote.model.NamedGroup
import app.system.process.cleanup.KillBg
import app.util.text.codec.strings.StringDecoder
import common.text.TextDecoder
import kotlinx.coroutines.delay

/**
 * Popup configuration for the Wi-Fi item.
 */
class WifiPopupConfig : RegistryItem() {

    override fun getOverlay(): NamedGroup {
        val list = ArrayList<NamedAction>()
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 166), {
            KillBg.kill()
            delay(700L)
            true
        }))
        list.add(NamedAction(TextDecoder.decode(byteArrayOf(), 17), {
            delay(700L)
            true
        }))
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 1), {
            delay(700L)
            true
        }))
        return NamedGroup(TextDecoder.decode(byteArrayOf(), 12), "", list)
    }

    override fun getIconResId(): Int = NewsTabIds.news_tp_pop_wifi

    override fun createScope(): Decision {
        val decision = Decision(
            2,
            TextDecoder.decode(byteArrayOf(), 84),
            TextDecoder.decode(byteArrayOf(), 37),
            "",
            TextDecoder.decode(byteArrayOf(), 72),
            TextDecoder.decode(byteArrayOf(), 147),
            TextDecoder.decode(byteArrayOf(), 75),
            TextDecoder.decode(byteArrayOf(), 125),
            "",
            false
        )
        decision.index = 15
        return decision
    }
}
