package com.mc.cpyr.lib_common.databinding

typealias RedPacketAmountBinding = app.lib.common.ui.binding.DialogRedPacketBinding
