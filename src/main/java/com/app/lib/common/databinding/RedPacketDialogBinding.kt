package com.app.lib.common.databinding

typealias RedPacketDialogBinding = app.lib.common.ui.binding.FragmentLotteryRedPacketBinding
