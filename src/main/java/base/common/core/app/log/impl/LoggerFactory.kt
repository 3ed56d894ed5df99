package base.common.core.app.log.impl

typealias LoggerFactory = app.logging.LoggerFactory
