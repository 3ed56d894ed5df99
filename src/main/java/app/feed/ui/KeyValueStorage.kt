package app.feed.ui

import java.io.IOException

/**
 * KV存储接口
 */
interface KeyValueStorage {
    /**
     * 写入String
     */
    @Throws(IOException::class)
    fun putString(key: String, value: String)

    /**
     * 读取String
     */
    @Throws(NoSuchElementException::class)
    fun getString(key: String): String
}
