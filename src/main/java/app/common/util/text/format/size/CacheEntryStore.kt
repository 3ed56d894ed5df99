package app.common.util.text.format.size

/** The size formatter (number and unit of a byte count) under the name the WeChat cache popup uses. */
typealias CacheEntryStore = app.base.lib.utils.file.size.SizeFormatter
