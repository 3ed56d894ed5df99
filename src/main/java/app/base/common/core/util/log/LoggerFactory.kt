package app.base.common.core.util.log

typealias LoggerFactory = app.logging.LoggerFactory
