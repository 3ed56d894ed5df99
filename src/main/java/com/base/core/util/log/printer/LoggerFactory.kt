package com.base.core.util.log.printer

typealias LoggerFactory = app.logging.LoggerFactory
