package app.routing.core.api.launcher

typealias Router = app.router.Router
