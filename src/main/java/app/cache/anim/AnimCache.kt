/*
 * Keeps one process-wide, lazily created AnimCache instance.
 */
package app.cache.anim

import java.util.concurrent.CopyOnWriteArraySet
import kotlin.LazyThreadSafetyMode

/**
 * desc: 存储动画相关的变量
 */
class AnimCache {

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnimCache() }
    }

    /**
     * Drops duplicate entries and allows iteration while other threads add or remove, since each
     * write copies the array.
     */
    val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

}
