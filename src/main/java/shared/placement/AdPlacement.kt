package shared.placement

typealias AdPlacement = common.ad.AdPlacement
