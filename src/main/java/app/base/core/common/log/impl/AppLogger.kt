package app.base.core.common.log.impl

typealias AppLogger = app.logging.LoggerFactory
