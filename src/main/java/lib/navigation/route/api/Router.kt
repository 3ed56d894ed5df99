package lib.navigation.route.api

typealias Router = app.router.Router
