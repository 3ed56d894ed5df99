package app.open.ui.binding

typealias FrequencyFragment = com.vendor.openlib.databinding.OpenLayoutSplashAdBinding
