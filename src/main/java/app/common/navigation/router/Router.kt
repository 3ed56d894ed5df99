package app.common.navigation.router

typealias Router = app.router.Router
