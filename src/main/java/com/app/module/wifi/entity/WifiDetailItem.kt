// A row of the Wi-Fi details list: the details view model hands LabeledConfigEntry rows (type, name, label).
package com.app.module.wifi.entity

typealias WifiDetailItem = app.guide.config.LabeledConfigEntry
