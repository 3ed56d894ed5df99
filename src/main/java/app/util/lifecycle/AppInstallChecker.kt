package app.util.lifecycle

typealias AppInstallChecker = core.util.ext.AppInstallChecker
