package app.ad.impl.core.host

typealias AdHost = ads.nativead.host.AdContainer
