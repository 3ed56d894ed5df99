package app.award.common.ui.databinding

typealias DialogBinding = app.lib.common.ui.binding.FragmentGiftBigDialogBinding
