// Members StartupAdTask calls under names their classes do not have: EventDispatcher's event feed
// and the checker's start-up flag.
package app.splash.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.debug.EventDispatcher
import app.link.router.EventSink

/** Names of the events dispatched through [EventDispatcher] since the feed was first read. */
private object DispatchedEvents : EventSink {
    val names = MutableLiveData<String>()

    init {
        EventDispatcher.addListener(this)
    }

    override fun logEvent(name: String, params: Map<String, String>) {
        names.postValue(name)
    }

    override fun logError(message: String) {}
}

val EventDispatcher.events: LiveData<String>
    get() = DispatchedEvents.names

/** A flag of the start-up store (the default MMKV, where the checker keeps its times too). */
internal fun app.permission.request.NetworkChecker.getBoolean(key: String, defaultValue: Boolean): Boolean =
    com.tencent.mmkv.MMKV.defaultMMKV().decodeBool(key, defaultValue)
