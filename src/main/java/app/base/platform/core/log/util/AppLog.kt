package app.base.platform.core.log.util

typealias AppLog = app.logging.LoggerFactory
