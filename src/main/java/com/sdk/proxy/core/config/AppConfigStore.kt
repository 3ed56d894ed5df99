package com.sdk.proxy.core.config

import app.config.fetch.SessionManager

/** The app config (remote config session) as the proxy layer reads it: null before the first fetch. */
class AppConfigStore private constructor() {

    fun getConfig(): SessionManager.Session? = SessionManager.getSession()

    companion object {
        @JvmStatic
        val instance: AppConfigStore by lazy { AppConfigStore() }
    }
}
