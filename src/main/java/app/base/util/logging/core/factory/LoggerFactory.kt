package app.base.util.logging.core.factory

typealias LoggerFactory = app.logging.LoggerFactory
