package app.base.library.core.log.factory

typealias LoggerFactory = app.logging.LoggerFactory
