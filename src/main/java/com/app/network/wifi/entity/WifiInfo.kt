package com.app.network.wifi.entity

typealias WifiInfo = app.network.connectivity.WifiInfo2
