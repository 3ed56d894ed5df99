/*
 * Implements Contract.Presenter by turning each presenter callback into events on EventDispatcher,
 * and some callbacks also into log lines. Event text is rebuilt at runtime from byte arrays by
 * XorStringDecoder or by an inline chained XOR. loadPage, refresh and retry each send one event,
 * then a second event chosen by DailyRefreshCache.isExpired(). refresh also starts a coroutine on
 * AppScope that stores its timestamp in ReportRepository and sends one more event when two
 * refreshes come within 3 seconds. start passes NewsState.ERROR to NewsStateHolder.updateIfEmpty,
 * and refresh passes NewsState.SUCCESS.
 */
package app.feed.ui

import app.cache.debug.EventDispatcher
import app.cache.expiry.DailyRefreshCache
import app.lock.screen.ResourceLookup
import app.ad.popup.NewsStateHolder
import app.util.base.storage.ReportRepository
import app.util.strings.XorStringDecoder
import com.tz.gg.zz.lock.empty.NewsState
import common.scope.AppScope
import kotlinx.coroutines.launch

class NewsCallback : Contract.Presenter {

    override fun loadPage(cause: String) {
        val bs = byteArrayOf()
        XorStringDecoder.decode(bs, 87)
        EventDispatcher.send(String(bs, Charsets.UTF_8))
        // The branch picks one of two event strings based on whether the daily cache has expired.
        // refresh and retry use the same pattern with other keys.
        if (DailyRefreshCache.isExpired()) {
            val bs2 = byteArrayOf()
            XorStringDecoder.decode(bs2, 25)
            EventDispatcher.send(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            XorStringDecoder.decode(bs2, 246)
            EventDispatcher.send(String(bs2, Charsets.UTF_8))
        }
    }

    override fun refresh() {
        val bs = byteArrayOf()
        XorStringDecoder.decode(bs, 62)
        EventDispatcher.send(String(bs, Charsets.UTF_8))
        // The launched block runs concurrently with the rest of refresh. Its event can therefore
        // arrive before or after the expiry event below.
        AppScope.launch {
            val keyBytes = byteArrayOf()
            // Undo the chained XOR encoding in place
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            // Byte 0 has no predecessor, so it is XORed with a constant. For example, encoded [a,
            // b] decodes to [a xor 176, b xor a], because the loop runs from the end and uses each
            // predecessor while it is still encoded.
            keyBytes[0] = (keyBytes[0].toInt() xor 176).toByte()
            val key = String(keyBytes, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            // The old timestamp is read before it is overwritten. With the default 0, a first
            // refresh gives a huge gap, so no event is sent.
            val lastTs = ReportRepository.getLong(key, 0L)
            ReportRepository.putLong(key, now)
            // Math.abs also counts a clock that moved backwards. For example, last 10_000 and now
            // 12_500 give 2_500, which is under 3000, so the event is sent.
            if (Math.abs(now - lastTs) < 3000L) {
                val msgBytes = byteArrayOf()
                for (i in msgBytes.size - 1 downTo 1) {
                    msgBytes[i] = (msgBytes[i].toInt() xor msgBytes[i - 1].toInt()).toByte()
                }
                msgBytes[0] = (msgBytes[0].toInt() xor 214).toByte()
                EventDispatcher.send(String(msgBytes, Charsets.UTF_8))
            }
        }
        if (DailyRefreshCache.isExpired()) {
            val bs2 = byteArrayOf()
            XorStringDecoder.decode(bs2, 45)
            EventDispatcher.send(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            XorStringDecoder.decode(bs2, 91)
            EventDispatcher.send(String(bs2, Charsets.UTF_8))
        }
        // start passes ERROR and this passes SUCCESS to the same updateIfEmpty call, so the order
        // of start and refresh decides which value is offered first.
        NewsStateHolder.updateIfEmpty(NewsState.SUCCESS)
    }

    override fun retry() {
        val bs = byteArrayOf()
        XorStringDecoder.decode(bs, 98)
        EventDispatcher.send(String(bs, Charsets.UTF_8))
        if (DailyRefreshCache.isExpired()) {
            val bs2 = byteArrayOf()
            XorStringDecoder.decode(bs2, 253)
            EventDispatcher.send(String(bs2, Charsets.UTF_8))
        } else {
            val bs2 = byteArrayOf()
            XorStringDecoder.decode(bs2, 206)
            EventDispatcher.send(String(bs2, Charsets.UTF_8))
        }
    }

    override fun start() {
        NewsStateHolder.updateIfEmpty(NewsState.ERROR)
    }

    override fun cancel() {
        val log = ResourceLookup.openFirst()
        val bs = byteArrayOf()
        // Undo the chained XOR encoding in place
        for (i in 26 downTo 1) {
            // The fixed bound 26 requires a buffer of at least 27 bytes.
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 32).toByte()
        log.info(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        // This is the same decode with the same key 32 as above, applied to the bytes sent as the
        // event.
        for (i in 26 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 32).toByte()
        EventDispatcher.send(String(bs1, Charsets.UTF_8))
    }

    override fun onSuccess(data: Any?) {
        val bs = byteArrayOf()
        // Undo the chained XOR encoding in place
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 89).toByte()
        // The payload, which may be null, goes through toMap before dispatch along with the
        // decoded event name.
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), toMap(data))
    }

    override fun onError(error: Any?) {
        val bs = byteArrayOf()
        // Undo the chained XOR encoding in place
        for (i in 19 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 117).toByte()
        // This mirrors onSuccess with its own 20-byte name and key 117.
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), toMap(error))
    }

    override fun select(key: String) {
        val log = ResourceLookup.openFirst()
        val bs = byteArrayOf()
        // Undo the chained XOR encoding in place
        for (i in 28 downTo 1) {
            // The fixed bound 28 requires a buffer of at least 29 bytes.
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 217).toByte()
        log.info(String(bs, Charsets.UTF_8))
        val bs1 = byteArrayOf()
        for (i in 28 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        // The second buffer gets the same decode with the same key 217 before it is sent as the
        // event.
        bs1[0] = (bs1[0].toInt() xor 217).toByte()
        EventDispatcher.send(String(bs1, Charsets.UTF_8))
    }
}
