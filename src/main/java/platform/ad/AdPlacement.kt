package platform.ad

/** The owner an ad placement lives with, as the news ad row names it. */
typealias AdPlacement = common.ad.AdPlacement
