package app.common.log

typealias AppLogger = app.logging.LoggerFactory
