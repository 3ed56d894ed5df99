package wifi.binding.detail

typealias WifiItemWifiStateBinding = WifiItemWifiStateBinding2
