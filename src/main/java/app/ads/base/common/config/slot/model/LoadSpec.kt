package app.ads.base.common.config.slot.model

typealias LoadSpec = ad.slot.model.AdRequest
