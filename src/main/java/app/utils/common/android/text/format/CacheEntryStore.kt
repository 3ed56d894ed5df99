package app.utils.common.android.text.format

/** The size formatter (number and unit of a byte count) under the name the speed-test page uses. */
typealias CacheEntryStore = app.base.lib.utils.file.size.SizeFormatter
