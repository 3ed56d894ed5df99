package com.common.base.core.log

/** Tagged loggers: LogUtils.tag(name).d(message). */
typealias LogUtils = app.logging.LoggerFactory
