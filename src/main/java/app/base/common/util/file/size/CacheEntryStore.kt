package app.base.common.util.file.size

/** The size formatter (number and unit of a byte count) under the name the Tencent clean page uses. */
typealias CacheEntryStore = app.base.lib.utils.file.size.SizeFormatter
