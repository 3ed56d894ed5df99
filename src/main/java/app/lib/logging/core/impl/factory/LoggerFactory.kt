package app.lib.logging.core.impl.factory

typealias LoggerFactory = app.logging.LoggerFactory
