package com.tz.gg.kits.deeplink

/**
 * The ad placements a deep link /<position>/<id> opens (DeepLinkActivity matches the Uri's first
 * path segment with [position]). The first commit names none of them; these are the ad SDK's forms.
 */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    PLAQUE("plaque"),
    VIDEO("video"),
    BANNER("banner"),
    MSG("msg"),
}
