package com.sample.api.share.core

import app.log.core.LogHelper

/** The log channels of the shared API layer; [DEFAULT] logs under the app's default tag. */
object LogChannel {
    @JvmField
    val DEFAULT: LogHelper = LogHelper()
}
