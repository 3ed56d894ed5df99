package app.base.kit.core.log.xlog

typealias VLog = app.logging.LoggerFactory
