package app.common.lib.module.databinding

typealias LibcommonDialogAwardBinding = app.lib.common.ui.binding.DialogAwardBinding
