package app.award.databinding

typealias LibcommonFragmentGiftBigDialogBinding = app.lib.common.ui.binding.FragmentGiftBigDialogBinding
