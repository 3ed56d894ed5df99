/*
 * Both functions send one analytics event named by the caller's string. Each builds a bundle
 * through Analytics.newBundle, stores the same string under a decoded key, then hands the bundle
 * to Analytics.send with EventDispatcher.
 */
package app.settings

import android.content.Context
import app.cache.debug.EventDispatcher
import app.framework.core.di.component.holder.ComponentHolder
import app.report.analytics.helper.Analytics
import app.report.strings.codec.keys.KeyDecoder
import common.XorCipher.StringDecoder

object EventReporter {
    private fun getContext(): Context {
        return ComponentHolder.baseAppComponent.context()
    }

    /**
     * 上报事件
     */
    fun reportEvent(event: String) {
        val bundle = Analytics.newBundle(byteArrayOf(), 230, event)
        bundle.put(KeyDecoder.toReportBizKey(byteArrayOf(), 136), event)
        Analytics.send(byteArrayOf(), 216, EventDispatcher, bundle)
    }

    /**
     * 上报事件
     */
    fun reportDelayedEvent(event: String) {
        // Differs from reportEvent only in its numeric arguments and in decoding the field key
        // through StringDecoder instead of KeyDecoder.
        val bundle = Analytics.newBundle(byteArrayOf(), 180, event)
        bundle.put(StringDecoder.decodeString(byteArrayOf(), 7), event)
        Analytics.send(byteArrayOf(), 162, EventDispatcher, bundle)
    }
}
