package client.navigation.route.impl.launch

typealias Router = app.router.Router
