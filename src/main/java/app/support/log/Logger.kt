package app.support.log

typealias Logger = app.logging.LoggerFactory
