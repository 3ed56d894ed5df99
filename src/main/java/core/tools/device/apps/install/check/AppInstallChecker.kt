package core.tools.device.apps.install.check

typealias AppInstallChecker = com.helper.app.device.info.install.AppInstallChecker
