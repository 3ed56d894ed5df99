package app.common.util.storage.size.format

typealias SizeFormatter = app.base.lib.utils.file.size.SizeFormatter
