/*
 * Handles a Boolean signal by first checking it through StringBuilderDecoder.matches. If that
 * passes, it raises the refresher's retry count and interval and looks up registry item 25. When
 * the item exists, it launches a main-thread coroutine that processes a new event if the item says
 * it should refresh.
 */
package app.ads.refresh

import android.util.Log
import app.ads.refresh.AdRefresher
import app.codec.flags.StringBuilderDecoder
import app.registry.items.ItemRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import strings.codec.StringDecoder

class RefreshConsumer(
    private val refresher: AdRefresher
) : ooOOoO0_2<Boolean> {

    override fun accept(shouldRefresh: Boolean) {
        val allow = StringBuilderDecoder.matches(
            byteArrayOf(),
            0x75,
            shouldRefresh
        )
        if (!allow) return

        Log.d(
            StringDecoder.decodeString(byteArrayOf(), 0x61),
            StringDecoder.decodeString(byteArrayOf(), 0xDA)
        )

        // Every retry pushes the next refresh back by one more hour.
        refresher.retryCount = refresher.retryCount + 1
        // The interval grows linearly with the count: after the first retry it is 3,600,000 ms,
        // and after the third it is 10,800,000 ms.
        refresher.refreshIntervalMs = refresher.retryCount * 3_600_000L

        val item = ItemRegistry.getInstance().getItem(25)
        // Without the item nothing is scheduled, but the retry count and interval have already
        // been raised.
        if (item == null) {
            refresher.logger.log(
                StringDecoder.decodeString(byteArrayOf(), 0x49)
            )
            return
        }

        Log.d(
            StringDecoder.decodeString(byteArrayOf(), 0xB3),
            StringDecoder.decodeString(byteArrayOf(), 0x36) + item
        )

        // The earlier job launched here is cancelled before a new one is stored, so the two don't
        // both run.
        refresher.adSource?.cancel()

        refresher.adSource = GlobalScope.launch(Dispatchers.Main) {
            if (item.shouldRefresh()) {
                refresher.process(refresher.createEvent(null))
            }
        }
    }
}
