package ooOOoO0.oO0o0OOO.ooO00ooO.oOoo0ooo

import androidx.collection.LruCache
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.LottieCompositionCache

/**
 * Lottie's LottieCompositionCache (package ooOOoO0.oO0o0OOO.ooO00ooO.oOoo0ooo is com.airbnb.lottie.model)
 * under its shrunk names: [oOOo0OO0] is the instance, its [Instance.ooO00ooO] the LRU of parsed
 * compositions (private in the library), whose [Lru.oOooooO] is trimToSize (-1 empties it).
 */
object oO0o0OOO {
    val oOOo0OO0: Instance get() = Instance(LottieCompositionCache.getInstance())

    class Instance(cache: LottieCompositionCache) {
        @Suppress("UNCHECKED_CAST")
        val ooO00ooO: Lru = Lru(
            LottieCompositionCache::class.java.getDeclaredField("cache").apply { isAccessible = true }
                .get(cache) as LruCache<String, LottieComposition>
        )
    }

    class Lru(private val lru: LruCache<String, LottieComposition>) {
        fun oOooooO(maxSize: Int) = lru.trimToSize(maxSize)
    }
}
