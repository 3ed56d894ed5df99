package app.route.launcher

typealias Router = app.router.Router
