package app.ads.sdk.slot.core

typealias AdSlot = app.ads.slot.AdSlot
