package app.base.util.log.core.factory

typealias LoggerFactory = app.logging.LoggerFactory
