package app.common.base.lib.util.file

typealias FileSizeFormatter = app.base.lib.utils.file.size.SizeFormatter
