package app.databinding

typealias WifiDialogInputPasswordBinding = com.vellafen.module.wifi.WifiDialogInputPasswordBinding
