package com.mc.cpyr.lib_common.reward

/** The red packet with its countdown (newInstance(seconds)); its video doubles the award. */
typealias CountRewardDialog = app.award.dialog.LotteryRedPacketFragment

/** The gold award dialog (newInstance(amount)). */
typealias GoldRewardDialog = app.award.dialog.AwardDialogFragment

/** The gift bag award dialog (newInstance(amount)). */
typealias BonusRewardDialog = app.award.dialog.GiftBigDialogFragment

/** Shows a reward dialog once the network is there and hands its result to a callback. */
typealias RewardDialogController = app.award.dialog.DataLoader
