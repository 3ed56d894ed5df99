package support.router

typealias Router = app.router.Router
