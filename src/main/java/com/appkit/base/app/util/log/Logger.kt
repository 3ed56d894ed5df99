package com.appkit.base.app.util.log

typealias Logger = app.logging.LoggerFactory
