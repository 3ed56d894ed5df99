package app.framework.lib.core.util.log

typealias LoggerFactory = app.logging.LoggerFactory
