package com.tz.gg.pipe

/** An ad step that cannot go on: [code] tells which check stopped it (the ad loaders and the flow pages throw it). */
class AdsException(@JvmField val code: Int, message: String?) : Exception(message)
