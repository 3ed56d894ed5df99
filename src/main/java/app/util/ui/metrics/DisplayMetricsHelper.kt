package app.util.ui.metrics

// The display-metrics helper the app manager's search animations read, under this name.
typealias DisplayMetricsHelper = app.util.device.metrics.DisplayHelper
