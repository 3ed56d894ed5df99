package app.feed.ui

import app.lock.screen.ResourceLookup

/** The feed's callers reach the log registry's lookups through [ResourceLookup.instance]: the object itself. */
internal val ResourceLookup.instance: ResourceLookup get() = this

/** The feed's error log: the registry's first log entry, as [ResourceLookup.openFirst] gives it. */
internal fun ResourceLookup.logger(): app.base.core.data.local.registry.Registry.Entry = openFirst()

/** What the feed's time and list sources log through. */
internal object Defaults {
    val logger: app.base.core.data.local.registry.Registry.Entry
        get() = ResourceLookup.openFirst()
}
