package app.toolkit.base.util.file.size

typealias SizeFormatter = app.base.lib.utils.file.size.SizeFormatter
