package app.ad.data.remote.api.model.slot

typealias SlotItem = ad.slot.model.AdSlot
