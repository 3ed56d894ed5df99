package app.base.common.lib.dialog

typealias BaseDialogFragment = app.ui.base.BaseDialogFragment
