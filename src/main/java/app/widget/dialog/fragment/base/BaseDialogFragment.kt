package app.widget.dialog.fragment.base

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
