package app.base.ui.core.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
