package core.feature.ad.slot.logger.model.entry

typealias SlotConfig = ad.slot.model.AdSlot
