package com.app.lib.common.databinding

typealias RedPacketSuccessBinding = app.lib.common.ui.binding.FragmentLotteryRedPacketSucBinding
