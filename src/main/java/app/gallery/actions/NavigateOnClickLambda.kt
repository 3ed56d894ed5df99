/*
 * On a click, reports a delayed event and then opens a route through ARouter, with both strings
 * decoded at call time.
 */
package app.gallery.actions

import android.view.View
import app.common.strings.StringDecoder
import app.settings.EventReporter
import com.alibaba.android.arouter.launcher.ARouter

object NavigateOnClickLambda : (View) -> Unit {
    override fun invoke(it: View) {
        EventReporter.reportDelayedEvent(StringDecoder.decode(ByteArray(0), 235));
        ARouter.getInstance().build(StringDecoder.decode(ByteArray(0), 156)).navigation()
    }
}
