package com.sample.api.share.log

import app.log.core.LogHelper

/** Logs [key] and [value] at info level on this channel. */
fun LogHelper.info(key: String, value: String) = info(key, value, null)
