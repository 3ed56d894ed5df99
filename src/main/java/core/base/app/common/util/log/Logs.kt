package core.base.app.common.util.log

/** The app's tagged loggers under the name the plaque page (com.tz.gg.zz.ul.style.plaque.AdPFragment) uses. */
typealias Logs = app.logging.LoggerFactory
