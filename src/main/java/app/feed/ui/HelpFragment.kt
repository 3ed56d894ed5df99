package app.feed.ui

import android.content.Context
import ads.config.naming.ValueWrapper

/** What ActivitySubscriber hands on for a host page: its logo and health-tip switches and its title. */
class HelpFragment(@JvmField val context: Context, @JvmField val install: InstallCheckResult) {
    @JvmField var showLogo: Boolean = false
    @JvmField var showHealthTip: ValueWrapper? = null
    @JvmField var clearFresh: String = ""
}
