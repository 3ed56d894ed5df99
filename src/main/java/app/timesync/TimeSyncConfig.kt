/*
 * Holds the latest network time, seeded from LockSettings on first access, 0 if unset.
 */
package app.timesync

import app.base.core.common.storage.prefs.LockSettings
import app.security.strings.codec.bytes.ByteStringDecoder

/**
 * 时间同步配置单例
 */
object TimeSyncConfig {
    @JvmField
    var cachedTime: Long = 0L

    init {
        // 初始化时从本地配置读取缓存时间
        cachedTime = LockSettings.getLong(ByteStringDecoder.decode(byteArrayOf(), 134), 0L)
    }
}
