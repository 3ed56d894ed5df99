package app.adapt.model

/** A registered screen entry: the route it shows, as a successful result carrying that route (the news tab host reads it as one). */
class SceneConfig<T>(@JvmField val route: T) : ApiResult<T>(0, null, route)
