package app.ad.config.core.slot.registry

internal typealias SlotLoadTask = ad.pool.AdSlotController
