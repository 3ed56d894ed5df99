package app.network.connectivity

typealias WifiInfo = WifiInfo2
