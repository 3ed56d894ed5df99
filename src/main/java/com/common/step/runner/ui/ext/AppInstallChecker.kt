package com.common.step.runner.ui.ext

typealias AppInstallChecker = lib.ext.install.AppInstallChecker
