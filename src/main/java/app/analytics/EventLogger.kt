/*
 * Builds an analytics event from the given string, adds that same string again under a decoded
 * key, and hands the event to Analytics for sending through EventReporter.
 */
package app.analytics

import android.content.Context
import com.base.lib.core.di.holder.ComponentHolder
import com.report.core.api.EventReporter
import com.support.analytics.bridge.Analytics
import common.strings.StringDecoder

object EventLogger {
    private val context: Context
        get() = ComponentHolder.baseAppComponent.context
    
    fun logEvent(adSettingsHolder: String) {
        val evt = Analytics.createBundle(byteArrayOf(), 21, adSettingsHolder)
        evt.put(StringDecoder.decode(byteArrayOf(), 174), adSettingsHolder)
        Analytics.sendEvent(byteArrayOf(), 37, EventReporter, evt)
    }
}
