package ads.sdk.core.slot.manager

typealias AdSlot = app.ads.slot.AdSlot
