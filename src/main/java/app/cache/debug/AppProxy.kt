package app.cache.debug

import app.base.holder.ComponentHolder
import com.tencent.mmkv.MMKV

/**
 * What the app shell tells the feature modules about the host: its name and the switches that the
 * remote config sets (kept in MMKV so they hold from one start to the next).
 */
class AppProxy private constructor() {

    private val store: MMKV get() = MMKV.defaultMMKV()

    /** The host app's name: its package name. */
    fun getHostName(): String = ComponentHolder.baseAppComponent.context().packageName

    /** Whether the app may hide its tasks from Recents. */
    fun isExcludeEnabled(): Boolean = store.decodeBool(KEY_EXCLUDE, true)

    fun setExcludeEnabled(enabled: Boolean) {
        store.encode(KEY_EXCLUDE, enabled)
    }

    /** Whether the outside-app scenes are switched off. */
    fun isSceneBlocked(): Boolean = store.decodeBool(KEY_SCENE_BLOCKED, false)

    fun setSceneBlocked(blocked: Boolean) {
        store.encode(KEY_SCENE_BLOCKED, blocked)
    }

    companion object {
        private const val KEY_EXCLUDE = "app_proxy_exclude_enabled"
        private const val KEY_SCENE_BLOCKED = "app_proxy_scene_blocked"

        @JvmStatic
        val instance: AppProxy by lazy { AppProxy() }
    }
}
