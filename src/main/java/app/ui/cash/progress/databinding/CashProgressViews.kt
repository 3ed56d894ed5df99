package app.ui.cash.progress.databinding

typealias CashProgressViews = app.lib.common.ui.binding.LayoutCashProgressBinding
