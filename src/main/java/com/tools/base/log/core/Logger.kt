package com.tools.base.log.core

typealias Logger = app.logging.LoggerFactory
