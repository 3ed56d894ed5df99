package app.router.core.api.launcher

typealias Router = app.router.Router
