package app.feed.ui

import android.content.Context
import ads.config.naming.AppSettings

class HostConfig(
    @JvmField val context: Context,
    @JvmField val tag: String,
    @JvmField val source: AppSettings,
    @JvmField val enabled: Boolean
) {
    fun getActivity(): Context {
        return context
    }
}
