package app.award.common.ui.databinding

typealias MoneyTaskBinding = app.lib.common.ui.binding.DialogMoneyTaskBinding
