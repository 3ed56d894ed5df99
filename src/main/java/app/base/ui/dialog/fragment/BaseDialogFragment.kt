package app.base.ui.dialog.fragment

typealias BaseDialogFragment = app.ui.base.BaseDialogFragment
