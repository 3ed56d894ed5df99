package app.tether.hotspot

internal typealias TetheringInvocationHandler = HotspotInvocationHandler
