// The charging screen's Java-style reach to the ResourceLookup object.
package app.charging.ui

import app.lock.screen.ResourceLookup

internal val ResourceLookup.instance: ResourceLookup get() = this
