/*
 * Maps an elapsed value to a Completable. Above 1000 it only logs a warning and completes at once;
 * otherwise it logs, reports an error event, records the current time under tag in TimestampCache
 * and returns the completion of saving that time through TimestampRepository.
 */
package app.cache.debug

import app.base.platform.core.data.timing.TimestampCache
import app.base.platform.core.data.timing.TimestampRepository
import app.common.text.codec.strings.StringDecoder
import io.reactivex.Completable
import io.reactivex.functions.Function
import support.codec.StringCodec

class ElapsedMapper(val tag: String) : Function<Long, Completable> {
    override fun apply(elapsed: Long): Completable {
        // The check is strict: 1500 warns and completes, while 1000 or 800 takes the save branch.
        return if (elapsed > 1000L) {
            ProxyManager.logger().warn(StringDecoder.decode(byteArrayOf(), 220) + tag + StringCodec.decode(
                byteArrayOf(),
                211
            ) + elapsed)
            Completable.complete()
        } else {
            // Read once so that the log, the cache and the repository all receive the same
            // timestamp.
            val currentTimeMillis = System.currentTimeMillis()
            ProxyManager.logger().info(
                StringCodec.decode(
                    byteArrayOf(),
                    0
                ) + tag + StringCodec.decode(
                    byteArrayOf(),
                    33
                ) + currentTimeMillis
            )
            EventDispatcher.logError(
                StringDecoder.decode(
                    byteArrayOf(), 73
                )
            )
            TimestampCache.put(
                tag,
                currentTimeMillis
            )
            // The save result is mapped by SaveResultMapper into the Completable returned here.
            TimestampRepository.getInstance().save(
                tag,
                currentTimeMillis
            ).flatMapCompletable(SaveResultMapper)
        }
    }
}
