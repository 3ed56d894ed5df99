package core.log

typealias LoggerFactory = app.logging.LoggerFactory
