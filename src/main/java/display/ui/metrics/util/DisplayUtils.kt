package display.ui.metrics.util

// dp to pixel conversion under the name this package imports.
typealias DisplayUtils = uikit.util.screen.unit.DensityUtils
