package core.base.framework.common.util.log

typealias LoggerFactory = app.logging.LoggerFactory
