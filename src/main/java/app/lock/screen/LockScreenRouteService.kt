/*
 * Router-registered KL implementation that exposes lock state held by LockManager and
 * LockSettings.
 */
package app.lock.screen

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL
import app.link.router.Callback2
import app.fragment.launch.FragmentCache
import app.base.settings.LockSettings

/**
 * 锁屏功能路由服务
 */
@Route(path = "/kls/kl")
class LockScreenRouteService : KL {

    /**
     * The cache is replaced only when the context and its application context are non-null. The
     * context is used for nothing else.
     */
    override fun init(context: Context?) {
        context?.applicationContext?.let {
            FragmentCache.cache = BehaviorSubject()
        }
    }

    override fun getConfig(): Callback2 = LockManager.lockWatcher.value

    /**
     * Reads come from LockManager.isEnabled. Writes store the boolean in LockSettings under a key
     * built from bytes.
     */
    override var isEnabled: Boolean
        get() = LockManager.isEnabled
        set(value) {
            val bs = byteArrayOf()
            for (i in 11 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (82 xor bs[0].toInt()).toByte()
            LockSettings.putBoolean(String(bs, Charsets.UTF_8), value)
        }
}
