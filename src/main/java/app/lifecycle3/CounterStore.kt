package app.lifecycle3

import com.tencent.mmkv.MMKV
import common.util.lazy.factory.LazyFactory
import app.text.codec.bytes.decoder.ByteStringDecoder
import strings.cipher.XorCipher

/**
 * MMKV 封装的整型存储
 * - 使用全局 [MMKV.defaultMMKV] 单例（无需 id）
 * - 提供同步读写与默认值读取
 */
class CounterStore {
    companion object {
        /** 惰性单例工厂 */
        @JvmField
        val factory: Lazy<CounterStore> = LazyFactory.create(CounterStoreFactory)
    }

    /** 全局 MMKV 实例（默认 id） */
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()!!

    constructor()

    /**
     * saveCount
     * - 将整数值写入 MMKV
     * @param value 要持久化的整型值
     */
    fun saveCount(value: Long) {
        mmkv.encode(ByteStringDecoder.decode(byteArrayOf(), 150), value)
    }

    /**
     * loadCount
     * - 从 MMKV 读取整型值
     * @return 读取到的整型值，未命中时返回 0
     */
    fun loadCount(): Long {
        return mmkv.decodeLong(XorCipher.decode(byteArrayOf(), 180), 0)
    }

    /**
     * CounterStoreFactory
     * - 提供 [CounterStore] 的惰性创建逻辑
     */
    object CounterStoreFactory : Function0<CounterStore> {
        override fun invoke(): CounterStore = CounterStore()
    }

}
