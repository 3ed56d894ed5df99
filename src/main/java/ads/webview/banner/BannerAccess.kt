package ads.webview.banner

import ads.ui.widget.common.view.shape.drawable.GuideBackgroundDrawable
import t.ope.rq.CfraU

// Names the banner code here reads: the H5 draw listener's logger and the card's corner radius.
val CfraU.WebDrawListener.debugLog get() = getDebugLog()

var GuideBackgroundDrawable.radius: Float
    get() = cornerRadius
    set(value) {
        cornerRadius = value
    }
