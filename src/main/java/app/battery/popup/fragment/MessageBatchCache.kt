package app.battery.popup.fragment

import app.data.remote.model.Decision
import app.registry.items.RegistryItem

/**
 * A popup item written from its notifier (RandomIdNotifier): asked, it shows a line with a count
 * from 1 to 10 highlighted, and is always shown. Its texts are not in the code; its registry key (29) is not either: the keys after the highest known one (26) keep the keyless items apart in ItemRegistry.
 */
class MessageBatchCache : RegistryItem() {

    /** The popup's texts, where the notifier writes its line. */
    val notificationManager: Decision get() = scope

    override fun createScope(): Decision = Decision(0, "", "", "", "", "", "", "", "", true).apply { index = 29 }

    override suspend fun shouldRefresh(extra: Any?): Boolean = RandomIdNotifier(this).run()
}
