package core.app.common.log

typealias Logger = app.logging.LoggerFactory
