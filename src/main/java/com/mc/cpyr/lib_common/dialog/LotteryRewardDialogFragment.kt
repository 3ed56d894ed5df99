package com.mc.cpyr.lib_common.dialog

/** The red packet's reward dialog after its video: the red-packet success dialog (+amount, adds the gold). */
typealias LotteryRewardDialogFragment = app.award.dialog.RedPacketSuccessFragment
