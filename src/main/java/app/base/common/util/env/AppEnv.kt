package app.base.common.util.env

typealias AppEnv = app.browser.base.core.AppEnvironment
