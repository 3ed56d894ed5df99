package lib.base.core.common.util.log

typealias Logger = app.logging.LoggerFactory
