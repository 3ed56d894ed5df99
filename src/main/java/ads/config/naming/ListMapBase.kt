/*
 * Fills the cache for every key with one of two decoded values, chosen by whether the subclass's
 * loaded list contains that key.
 */
package ads.config.naming

import app.runtime.text.codec.bytes.ByteStringDecoder
import cipher.strings.XorCipher

/**
 * 基于列表过滤的映射基类。
 * 抽象 loadModels()，由子类提供列表。
 */
abstract class ListMapBase : ProviderConfig() {
    // 列表过滤加载逻辑：列表中包含与不包含的键分别写入不同的值
    open fun fillMap() {
        // The list is loaded once per call, and matching is exact, so key case must agree with the
        // entries.
        val all = loadModels()
        keys.forEach { k -> cache[k] = if (all.contains(k)) ByteStringDecoder.decode(byteArrayOf(), 129) else XorCipher.decodeString(byteArrayOf(44), 29) }
    }

    // 由子类提供加载来源
    abstract fun loadModels(): List<String>
}
