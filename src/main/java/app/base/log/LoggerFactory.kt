package app.base.log

typealias LoggerFactory = app.logging.LoggerFactory
