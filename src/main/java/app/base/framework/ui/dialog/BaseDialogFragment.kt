package app.base.framework.ui.dialog

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
