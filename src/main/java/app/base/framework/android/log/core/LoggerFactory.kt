package app.base.framework.android.log.core

typealias LoggerFactory = app.logging.LoggerFactory
