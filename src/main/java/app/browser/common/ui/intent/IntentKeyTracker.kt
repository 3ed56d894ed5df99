/*
 * Tags intents with request IDs and drops keys that have shown up recently. assignRequestId writes
 * the next value of a shared AtomicInteger into an extra. RequestIdCounterFactory seeds that
 * counter lazily on first use. extractKey reads a key extra and remembers the last MAX_KEYS
 * distinct keys in a HashSet, mirrored by a LinkedList kept newest first, so a key repeated within
 * that window comes back as an empty string.
 */
package app.browser.common.ui.intent

import android.content.Intent
import app.base.util.log.core.factory.LoggerFactory
import app.guard.strings.codec.bytes.ByteStringDecoder
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import o00OOO0O.o0oooOo0.ooOOoO0_2

object IntentKeyTracker {
    val MAX_KEYS = 10
    val recentKeys = HashSet<String>(32)
    val recentQueue = LinkedList<String>()

    
    /**
     * 为Intent分配一个唯一的请求ID
     */
    @JvmStatic
    fun assignRequestId(intent: Intent): String {
        // The ID is the counter after incrementing, as a decimal string, so a seed of 1000 gives
        // "1001" on the first call.
        val requestId = idCounter.value.incrementAndGet().toString()
        intent.putExtra(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 198),
            requestId
        )
        return requestId
    }
    
    /**
     * 从Intent中取出key：key为空时返回默认值，近期出现过的key返回空串，
     * 否则记录该key并返回
     */
    fun extractKey(intent: Intent): String {
        val key = intent.getStringExtra(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 221)
        ) ?: ""
        // A missing extra is treated the same as an empty one and returns the decoded default
        // without being recorded.
        if (key.isEmpty()) return ooOOoO0_2.oOOooo00(byteArrayOf(), 167)
        
        // 简单的去重逻辑
        val exists = if (key.isEmpty()) false else !recentKeys.contains(key)
        getLogger().log(ooOOoO0_2.oOOooo00(byteArrayOf(), 233) + exists + ByteStringDecoder.decodeBytes(byteArrayOf(), 110) + key)
        if (!exists) return ""
        if (key.isNotEmpty()) {
            // 更新缓存，自带 Key 去重逻辑
            synchronized(recentKeys) {
                // The queue and the set change together under the recentKeys lock so that they
                // hold the same keys.
                recentQueue.addFirst(key)
                recentKeys.add(key) 
            }
            getLogger().log(ByteStringDecoder.decodeBytes(byteArrayOf(), 212) + key)

            // Eviction takes keys from the tail, which holds the oldest; the eleventh new key
            // pushes out the first, which is then accepted again.
            if (recentQueue.size > MAX_KEYS) {
                synchronized(recentKeys) {
                    while (recentQueue.size > MAX_KEYS) {
                        val removed = recentQueue.pollLast()
                        if (removed != null) {
                            recentKeys.remove(removed)
                        }
                    }
                }
            }
        }
        
        return key
    }
    
    fun getLogger() = LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 250))

    /**
     * The counter is created on the first assignRequestId call.
     */
    val idCounter: Lazy<AtomicInteger> = lazy(RequestIdCounterFactory)

    init {
        ByteStringDecoder.decodeBytes(byteArrayOf(), 202)
        ByteStringDecoder.decodeBytes(byteArrayOf(), 66)
    }
}
