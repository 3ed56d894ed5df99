/*
 * Handles an ad status callback for GiftBigDialogFragment by branching on the status ordinal and
 * sending an event through EventDispatcher; any other ordinal is ignored.
 */
package app.award.dialog

import app.guard.text.codec.impl.ByteStringDecoder
import app.ui.util2.MessageHelper
import app.cache.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o00OOO0O.o0oooOo0.ooOOoO0_2

class AdStatusHandler(private val host: GiftBigDialogFragment) : (AdStatus) -> Unit {

    override fun invoke(adStatus: AdStatus) {
        // Only the statuses at ordinal 3 and 4 are handled
        when (adStatus.ordinal) {
            // Ordinal 3 shows an info message first, then dispatches its event, so the order of
            // enum constants decides which branch runs.
            3 -> {
                MessageHelper.showInfo()
                EventDispatcher.dispatch(ooOOoO0_2.oOOooo00(byteArrayOf(), 80))
            }

            4 -> {
                EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 110))
            }

            else -> {}
        }
    }
}
