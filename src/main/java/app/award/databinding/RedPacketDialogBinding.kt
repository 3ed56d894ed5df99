package app.award.databinding

typealias RedPacketDialogBinding = app.lib.common.ui.binding.FragmentLotteryRedPacketBinding
