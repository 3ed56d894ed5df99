package com.app.module.wifi.databinding

typealias WifiFragmentWifiListBinding = wifi.binding.detail.WifiFragmentWifiListBinding
