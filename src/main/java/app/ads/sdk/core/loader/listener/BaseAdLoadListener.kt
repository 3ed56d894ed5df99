package app.ads.sdk.core.loader.listener

typealias BaseAdLoadListener = app.ad.load.AdLoader
