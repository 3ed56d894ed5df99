package app.base.core.util.text.format

typealias SizeFormatter = app.base.lib.utils.file.size.SizeFormatter
