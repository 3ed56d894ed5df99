package app.adapt.model

/** A registered screen entry: the route it shows. */
class SceneConfig<T>(@JvmField val route: T)
