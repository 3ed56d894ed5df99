/*
 * Tracks source actions after MoneyTaskClickListener registers this singleton on SourceState. Only
 * two Source ordinals each record their own event, and every other source is ignored.
 */
package app.dialog.reward.listener

import app.cache.debug.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.utils.Source
import o00OOO0O.o0oooOo0.ooOOoO0_2

object SourceActionLambda : Function1<@ParameterName(name = "it") Source, Unit?> {
    override fun invoke(it: Source) {
        // Only the sources at these ordinals are tracked
        when (it.ordinal) {
            6 -> {
                EventDispatcher.trackEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 0xF8))
            }

            1 -> {
                EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0x30))
            }

            else -> {

            }
        }
    }
}
