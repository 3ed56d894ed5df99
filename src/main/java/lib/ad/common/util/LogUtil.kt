package lib.ad.common.util

// The app's logger (log(tag, message)) under the popup host page's name.
typealias LogUtil = app.logging.LoggerFactory
