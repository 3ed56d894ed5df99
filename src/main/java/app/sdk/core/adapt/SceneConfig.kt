package app.sdk.core.adapt

/** A configuration of the ad scenes as it was loaded: [config] is null until one arrived. */
class SceneConfig<T>(@JvmField val config: T?)
