package app.info

/** Told once the ad SDK has finished its start (its configs are asked for). */
interface AppCallback {
    fun onFinished()
}
