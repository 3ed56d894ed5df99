package core.routing.launch.impl

/** Imported here as Router.RouteBuilder: the access to the app's one router, app.router.Router. */
class Router private constructor() {

    object RouteBuilder {
        @JvmStatic
        fun getInstance(): app.router.Router = app.router.Router.getInstance()
    }
}
