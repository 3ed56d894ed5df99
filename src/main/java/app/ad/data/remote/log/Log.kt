package app.ad.data.remote.log

import app.ad.data.remote.api.LogChannel
import app.ads.slot.DefaultTag

/** Logs an info line (key, value) on the ad log. */
fun LogChannel.info(key: String, value: String) = DefaultTag.info(key, value)

/** Logs a warning line (key, value) on the ad log. */
fun LogChannel.warn(key: String, value: String) = DefaultTag.warn(key, value)
