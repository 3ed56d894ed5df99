package lib.routing.core.nav.launcher

typealias Router = app.router.Router
