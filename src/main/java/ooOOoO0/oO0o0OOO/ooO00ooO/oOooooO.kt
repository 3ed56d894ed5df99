package ooOOoO0.oO0o0OOO.ooO00ooO

import android.content.Context
import com.airbnb.lottie.L
import com.airbnb.lottie.network.NetworkCache
import java.io.File

/** Lottie's L under its shrunk name: [oOOo0OO0] is L.networkCache(context). */
object oOooooO {
    fun oOOo0OO0(context: Context): Cache = Cache(L.networkCache(context))

    /** The network cache of Lottie animations; [oOOo0OO0] is its folder (NetworkCache.parentDir(), private in the library). */
    class Cache(private val cache: NetworkCache) {
        fun oOOo0OO0(): File =
            NetworkCache::class.java.getDeclaredMethod("parentDir").apply { isAccessible = true }.invoke(cache) as File
    }
}
