package app.base.framework.core.util.log

typealias LoggerFactory = app.logging.LoggerFactory
