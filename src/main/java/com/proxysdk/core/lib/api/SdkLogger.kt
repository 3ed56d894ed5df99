package com.proxysdk.core.lib.api

typealias SdkLogger = app.logging.LoggerFactory
