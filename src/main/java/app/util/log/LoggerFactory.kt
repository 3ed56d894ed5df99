package app.util.log

typealias LoggerFactory = app.logging.LoggerFactory
