package app.cleanup.feature.wechat.log

typealias JmLogger = app.logging.LoggerFactory
