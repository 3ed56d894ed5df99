package core.kit.base.config.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

/**
 * The remote configuration that the main shell follows: the tab list ([configData]) and whether
 * the app runs in restricted (review) mode ([isRestricted]). The config fetch feeds it.
 */
object ConfigCenter {

    private val data = MutableLiveData<TabsConfig?>()

    @Volatile
    private var restricted = false

    fun configData(): LiveData<TabsConfig?> = data

    fun isRestricted(): Boolean = restricted

    fun setRestricted(value: Boolean) {
        restricted = value
    }

    /** Takes a new tab list from its JSON; unreadable JSON leaves the current one. */
    fun update(json: String?) {
        val config = runCatching { Gson().fromJson(json, TabsConfig::class.java) }.getOrNull() ?: return
        data.postValue(config)
    }
}
