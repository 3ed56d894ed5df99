package app.logger

typealias LoggerFactory = app.logging.LoggerFactory
