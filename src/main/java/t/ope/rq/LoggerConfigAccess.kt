package t.ope.rq

import ad.slot.model.AdSlotRegistry
import app.ads.slot.LoggerConfig

// The names the H5 draw page's host reads the ad slot registry by.
fun LoggerConfig.Companion.get(): LoggerConfig = getInstance()

val LoggerConfig.registry: AdSlotRegistry? get() = getCurrentSink()
