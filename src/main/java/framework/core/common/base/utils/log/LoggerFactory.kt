package framework.core.common.base.utils.log

typealias LoggerFactory = app.logging.LoggerFactory
