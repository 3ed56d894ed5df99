package support.host

typealias AdPlacement = common.ad.AdPlacement
