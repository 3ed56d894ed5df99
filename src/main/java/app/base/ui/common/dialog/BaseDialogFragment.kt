package app.base.ui.common.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
