package app.base.util.kit.core.log

typealias LoggerFactory = app.logging.LoggerFactory
