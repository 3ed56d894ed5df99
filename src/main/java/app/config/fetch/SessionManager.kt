package app.config.fetch

import ads.config.naming.TabConfig
import androidx.lifecycle.MutableLiveData

/**
 * The app's remote-config session: the last [Session] fetched and [lastUpdated], the time it was
 * stored (null before the first fetch).
 */
object SessionManager {

    /** Settings of the session that pages read. */
    class SessionCfg(@JvmField val isHideEnabled: Boolean)

    class Session(@JvmField val sessionCfg: SessionCfg?, @JvmField val cacheCfg: TabConfig? = null) {
        fun hasAnyConfig(): Boolean = sessionCfg != null || cacheCfg != null
    }

    @Volatile
    private var current: Session? = null

    val lastUpdated = MutableLiveData<Long>()

    @JvmStatic
    fun getSession(): Session? = current

    @JvmStatic
    fun storeSession(session: Session?) {
        current = session
        lastUpdated.postValue(System.currentTimeMillis())
    }
}
