package com.wifi.tool.app.databinding

typealias WifiDialogCommonBinding = com.vellafen.module.wifi.WifiDialogCommonBinding
