package app.ads.core.common.model

typealias LogTag = app.ad.base.common.config.LogTag
