package app.common.util

typealias TimeFormatter = app.common.lib.base.util.time.TimeFormatter
