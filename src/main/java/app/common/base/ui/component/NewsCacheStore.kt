// The page marker the resume ad checks for: the main shell's ad marker.
package app.common.base.ui.component

typealias NewsCacheStore = core.app.startup.ad.AdConfig
