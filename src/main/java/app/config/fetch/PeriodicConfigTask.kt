package app.config.fetch

import ad.config.helper.configFetchCoroutine
import app.link.router.TimeGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Run when a page comes to the front: at most once an hour (the first time always) it reads the
 * loaded ad config again into the slot registry and loads its slots ahead ([configFetchCoroutine]).
 */
class PeriodicConfigTask : Runnable {

    @JvmField
    val timer = TimeGate()

    override fun run() {
        if (timer.throttle(INTERVAL_MILLIS) != -1L) {
            GlobalScope.launch(Dispatchers.Main) { configFetchCoroutine() }
        }
    }

    companion object {
        const val INTERVAL_MILLIS = 60 * 60 * 1000L
    }
}
