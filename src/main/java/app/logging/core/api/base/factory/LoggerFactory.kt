package app.logging.core.api.base.factory

typealias LoggerFactory = app.logging.LoggerFactory
