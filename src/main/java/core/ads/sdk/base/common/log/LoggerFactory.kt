package core.ads.sdk.base.common.log

typealias LoggerFactory = app.logging.LoggerFactory
