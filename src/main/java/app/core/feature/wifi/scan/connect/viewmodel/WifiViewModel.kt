// The Wi-Fi view model that WifiViewModelFactory makes, under the name the home page uses.
package app.core.feature.wifi.scan.connect.viewmodel

typealias WifiViewModel = app.wifi.viewmodel.WifiScanViewModel
