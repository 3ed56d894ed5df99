package app.sdk.base.common.logging.core

typealias Log = app.logging.LoggerFactory
