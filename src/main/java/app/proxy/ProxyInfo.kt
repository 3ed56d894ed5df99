package app.proxy

import app.config.fetch.SessionManager

/** What the debug console shows of the app proxy's request settings. */
object ProxyInfo {
    /** The wait, in seconds, the session's request settings give (0 before the first config fetch). */
    @JvmStatic
    fun getTimeout(): Long = SessionManager.getSession()?.auth?.cacheTtl ?: 0L
}
