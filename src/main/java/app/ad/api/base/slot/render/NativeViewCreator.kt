package app.ad.api.base.slot.render

typealias NativeViewCreator = ads.nativead.render.NativeAdRenderer
