package app.base.framework.core.ui

typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
