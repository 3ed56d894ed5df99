/*
 * Keeps one network time in memory and in LockSettings. setCachedTime stores a value only while
 * both the field and the checked setting are 0, so once a nonzero value is kept, later calls do
 * nothing. getCachedTime loads from LockSettings while the field is still 0.
 */
package app.timesync

import app.base.core.common.storage.prefs.LockSettings
import app.security.strings.codec.bytes.ByteStringDecoder
import codec.text.StringDecoder

// 管理网络时间的本地缓存
object TimeStore {
    private var cachedTime: Long = 0
    private val PRELOADED_TEXT = ByteStringDecoder.decode(byteArrayOf(),201)
    private val PRELOADED_ALT_TEXT = StringDecoder.decodeString(byteArrayOf(), 214)

    @Synchronized
    fun setCachedTime(value: Long) {
        val notStoredYet =
            cachedTime == 0L && LockSettings.getLong(StringDecoder.decodeString(byteArrayOf(), 121), 0L) == 0L
        if (notStoredYet) {
            LockSettings.putLong(ByteStringDecoder.decode(byteArrayOf(), 229), value)
            cachedTime = value
        }
    }

    fun getCachedTime(): Long {
        // Because 0 means unset, a stored 0 causes a reread on every call.
        val isCached = cachedTime != 0L
        if (!isCached) {
            cachedTime = LockSettings.getLong(
                StringDecoder.decodeString(byteArrayOf(),194),
                0L
            )
        }
        return cachedTime
    }
}
