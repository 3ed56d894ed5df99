package common.ads

// The ad placement under the package app.page.source imports it from.
typealias AdPlacement = common.ad.AdPlacement
