package util.install

typealias AppInstallChecker = core.util.ext.AppInstallChecker
