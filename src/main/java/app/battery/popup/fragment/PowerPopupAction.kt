package app.battery.popup.fragment

import app.data.remote.model.CardItem
import app.data.remote.model.Decision
import app.registry.items.RegistryItem
import java.util.concurrent.atomic.AtomicReference

/**
 * The popup item about one installed app, written from its task (FindPackageTask): asked with the
 * app's package name, it finds the app among the installed apps, holds it and names it in the popup;
 * an app not installed is not shown. Its texts are not in the code; its registry key (28) is not either: the keys after the highest known one (26) keep the keyless items apart in ItemRegistry.
 */
class PowerPopupAction : RegistryItem() {

    /** The app the popup is about. */
    val currentItem = AtomicReference<CardItem?>(null)

    /** The popup's texts, where the task writes its line. */
    val notificationManager: Decision get() = scope

    override fun createScope(): Decision = Decision(0, "", "", "", "", "", "", "", "", true).apply { index = 28 }

    override suspend fun shouldRefresh(extra: Any?): Boolean {
        val packageName = extra as? String ?: return false
        return FindPackageTask(this, packageName).run()
    }
}
