/*
 * Bundles a context, tag, settings source and flag, exposes them again under other getter names,
 * and creates a new ConnectingViewModel for each instance.
 */
package app.feed.ui

import android.content.Context
import ads.config.naming.AppSettings
import ads.config.naming.ConnectingViewModel

class HostConfig(
    @JvmField val context: Context,
    @JvmField val tag: String,
    @JvmField val source: AppSettings,
    @JvmField val enabled: Boolean
) {
    @JvmField val viewModel = ConnectingViewModel()
    val loginAnywhere: Boolean get() = enabled
    val title: String get() = tag

    val activity: Context
        get() {
            return context
        }
}
