package app.battery.popup.fragment

import app.data.remote.model.CardItem
import app.data.remote.model.Decision
import app.registry.items.RegistryItem
import java.util.concurrent.atomic.AtomicReference

/**
 * The popup item of the apps left unused, written from its check (UnusedAppsCheck): asked, it scans
 * the installed apps, keeps those the check keeps, newest last use first, and shows their count.
 * It is shown only when there is such an app. Its texts are not in the code; its registry key (27) is not either: the keys after the highest known one (26) keep the keyless items apart in ItemRegistry.
 */
class UninstallPopup : RegistryItem() {

    /** The apps the last check kept. */
    val unusedApps = AtomicReference<List<CardItem>?>(null)

    fun unusedAppList(): List<CardItem>? = unusedApps.get()

    /** The popup's texts, where the check writes its line. */
    val notificationManager: Decision get() = scope

    override fun createScope(): Decision = Decision(0, "", "", "", "", "", "", "", "", true).apply { index = 27 }

    override suspend fun shouldRefresh(extra: Any?): Boolean = UnusedAppsCheck(this).run()

    override fun canHandle(value: Any?): Boolean = !unusedAppList().isNullOrEmpty()
}
