package lib.util.base.logging.core.host

typealias NetworkCheckHost = app.logging.LoggerFactory
