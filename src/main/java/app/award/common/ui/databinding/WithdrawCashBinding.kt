package app.award.common.ui.databinding

typealias WithdrawCashBinding = app.lib.common.ui.binding.DialogWithdrawCashBinding
