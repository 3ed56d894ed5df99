package app.navigation.router.core.launcher

typealias Router = app.router.Router
