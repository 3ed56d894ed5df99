/*
 * Base type for registry entries: each subclass must supply createScope, and the index of the
 * resulting Decision becomes its registry key. The other members are defaults that subclasses may
 * override.
 */
package app.registry.items

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import app.data.remote.model.Decision
import app.data.remote.model.NamedGroup
import app.scenes.pre.ScenesPreFragment

abstract class RegistryItem {

    @JvmField
    var cachedScope: Decision? = null

    // Built on first access, then reused
    val scope: Decision
        get() {
            // Because cachedScope is public, setting it back to null makes the next read call
            // createScope again.
            var value = cachedScope
            if (value == null) {
                value = this.createScope()
                cachedScope = value
            }
            return value
        }

    abstract fun createScope(): Decision

    @DrawableRes
    open fun getIconResId(): Int {
        return news.R.drawable.news_icon_scenes_power_reminder_w
    }

    /**
     * ItemComparator orders items by this value, highest first.
     */
    open fun getPriority(): Int {
        return 0
    }

    open  fun getOverlay(): NamedGroup? {
        return null
    }

    open fun canHandle(value: Any?): Boolean = true

    open suspend fun shouldRefresh(extra: Any? = null): Boolean {
        return false
    }

    open fun createFragment(effect: ActionCallback<Fragment, Boolean>): Fragment {
        return ScenesPreFragment.findFragment(effect)
    }
}
