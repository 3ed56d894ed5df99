package app.common.lib.core.databinding

typealias WithdrawCashBinding = app.lib.common.ui.binding.DialogWithdrawCashBinding
