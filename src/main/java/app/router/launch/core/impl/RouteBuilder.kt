package app.router.launch.core.impl

typealias RouteBuilder = app.router.Router
