package com.base.lib.core.util.log

typealias LogHelper = app.logging.LoggerFactory
