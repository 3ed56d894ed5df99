package app.base.core.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
