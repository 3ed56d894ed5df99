package app.config.fetch

import ads.config.naming.TabConfig
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's remote-config session: the last [Session] fetched and [lastUpdated], the time it was
 * stored (null before the first fetch).
 */
object SessionManager {

    /** Settings of the session that pages read. */
    class SessionCfg(@JvmField val isHideEnabled: Boolean, private val policy: String? = null,
                     private val giftEnabled: Boolean = false, private val wheelEnabled: Boolean = false,
                     private val mailboxEnabled: Boolean = false, private val christmasEnabled: Boolean = false) {
        /** The remote widget policy ("" or null when the config has none). */
        fun getPolicy(): String? = policy

        /** The menu's activity switches (gift, lucky wheel, mailbox, Christmas page); off unless the config opens them. */
        fun isGiftEnabled(): Boolean = giftEnabled
        fun isWheelEnabled(): Boolean = wheelEnabled
        fun isMailboxEnabled(): Boolean = mailboxEnabled
        fun isChristmasEnabled(): Boolean = christmasEnabled
    }

    /** The session's request settings: [cacheTtl], the seconds the ad request throttle waits after an ad-cache fill. */
    class Auth(@JvmField val cacheTtl: Long) : ads.config.naming.NewsConfig() {
        override val headerText: Long get() = cacheTtl
    }

    /** The session's menu switches: [isEnabled] opens the login entry (tab type 201), [isDisplayed] the profile entry (200). */
    class RemoteCfg(@JvmField val isEnabled: Boolean, @JvmField val isDisplayed: Boolean)

    class Session(@JvmField val sessionCfg: SessionCfg?, @JvmField val cacheCfg: TabConfig? = null, @JvmField val auth: Auth? = null,
                  @JvmField val remoteConfig: RemoteCfg? = null) {
        fun hasAnyConfig(): Boolean = sessionCfg != null || cacheCfg != null
    }

    @Volatile
    private var current: Session? = null

    /** When the session was last stored or a fetch last ended; [set] works from any thread. */
    class UpdateTime : MutableLiveData<Long>() {
        fun set(time: Long) = postValue(time)
    }

    val lastUpdated = UpdateTime()

    @JvmStatic
    fun getSession(): Session? = current

    /** The stored session as the menu reads it: [current] is the last one stored, null before the first. */
    class SessionState {
        fun current(): Session? = SessionManager.getSession()
    }

    val sessionState = SessionState()

    /** The remote config's raw values by key. */
    private val values = ConcurrentHashMap<String, String>()

    /** The remote config's raw value under [key], "" when it has none. */
    @JvmStatic
    fun lookupValue(key: String): String = values[key].orEmpty()

    /** Keeps the remote config's raw key/values for [lookupValue]. */
    @JvmStatic
    fun storeValues(map: Map<String, String>) = values.putAll(map)

    @JvmStatic
    fun storeSession(session: Session?) {
        current = session
        lastUpdated.postValue(System.currentTimeMillis())
    }

    /** Makes the fetched app config the session (its modules and raw values). */
    /** The app config last fetched (null before the first fetch). */
    @Volatile
    @get:JvmName("fetchedConfig")
    var session: RemoteConfig? = null

    @JvmStatic
    fun storeSession(config: RemoteConfig) {
        session = config
        config.params?.let { storeValues(it) }
        storeSession(Session(config.sessionCfg, config.cacheCfg, config.auth))
    }

    /** Records the status code of a config reply that came back well, for the update worker's checks. */
    suspend fun pollConfig(response: ApiResponse<RemoteConfig>) {
        OnlinePersistence.setRespStatus(response.code.toString())
    }

    /** The config fetch under way, if any. */
    @Volatile
    var sessionJob: io.reactivex.rxjava3.disposables.Disposable? = null

    /** The config server's API (see com.online.config.core.OnlineModule). */
    val currentApi: ConfigApi
        get() = com.online.config.core.OnlineModule.api()

    /** The config fetch's logger. */
    class FetchLogger(tag: String) : app.logging.TagLogger(tag) {
        /** Logs a request's auth line. */
        fun withArrowAuthHeader(msg: String) = log(msg)
    }

    private val fetchLogger by lazy { FetchLogger("OnlineConfig") }

    @JvmStatic
    fun createApi(): FetchLogger = fetchLogger
}
