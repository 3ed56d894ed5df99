package com.app.module.wifi.databinding

typealias WifiFragmentDetailBinding = wifi.binding.detail.WifiFragmentDetailBinding
