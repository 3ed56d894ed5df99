package app.core.common.utils.logging.factory

typealias LoggerFactory = app.logging.LoggerFactory
