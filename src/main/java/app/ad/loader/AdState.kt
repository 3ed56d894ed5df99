package app.ad.loader

/** The flags of the ad request whose status EventConsumer handled last. */
object AdState {
    @JvmStatic
    var flags: Int = 0
}
