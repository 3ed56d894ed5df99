package app.ads.sdk.core.loader.request

typealias AdLoader = ad.controller.AdLoader
