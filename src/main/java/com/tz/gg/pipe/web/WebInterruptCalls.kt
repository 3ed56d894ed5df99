// WebViewInterruptServer.loadInterrupt as WebFragment calls it, with a URL that may be null.
package com.tz.gg.pipe.web

import core.modules.shared.pipe.api.InterruptResult

internal fun WebViewInterruptServer.loadInterrupt(mimeType: String?): InterruptResult? =
    mimeType?.let { loadInterrupt(it) }
