package app.base.lib.core.util.log

typealias LoggerFactory = app.logging.LoggerFactory
