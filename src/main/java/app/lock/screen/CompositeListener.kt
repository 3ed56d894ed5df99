/*
 * Forwards each lifecycle callback to every registered listener, in insertion order. Each method
 * runs its loop inside a single try block. An Exception from one listener therefore stops the
 * loop, and later listeners miss that event. The caught exception goes to LoggerFactory.logError
 * with a message built from a byte array. It is not rethrown, so callers never see a listener
 * failure. Callers add and remove listeners directly on the public set.
 */
package app.lock.screen

import app.base.log.LoggerFactory

/**
 * 生命周期事件分发器
 * 聚合多个Listener，统一管理生命周期回调
 */
class CompositeListener : Listener {
    
    /**
     * 监听器集合
     * 使用 LinkedHashSet 去重，保持插入顺序
     */
    @JvmField
    val listeners: LinkedHashSet<Listener> = LinkedHashSet()
    
    override fun onStart() {
        try {
            if (listeners.isNotEmpty()) {
                for (item in listeners) {
                    item.onStart()
                }
            }
        } catch (e: Exception) {
            // The message bytes are changed in place. Walking down from the last byte, each byte
            // is XORed with the one before it. Then the first byte is XORed with a constant that
            // differs in each method.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (94 xor bs[0].toInt()).toByte()
            LoggerFactory.logError(e, String(bs, Charsets.UTF_8))
        }
    }
    
    override fun onStop() {
        try {
            if (listeners.isNotEmpty()) {
                for (item in listeners) {
                    item.onStop()
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (119 xor bs[0].toInt()).toByte()
            LoggerFactory.logError(e, String(bs, Charsets.UTF_8))
        }
    }
    
    override fun onVisibilityChanged(visible: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                for (item in listeners) {
                    item.onVisibilityChanged(visible)
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (90 xor bs[0].toInt()).toByte()
            LoggerFactory.logError(e, String(bs, Charsets.UTF_8))
        }
    }
    
    override fun onResume() {
        try {
            if (listeners.isNotEmpty()) {
                for (item in listeners) {
                    item.onResume()
                }
            }
        } catch (e: Exception) {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (83 xor bs[0].toInt()).toByte()
            LoggerFactory.logError(e, String(bs, Charsets.UTF_8))
        }
    }
    
    /**
     * As in the other callbacks, only Exception subclasses are caught. An Error thrown by a
     * listener still propagates to the caller.
     */
    override fun onError(e: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                for (item in listeners) {
                    item.onError(e)
                }
            }
        } catch (t: Exception) {
            val bs = byteArrayOf()
            for (i in 26 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (57 xor bs[0].toInt()).toByte()
            LoggerFactory.logError(t, String(bs, Charsets.UTF_8))
        }
    }
}
