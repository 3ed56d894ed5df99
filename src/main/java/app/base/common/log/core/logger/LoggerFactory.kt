package app.base.common.log.core.logger

typealias LoggerFactory = app.logging.LoggerFactory
