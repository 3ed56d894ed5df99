package support.render.creator

typealias DefaultViewCreator = shared.ad.render.DefaultNativeAdRenderer
