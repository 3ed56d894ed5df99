// Stand-in for the popup SDK's stats (lib.popup.sdk, not served by any registry): a popup event goes to
// the app's event dispatcher with the scene it came from.
package lib.popup.sdk.stats

import app.cache.debug.EventDispatcher

object StatsReporter {
    @JvmStatic
    fun report(event: String, source: String?) {
        EventDispatcher.dispatchEvent(event, mapOf("source" to source.orEmpty()))
    }
}
