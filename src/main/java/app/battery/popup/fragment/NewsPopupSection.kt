package app.battery.popup.fragment

import app.data.remote.model.Decision
import app.registry.items.RegistryItem

/**
 * A popup item written from its coroutine (RandomKeyCoroutine): asked, it sets its title and a line
 * with a number from 1 to 10 highlighted, and is always shown. Its texts are not in the code; its key (30)
 * is not either: keys after the highest known one (26) keep the keyless items apart in ItemRegistry.
 */
class NewsPopupSection : RegistryItem() {

    override fun createScope(): Decision = Decision(0, "", "", "", "", "", "", "", "", true).apply { index = 30 }

    override suspend fun shouldRefresh(extra: Any?): Boolean {
        RandomKeyCoroutine(this)()
        return true
    }
}
