package app.databinding

typealias WifiDialogMenuBinding = wifi.binding.detail.WifiDialogMenuBinding
