package app.base.common.utils.ui.ext

typealias FileSizeFormatter = app.base.lib.utils.file.size.SizeFormatter
