package app.base.lib.android.util.log

typealias LoggerFactory = app.logging.LoggerFactory
