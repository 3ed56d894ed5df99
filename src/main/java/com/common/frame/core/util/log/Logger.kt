package com.common.frame.core.util.log

typealias Logger = app.logging.LoggerFactory
