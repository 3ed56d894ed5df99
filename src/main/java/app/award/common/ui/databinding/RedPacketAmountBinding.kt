package app.award.common.ui.databinding

typealias RedPacketAmountBinding = app.lib.common.ui.binding.DialogRedPacketBinding
