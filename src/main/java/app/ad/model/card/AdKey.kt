package app.ad.model.card

/** Key of the ad source read from the ad configuration. */
data class AdKey(val key: String)
