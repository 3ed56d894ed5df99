package wifi.binding.detail

typealias WifiInfoBinder = BatteryPreBinding
