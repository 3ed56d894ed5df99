/*
 * Registers an ARouter-routed SdkAnalyse whose init makes a new TjAnalytics the EventReporter
 * sink; the context argument is not used.
 */
package app.analytics.gdt

import android.content.Context
import app.analytics.tj.TjAnalytics
import app.report.EventReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalytics : SdkAnalyse {
    override fun init(context: Context?) {
        // Routes reported events through the TJ SDK
        EventReporter.setSink(TjAnalytics())
    }
}
