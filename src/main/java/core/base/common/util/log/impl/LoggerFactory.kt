package core.base.common.util.log.impl

typealias LoggerFactory = app.logging.LoggerFactory
