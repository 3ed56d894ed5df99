package app.base.core.util.tools.log

typealias LoggerFactory = app.logging.LoggerFactory
