package lib.app.base.common.util.log

typealias VLog = app.logging.LoggerFactory
