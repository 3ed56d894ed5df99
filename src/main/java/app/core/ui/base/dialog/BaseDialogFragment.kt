package app.core.ui.base.dialog

typealias BaseDialogFragment = app.ui.base.BaseDialogFragment
