package platform.check

/** The log level check under this package's name (isEnabled(level)). */
typealias AppInstallChecker = app.tools.android.view.ext.helper.AppInstallChecker
