// Stand-in for the vimedia ad SDK's config start (the ad SDK is not served and is not rebuilt): it
// keeps the request and, as the SDK does once its start is through, tells ListenerRegistry's
// callback; no config is served, so none is loaded.
package app.remote.config.core.holder

import android.content.Context
import app.remote.listener.ListenerRegistry

object ConfigInitializer {

    @Volatile
    var request: InitCallback? = null
        private set

    @JvmStatic
    fun start(context: Context, callback: InitCallback) {
        request = callback
        ListenerRegistry.getInstance().callback?.onFinished()
    }
}
