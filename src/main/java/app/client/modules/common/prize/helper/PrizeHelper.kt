package app.client.modules.common.prize.helper

/** The prize amounts come from the gold gauge: PrizeHelper.getInstance().obtain() is its next increment. */
typealias PrizeHelper = animation.driver.callback.listener.PowerGauge
