package app.util.common.core.text.format

/** The size formatter (number and unit of a byte count) under the name the junk scene page uses. */
typealias SizeFormatter = app.base.lib.utils.file.size.SizeFormatter
