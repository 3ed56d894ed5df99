package com.mc.cpyr.lib_common.databinding

typealias UserWalletBinding = app.lib.common.ui.binding.ViewUserWalletBinding
