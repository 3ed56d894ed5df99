package app.battery.popup.fragment

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import app.base.holder.ComponentHolder
import app.data.remote.model.CardItem
import app.data.remote.model.Decision
import app.registry.items.RegistryItem
import java.util.concurrent.atomic.AtomicReference
import ui.scenes.preappinstall.PreAppInstallFragment

/**
 * The popup item of an app just installed, written from the pre-install guide that reads it
 * (PreAppInstallFragment: the item's texts, the installed app's icon and name in [holder]). Asked with
 * the new app's package name, it looks the app up and holds it; its page is the pre-install guide.
 * Its texts and registry key are not in the code (the other items' are hidden), so they are empty.
 */
class TabFragmentProvider : RegistryItem() {

    /** The installed app: title and summary its name, subtitle its package name. */
    val holder = AtomicReference<CardItem?>(null)

    override fun createScope(): Decision = Decision(0, "", "", "", "", "", "", "", "", true)

    override suspend fun shouldRefresh(extra: Any?): Boolean {
        val packageName = extra as? String ?: return false
        val pm = ComponentHolder.baseAppComponent.context().packageManager
        val info = try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val app = info?.applicationInfo ?: return false
        val name = app.loadLabel(pm).toString()
        holder.set(CardItem(name, packageName, app.sourceDir ?: "", info.firstInstallTime, app.loadIcon(pm), info.lastUpdateTime, name))
        return true
    }

    override fun createFragment(effect: ActionCallback<Fragment, Boolean>): Fragment =
        PreAppInstallFragment().apply { resultCallback = effect }
}
