package support.render.creator

// The creator of the "other" (type 4) ads: they show their own view as it comes.
typealias CountdownFragment = shared.ad.render.DefaultNativeAdRenderer
