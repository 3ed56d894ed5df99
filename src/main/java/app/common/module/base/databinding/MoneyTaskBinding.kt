package app.common.module.base.databinding

typealias MoneyTaskBinding = app.lib.common.ui.binding.DialogMoneyTaskBinding
