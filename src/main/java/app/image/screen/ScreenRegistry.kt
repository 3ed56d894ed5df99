package app.image.screen

import app.XorCipher
import app.adapt.model.SceneConfig
import app.config.Settings
import app.share.model.Callback2
import app.share.model.Route2
import app.state.ItemStateHolder
import app.util.KeyValueMap

/**
 * Screen fragment registry — register/find/currentScreen.
 *
 * Screen management with singleton pattern.
 */
class ScreenRegistry {

    companion object {
        @get:JvmName("instanceValue") val instance by lazy { ScreenRegistry() }

        init { XorCipher.decrypt(byteArrayOf(), 164) }

        fun getInstance(): ScreenRegistry = instance
    }

    private val screens: MutableMap<String, Callback2> = KeyValueMap()

    val entries: ItemStateHolder<SceneConfig<Route2>> = ItemStateHolder()

    init {
        // Reads the shared settings holder; the value itself is not used.
        Settings.current().floatStates
    }

    var enabled: Boolean = true

    fun register(name: String, callback: Callback2): ScreenRegistry {
        screens[name] = callback
        return this
    }

    fun find(name: String): Callback2? = screens[name]

    fun currentScreen(): Route2? = entries.current()?.route

    /** Sets the current screen entry (null: none). */
    fun update(entry: SceneConfig<Route2>?) {
        entries.value = entry
    }

    var attached: Boolean = false

    var timeoutMillis: Long = 180000L

    var maxEntries: Int = 1

    var retries: Int = 3

    /** The channel list the news tabs are read from (the sources' fetchHotNews argument). */
    var defaultTabId: Int = 0
}
