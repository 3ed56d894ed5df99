package app.logging.core.api.facade.factory

typealias LoggerFactory = app.logging.LoggerFactory
