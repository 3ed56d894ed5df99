package app.client.modules.lottery.databinding

/** The lucky wheel page's binding under the name the lottery actions use. */
typealias LotteryBinding = shared.lottery.module.layout.binding.GameLotteryFragmentDialBinding
